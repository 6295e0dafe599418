/*
 * Feeds a list of news items into one full-page item layout per entry, wrapped in
 * RecyclerItemNormalHolder. The holder does all per-item work: video setup and the like, collect,
 * share and comment actions. The adapter passes the same activity, view model and FragmentManager
 * into every holder it creates. The list can be swapped wholesale through setListData.
 */
package com.lorronex.news.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.adapter.holder.RecyclerItemNormalHolder;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "RecyclerBaseAdapter";
    /**
     * Stays null until setFragmentManager is called. It is read only when a holder is created, so
     * it must be set before the first rows are built, or those holders get null.
     */
    private FragmentManager fragmentManager;

    private List<NewsModel> itemDataList;
    private ToolsNewsViewModel mViewModel;
    private Activity context;

    /**
     * Leaves every field null; only the public constructor gives a usable adapter.
     */
    private ViewPagerAdapter() {

    }

    public ViewPagerAdapter(Activity context, List<NewsModel> itemDataList,ToolsNewsViewModel mViewModel) {
        this.itemDataList = itemDataList;
        this.context = context;
        this.mViewModel = mViewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every row is inflated from the same layout and cast to the same
        // holder class.
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(context).inflate(R.layout.fragment_short_video_detail_item_layout,parent, false);
        return new RecyclerItemNormalHolder(context, fragmentManager, view, mViewModel);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerItemNormalHolder recyclerItemHolder = (RecyclerItemNormalHolder) holder;
        // The holder is handed this adapter on every bind, before onBind fills it with the item at
        // this position.
        recyclerItemHolder.setRecyclerBaseAdapter(this);
        recyclerItemHolder.onBind(position, itemDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    /**
     * Replaces the list reference rather than merging into it, then redraws every row.
     */
    public void setListData(List<NewsModel> list) {
        this.itemDataList = list;
        notifyDataSetChanged();
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
