/*
 * Shows a list of service groups in a RecyclerView under a header whose logo, search icon tint and
 * background depend on the festival flag from ResourcePreloadUtil. initToolbar styles the header
 * and then asks the view model for service data. initData builds the adapter over mdata and wires
 * the search button. The observers in initViewObservable feed mdata. The service event replaces
 * the whole list. A true completion event asks for the column list. Each column event inserts one
 * extra group built from that column, and stores the column for the adapter and for search.
 */
package com.lorronex.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.R;
import com.lorronex.adapter.AffairsServiceAdapter;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.databinding.FragmentTabAffairsBinding;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.model.AffairsModel;
import com.lorronex.news.model.AffairsServiceModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.view.recycler.DividingLine;
import com.lorronex.news.viewmodel.AffairsViewModel;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 政务tab页
 */
public class TabAffairsFragment extends BaseTabFragment<FragmentTabAffairsBinding, AffairsViewModel> {

    /**
     * Built over mdata in initData; each observer below calls notifyDataSetChanged on it after
     * changing mdata.
     */
    AffairsServiceAdapter adapter;

    /**
     * Latest column from mEvent; it stays null until the first event, so search sends an empty
     * columnId before then.
     */
    NewsColumnModel mNewsColumnModel;

    /**
     * Backing list for the adapter; the observers mutate it in place and then refresh the adapter.
     */
    List<AffairsServiceModel> mdata = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_affairs;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        NightStatusView.with(this)
                .statusBarView(binding.statusBar)
                .init();

        // The festival branch shows headImg1, uses the festival logo and turns the search icon
        // white; otherwise the header image is hidden and the icon takes the unselected tab
        // colour.
        if (ResourcePreloadUtil.getPreload().isFestival()) {
            ImageLoadUtile.display(binding.jianbian, R.drawable.icon_festival_logo);
            binding.headImg1.setVisibility(View.VISIBLE);
            binding.ivSearch.setColorFilter(Color.WHITE);
            binding.btnSearch.setBackgroundResource(R.drawable.news_title_search_festival);
        }else {
            ImageLoadUtile.display(binding.jianbian, R.drawable.svg_logo);
            binding.headImg1.setVisibility(View.GONE);
            binding.ivSearch.setColorFilter(ContextCompat.getColor(getContext(), R.color.tab_text_unselect));
            binding.btnSearch.setBackgroundResource(R.drawable.news_title_search);
        }
        // Starts the service data load once the header is styled.
        onContentReload();
    }

    @Override
    public void onContentReload() {
        super.onContentReload();
        // The result comes back through mServiceEvent, handled in initViewObservable.
        viewModel.getServiceData();
    }

    @Override
    public void initData() {
        super.initData();

        adapter = new AffairsServiceAdapter(R.layout.item_layout_affairs, mdata);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
        // Adds a 4dp gap between groups, converted to pixels for the screen density.
        binding.listView.addItemDecoration(
                new DividingLine()
                        .setDividerHeight(Utils.dp2px(getContext(), 4))
                        .setColor(Color.parseColor("#F2F3F5"))
        );

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/news/search/act")
                        .withString("columnId", mNewsColumnModel != null ? mNewsColumnModel.getId() : "")
                        .navigation();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCompleteEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true completion requests the column list, whose result arrives through
                // mEvent.
                if (aBoolean){
                    viewModel.getColumnListByShow();
                }
            }
        });

        viewModel.mServiceEvent.observe(this, new Observer<List<AffairsServiceModel>>() {
            @Override
            public void onChanged(List<AffairsServiceModel> affairsServiceModels) {
                // Replaces earlier items and refreshes the adapter. The column group is added
                // afterwards by the column observer.
                mdata.clear();
                mdata.addAll(affairsServiceModels);
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.mEvent.observe(this, new Observer<NewsColumnModel>() {
            @Override
            public void onChanged(NewsColumnModel newsColumnModel) {
                mNewsColumnModel = newsColumnModel;
                adapter.setmNewsColumnModel(newsColumnModel);
                // Wraps the column as one group: its title with the flag true, holding a single
                // AffairsModel (first argument 1002) that carries the column's image URL.
                AffairsServiceModel sxtqzx = new AffairsServiceModel(newsColumnModel.getTitle(), true);
                List<AffairsModel> list = new ArrayList<>();
                list.add(new AffairsModel(1002, "", "", newsColumnModel.getImageUrl(), ""));
                sxtqzx.setData(list);
                // With three service groups, the column group goes to index 1, between the first
                // and second. With one group it is appended and so also lands at index 1; with
                // none it becomes index 0. This observer never clears the list, so every column
                // event adds another group until the next service event clears it.
                if(mdata.size()>1){
                    mdata.add(1,sxtqzx);
                }else{
                    mdata.add(sxtqzx);
                }
                adapter.notifyDataSetChanged();
            }
        });

    }
}
