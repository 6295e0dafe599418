/*
 * A full-screen, non-cancelable dialog that pages through pop-up news images. newInstance stores
 * the list as a Serializable argument; onCreateView reads it back into mDataList and sets up a
 * ViewPager with PopPageAdapter and a circle indicator bound to it. Each page shows the item's
 * thumbnail and opens that item's detail screen on tap, and the close button dismisses the dialog.
 */
package com.lorronex.news.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentPopNewsBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.NewsModelUtil;
import com.lorronex.view.ScaleCircleNavigator;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class PopNewsFragment extends DialogFragment {
    protected FragmentPopNewsBinding binding;
    private PopPageAdapter mAdapter;
    ScaleCircleNavigator circleNavigator;
    /**
     * Starts empty and is replaced by the argument list in onCreateView; PopPageAdapter reads it
     * for the page count and the page content.
     */
    protected List<NewsModel> mDataList = new ArrayList<>();

    public static PopNewsFragment newInstance(List<NewsModel> datas) {
        PopNewsFragment associatedFragment = new PopNewsFragment();
        Bundle bundle = new Bundle();
        // The list must be Serializable at runtime, or this cast throws ClassCastException.
        bundle.putSerializable("data", (Serializable) datas);
        associatedFragment.setArguments(bundle);
        return associatedFragment;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here in onCreate, before the dialog is created, for it to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.pop_dialog_fullSereen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pop_news, container, false);
        binding.setLifecycleOwner(this);
        mAdapter = new PopPageAdapter();
        binding.viewPager.setAdapter(mAdapter);
        // Color 0 is fully transparent, so only the layout's own content is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding.closeTv.setOnClickListener(v -> {
            dismiss();
        });
        //设置指示器
        circleNavigator = new ScaleCircleNavigator(getActivity());
        // Replaces the empty initial list; the circle count and the adapter both depend on its
        // size from here on.
        mDataList = (List<NewsModel>) getArguments().getSerializable("data");
        circleNavigator.setCircleCount(mDataList.size());                   //设置circle的个数
        // Minimum and maximum radius are both 4dp, so selected and normal circles are the same
        // size and differ only in color.
        circleNavigator.setMinRadius(Utils.dp2px(getContext(), 4));  //设置小圆半径
        circleNavigator.setMaxRadius(Utils.dp2px(getContext(), 4));  //设置大圆半径
        circleNavigator.setCircleSpacing(Utils.dp2px(getContext(), 4));//设置小圆圆心距离
        circleNavigator.setNormalCircleColor(Color.parseColor("#D8D8D8")); //正常状态下的颜色
        circleNavigator.setSelectedCircleColor(getActivity().getResources().getColor(R.color.color_main_theme));//选中后颜色
        binding.magicIndicator.setNavigator(circleNavigator);
        // A single item needs no page indicator, so it is hidden.
        if (mDataList.size() == 1) binding.magicIndicator.setVisibility(View.GONE);
        else binding.magicIndicator.setVisibility(View.VISIBLE);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // The adapter was attached before mDataList was replaced, so it is told the data changed.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        // Back press and taps outside do not dismiss the dialog, which leaves the close button as
        // the way to close it.
        setCancelable(false);
        return binding.getRoot();
    }

    class PopPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_pop_news, container, false);
            ImageView imageView = view.findViewById(R.id.image);
            // The thumbnail URL comes from NewsModelUtil with ratio type I_NULL.
            ImageLoadUtile.display(imageView, NewsModelUtil.getNewsModelUtil().getThumbnailUrl(mDataList.get(position), Constant.ImageRatioType.I_NULL));
            NewsModel newsModel = mDataList.get(position);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailUtils.getDetailActivity(newsModel);
                }
            });
            // Follows the PagerAdapter contract: the page view is added to the container and
            // returned as its key, which isViewFromObject compares by identity and destroyItem
            // removes.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


}
