/*
 * Shows a news photo gallery as a horizontal pager of photo pages, with a caption panel under it
 * that the user can drag taller or shorter. Images come from one of two sources: the thumbnails
 * already in the entity, or a detail request whose result arrives through the view model's event
 * and then fills the shared image list. Both the page adapter and the caption read that one list,
 * so the list has to be filled before an adapter is set. Page selection rewrites the caption and
 * resizes the panel, and touch events on the panel drive its height.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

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
import com.lorronex.news.databinding.FragmentGalleryDetailLayoutBinding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.view.ScrollViewLinearLayout;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:图集
 */
public class GalleryDetailFragment extends BaseDetailFragment<FragmentGalleryDetailLayoutBinding, CompoDetailViewModel> {

    /**
     * Touch coordinates: mPosX/mPosY hold the previous point and mCurPosX/mCurPosY the latest one.
     */
    private float mPosX, mPosY, mCurPosX, mCurPosY;

    public static final String FROM = "from";
    public static final String LIST = "list";
    public static final String DETAIL = "detail";
    public static final String POS = "position";
    /**
     * Caption format of one-based index, total and image text; position 0 of 5 with text "abc"
     * gives "1/5 abc".
     */
    private final String INDEX = "%1$01d/%2$01d %3$s";
    /**
     * Image list shared by the adapter, the caption and the download button; items are only ever
     * appended.
     */
    private final List<NewsImageModel> mList = new ArrayList<>();

    /**
     * Page requested through the POS argument; it is used only when the images come from the
     * entity.
     */
    private int curPosition = 0;

    // 距离
    private final int step = Utils.dp2px(BaseApplication.getInstance(), 20);
    // 图集显示的默认最小高度
    private final int defaultHeight = Utils.dp2px(BaseApplication.getInstance(), 120);
    // 图集文字下方的默认留白高度
    private final int defaultBottomHeight = Utils.dp2px(BaseApplication.getInstance(), 20);

    /**
     * Tools fragment built by the router and added under the gallery once detail data arrives.
     */
    private BaseDetailFragment toolsFragment;

