/*
 * Shows a news photo gallery as a horizontal pager with a scrollable caption block holding the
 * title, the current image number and text, and a credits line. Images come either from the
 * entity's thumbnails or from a detail request whose result arrives through the view model's
 * event. That result also fills the title, the credits and the tools fragment before the pager
 * adapter is set. Page selection rewrites the number and the caption and scrolls the caption block
 * back to its top.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentGalleryDetailLayout2Binding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GalleryDetailFragment2 extends BaseDetailFragment<FragmentGalleryDetailLayout2Binding, CompoDetailViewModel> {

    public static final String FROM = "from";
    public static final String LIST = "list";
    public static final String DETAIL = "detail";
    public static final String POS = "position";
    private final String INDEX = "%1$01d/%2$01d %3$s";
    /**
     * Image list shared by the adapter, the caption and the download button; items are only ever
     * appended.
     */
    private final List<NewsImageModel> mList = new ArrayList<>();

    private int curPosition = 0;

    // 距离
    private final int step = Utils.dp2px(BaseApplication.getInstance(), 20);
    // 图集显示的默认最小高度
    private final int defaultHeight = Utils.dp2px(BaseApplication.getInstance(), 120);
    // 图集文字下方的默认留白高度
    private final int defaultBottomHeight = Utils.dp2px(BaseApplication.getInstance(), 20);

    private BaseDetailFragment toolsFragment;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_gallery_detail_layout2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing or empty FROM argument counts the same as LIST.
        boolean isList = LIST.equals(getArguments().getString(FROM)) || TextUtils.isEmpty(getArguments().getString(FROM));
        curPosition = getArguments().getInt(POS);
        // List path: the images are not known yet, so the mEvent observer sets the adapter.
        if (newEntity != null && isList) {
            binding.getViewModel().getNewsDetail(newEntity);
        } else if (!isList) {
            mList.addAll(newEntity.getThumbnails());
            binding.viewPager.setAdapter(new GalleryFragmentAdapter(getChildFragmentManager(), getLifecycle()));
        }
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
        binding.viewTopBar.rlRightMore.setOnClickListener(v -> {
            int current = binding.viewPager.getCurrentItem();
            // Before data arrives the list is empty while the current item is 0; this check keeps
            // get() from failing.
            if (current < mList.size()) {
                binding.getViewModel().downloadImage(mList.get(current));
            }
        });
        // Registered before the jump below, so a page change caused by that jump reaches
        // showImageContext.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showImageContext(position);

            }
        });

        // The jump happens without animation and only for an index inside the filled list.
        if (!isList && curPosition >= 0 && curPosition < mList.size()) {
            binding.viewPager.setCurrentItem(curPosition, false);
        }
    }

    private void showImageContext(int selectedPosition) {
        int count = mList.size();
        if (selectedPosition < count) {
            // Digit count of the one-based current number, used as the end of the span.
            int contentLength = String.valueOf(selectedPosition + 1).length();
            SpannableString contentSS = new SpannableString((selectedPosition + 1) + "/" + count);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
            // Only the current number gets the 20dp size: position 9 of 12 gives "10/12" with the
            // span over "10".
            contentSS.setSpan(sizeSpan, 0, contentLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.serviceListItemTitle.setText(mList.get(selectedPosition).getContent());
            binding.numberTitle.setText(contentSS);
            // A new page starts with its caption scrolled to the top.
            binding.titleLayout.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires when the detail request finishes; the title and credits are set before the tools
        // fragment is built from the merged entity.
        viewModel.mEvent.observe(this, new Observer<NewsDetailModel>() {
            @Override
            public void onChanged(NewsDetailModel newsDetailModel) {
                Logger.d("接收数据新闻详情");
                if (newsDetailModel != null) {
                    binding.title.setText(newsDetailModel.getTitle());
                    convertNewsDetailModelToNewsModel(newEntity, newsDetailModel);
                    // The divider and credits appear only when at least one credit is present.
                    if (!TextUtils.isEmpty(getReportList(newsDetailModel))) {
                        binding.line.setVisibility(View.VISIBLE);
                        binding.tvReport.setText(getReportList(newsDetailModel));
                    }
                    // Preview entities get no tools fragment, and its container is hidden.
                    if (!newEntity.isPreview()) {
                        toolsFragment = (BaseDetailFragment) ARouter.getInstance().build("/tools/detail/fgt")
                                .withSerializable("param", newEntity)
                                .navigation();
                        if (toolsFragment != null) {
                            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, toolsFragment).commit();
                        }
                    } else {
                        binding.flContent.setVisibility(View.GONE);
                    }
                    // Captions start at page 0 once images exist; an empty or missing image list
                    // leaves mList as it was.
                    if (newsDetailModel.getImageModels() != null && !newsDetailModel.getImageModels().isEmpty()) {
                        mList.addAll(newsDetailModel.getImageModels());
                        showImageContext(0);
                    }
                    // A new adapter is set even with no images, so the pager follows the current
                    // list size.
                    binding.viewPager.setAdapter(new GalleryFragmentAdapter(getChildFragmentManager(), getLifecycle()));
                }
            }
        });
    }

    /**
     * 获取记者、编辑、校对、美术设计、作者、通讯员集合
     *
     * @param newsDetailModel
     * @return
     */
    private String getReportList(NewsDetailModel newsDetailModel) {
        // Each filled credit adds a labelled line ending in a newline; reporters "A" and editors
        // "B" give "记者：A\n编辑：B" once the last newline is removed.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(newsDetailModel.getAllReporters())) {
            sb.append("记者：").append(newsDetailModel.getAllReporters()).append("\n");
        }
        if (!TextUtils.isEmpty(newsDetailModel.getEditorsName())) {
            sb.append("编辑：").append(newsDetailModel.getEditorsName()).append("\n");
        }
        if (!TextUtils.isEmpty(newsDetailModel.getProofreaderName())) {
            sb.append("校对：").append(newsDetailModel.proofreaderReporters()).append("\n");
        }
        if (!TextUtils.isEmpty(newsDetailModel.getCartographerName())) {
            sb.append("美术设计：").append(newsDetailModel.getCartographerName()).append("\n");
        }
        if (!TextUtils.isEmpty(newsDetailModel.getAuthorName())) {
            sb.append("作者：").append(newsDetailModel.getAuthorName()).append("\n");
        }
        if (!TextUtils.isEmpty(newsDetailModel.getCorrespondentsName())) {
            sb.append("通讯员：").append(newsDetailModel.getCorrespondentsName()).append("\n");
        }
        // Drops the trailing newline; with no credits the result is an empty string.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Builds one photo page per entry of mList and reads the list live for its count; the pages
     * here get no tap handler.
     */
    class GalleryFragmentAdapter extends FragmentStateAdapter {

        public GalleryFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The image is handed to the routed fragment under the DETAIL key.
            PhotoDetailFragment fragment = (PhotoDetailFragment) ARouter.getInstance().build("/photo/detail/fgt")
                    .withSerializable(DETAIL, (Serializable) mList.get(position))
                    .navigation();
            return fragment;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

}
