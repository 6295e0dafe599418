/*
 * Hosts either a media home page or an activity news list, chosen by the "key" argument, inside
 * R.id.container. It sets up a header whose search button opens the search screen with a search
 * type matching that key. For media it also shows a create button, which leads a logged-in user to
 * media registration and anyone else to login. changeTheme swaps the header images, tint and icons
 * by the festival flag; initData calls it before the child fragment is added.
 */
package com.lorronex.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.R;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.databinding.FragmentTabContainerBinding;
import com.lorronex.news.activity.ActivitySearchDetails;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.fragment.activity.ActNewsFragment;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.view.NightStatusView;

/**
 * @Description: 活动、媒体容器
 */
public class TabContainerFragment extends BaseTabFragment<FragmentTabContainerBinding, EmptyViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_container;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public void initData() {
        super.initData();
        // Matched case-insensitively against "media" and "activity"; any other value adds no child
        // fragment, and the search button then does nothing.
        final String key = getArguments().getString("key");

        NightStatusView.with(this)
                .statusBarView(binding.statusBar)
                .init();

        // Applies the festival or normal styling before the buttons and child fragment are set up.
        changeTheme();
        binding.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored user info model counts as logged in.
                if(ResourcePreloadUtil.getPreload().getUserInfoModel() != null){
                    DetailUtils.showMediaRegister();
                }else{
                    DetailUtils.showLoginActivity();
                }
            }
        });

        Fragment fragment = null;
        if ("media".equalsIgnoreCase(key)) {
            // The media page comes from the router path and is cast to Fragment; the create button
            // is shown only in this branch.
            fragment = (Fragment) ARouter.getInstance().build("/media/home/fgt").navigation();
            binding.right.setVisibility(View.VISIBLE);
        }else if("activity".equalsIgnoreCase(key)){
            // Activity mode hides the create button and builds ActNewsFragment directly.
            binding.right.setVisibility(View.GONE);
            fragment = new ActNewsFragment();
        }

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same search route for both modes; only the searchType extra differs,
                // SEARCH_ACT for activity and SEARCH_NUMBER for media.
                if("activity".equalsIgnoreCase(key)){
                    ARouter.getInstance().build("/news/search/act")
                            .withSerializable("searchType", ActivitySearchDetails.SearchType.SEARCH_ACT)
                            .navigation();
                }else if ("media".equalsIgnoreCase(key)) {
                    ARouter.getInstance().build("/news/search/act")
                            .withSerializable("searchType", ActivitySearchDetails.SearchType.SEARCH_NUMBER)
                            .navigation();
                }
            }
        });


        // Null when the key matched neither mode, in which case the container stays empty.
        if(fragment != null){
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }

    }

    @Override
    public void changeTheme() {
        super.changeTheme();
        // In festival mode headImg1 is shown with the festival banner; otherwise it is hidden but
        // still loaded with the default image.
        if (ResourcePreloadUtil.getPreload().isFestival()) {
            binding.headImg1.setVisibility(View.VISIBLE);
            ImageLoadUtile.display(binding.headImg1, R.drawable.icon_festival_1290x351);
            ImageLoadUtile.display(binding.jianbian, R.drawable.svg_festival_logo2);
            binding.ivSearch.setColorFilter(Color.WHITE);
            binding.btnSearch.setBackgroundResource(R.drawable.news_title_search_festival);
            binding.right.setImageResource(R.drawable.svg_media_create_festion);
        }else {
            binding.headImg1.setVisibility(View.GONE);
            ImageLoadUtile.display(binding.headImg1, R.drawable.pj1);
            ImageLoadUtile.display(binding.jianbian, R.drawable.svg_logo);
            // The normal search icon uses the gray_B4 colour rather than white.
            binding.ivSearch.setColorFilter(ContextCompat.getColor(getContext(), R.color.gray_B4));
            binding.btnSearch.setBackgroundResource(R.drawable.news_title_search);
            binding.right.setImageResource(R.drawable.svg_media_create);
        }
    }

}