    /**
     * Vertical drag state since the last ACTION_DOWN: 0 for no vertical move, 2 for upward, 4 for
     * downward.
     */
    private int moveDirection = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_gallery_detail_layout;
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
        // List path: the images are not known yet, so the adapter is set later by the mEvent
        // observer.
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
            // Before detail data arrives the list is empty while the current item is 0, so this
            // check keeps get() from failing.
            if (current < mList.size()) {
                binding.getViewModel().downloadImage(mList.get(current));
            }
        });
        // Registered before the jump below, so a page change caused by that jump also updates the
        // caption.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showImageContext(position);

            }
        });

        setGestureListener(binding.ll);

        // The jump happens without animation and only for an index inside the filled list.
        if (!isList && curPosition >= 0 && curPosition < mList.size()) {
            binding.viewPager.setCurrentItem(curPosition, false);
        }
    }

    private void showImageContext(int selectedPosition) {
        int count = mList.size();
        // Positions past the end of the list leave the caption unchanged.
        if (selectedPosition < count) {
            String content = String.format(INDEX, selectedPosition + 1, count, mList.get(selectedPosition).getContent() == null ? "" : mList.get(selectedPosition).getContent());
            binding.text.setText(content);
            binding.serviceListItemTitle.setText(content);

            // The new text has not been measured yet, so sizing waits for the next layout pass;
            // the listener removes itself so it runs once per selection.
            binding.text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    setDefaultH();
                    binding.text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

        }
    }

    /**
     * 设置图集显示默认的高度
     */
    private void setDefaultH() {
        ViewGroup.LayoutParams params = binding.ll.getLayoutParams();
        // Short text fits with its padding: text 80dp tall gives a panel 80 + 20 = 100dp tall,
        // while text 200dp tall is capped at 120dp.
        if (binding.text.getHeight() < defaultHeight) {
            params.height = binding.text.getHeight() + defaultBottomHeight;
        } else {
            params.height = defaultHeight;
        }
        binding.ll.setLayoutParams(params);
    }

    private void setGestureListener(ScrollViewLinearLayout linearLayout) {
        // Returning true consumes every event, so the panel keeps getting MOVE and UP for the
        // whole gesture.
        linearLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                // A new touch clears the drag direction, so a tap with no vertical move leaves the
                // height unchanged on release.
                case MotionEvent.ACTION_DOWN:
                    mPosX = event.getX();
                    mPosY = event.getY();
                    moveDirection = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    mCurPosX = event.getX();
                    mCurPosY = event.getY();
                    // The distance is measured from the previous event and is added to the current
                    // height on every MOVE. Upward grows the panel; downward passes a negative
                    // value and shrinks it.
                    if (mPosY - mCurPosY > 0) {
                        moveDirection = 2;
                        pop(mPosY - mCurPosY);
                    } else if (mCurPosY - mPosY > 0) {
                        moveDirection = 4;
                        downward(mPosY - mCurPosY);
                    } else {
                        if (mPosX - mCurPosX > 0) {
                        } else if (mCurPosX - mPosX > 0) {
                        }
                    }
                    mPosY = mCurPosY;
                    break;
                case MotionEvent.ACTION_UP:
                    // Snapping runs on every release; it reads the direction left over from the
                    // MOVE events.
                    imbibe();
                    if (mPosY - mCurPosY > 50) {
                    } else if (mCurPosY - mPosY > 50) {
                    } else if (mPosX - mCurPosX > 50) {
                    } else if (mCurPosX - mPosX > 50) {
                    }
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    /**
     * 手指抬起后吸附到最大或最小高度
     */
    private void imbibe() {
        ViewGroup.LayoutParams params = binding.ll.getLayoutParams();
        int height = binding.ll.getHeight();

        // Only a gesture that moved vertically snaps.
        if (moveDirection == 2 || moveDirection == 4) {
            // The full text layout height plus bottom padding is the tallest the panel may get.
            int maxHeight = binding.text.getLayout().getHeight() + defaultBottomHeight;
            // With step 20dp and a 300dp maximum, a height of 285 snaps to 300; a height of 135
            // snaps down to 120; a height of 200 stays as it is.
            if ((height + step) >= maxHeight) {
                params.height = maxHeight;
                binding.ll.setLayoutParams(params);
            } else if ((height - step) <= defaultHeight) {
                params.height = defaultHeight;
                binding.ll.setLayoutParams(params);
            }
        }
    }

    /**
     * 向上
     *
     * @param distance
     */
    private void pop(float distance) {
        ViewGroup.LayoutParams params = binding.ll.getLayoutParams();
        int height = binding.ll.getHeight();
        int length = binding.text.getLayout().getHeight();
        // The limit is checked against the height before this move is added, and once the height
        // reaches it the next move sets the panel exactly to text height plus padding.
        if (binding.ll.getHeight() < length + defaultBottomHeight) {
            params.height = height + (int) distance;
            binding.ll.setLayoutParams(params);
        } else {
            params.height = length + defaultBottomHeight;
            binding.ll.setLayoutParams(params);
        }
    }

    // 向下
    private void downward(float distance) {
        ViewGroup.LayoutParams params = binding.ll.getLayoutParams();
        int height = binding.ll.getHeight();
        // The distance is negative here; shrinking stops once the height is no longer above the
        // default, and the release snap then settles the final size.
        if (binding.ll.getHeight() > defaultHeight) {
            params.height = height + (int) distance;
            binding.ll.setLayoutParams(params);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires when the detail request finishes; the parsed detail is merged into newEntity
        // before it is handed to the tools fragment.
        viewModel.mEvent.observe(this, new Observer<NewsDetailModel>() {
            @Override
            public void onChanged(NewsDetailModel newsDetailModel) {
                Logger.d("接收数据新闻详情");
                if (newsDetailModel != null) {
                    convertNewsDetailModelToNewsModel(newEntity, newsDetailModel);
                    // Preview entities get no tools fragment, and its container is hidden.
                    if (!newEntity.isPreview()) {
                        toolsFragment = (BaseDetailFragment) ARouter.getInstance().build("/tools/detail/fgt")
                                .withSerializable("param", newEntity)
                                .navigation();
                        if (toolsFragment != null) {
                            // The fragment goes into the activity's fragment manager, in the
                            // fl_content container of this layout.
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
                    // A new adapter is set even when no images came back, so the pager follows the
                    // current list size.
                    binding.viewPager.setAdapter(new GalleryFragmentAdapter(getChildFragmentManager(), getLifecycle()));
                }
            }
        });
    }

    /**
     * Builds one photo page per entry of mList and reads the list live for its count.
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
            // Tapping a photo shows or hides the caption panel, top bar and tools container
            // together; INVISIBLE keeps their space so the pager does not relayout.
            fragment.setOnClickListener(v -> {
                if (binding.ll.getVisibility() != View.VISIBLE) {
                    binding.ll.setVisibility(View.VISIBLE);
                    binding.viewTopBar.headLayout.setVisibility(View.VISIBLE);
                    binding.flContent.setVisibility(View.VISIBLE);
                } else {
                    binding.ll.setVisibility(View.INVISIBLE);
                    binding.viewTopBar.headLayout.setVisibility(View.INVISIBLE);
                    binding.flContent.setVisibility(View.INVISIBLE);
                }
            });
            return fragment;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

}
