/*
 * Lets the user pick one of four reading font sizes on a seek bar with positions 1 to 4, and
 * previews the choice on sample texts. initData attaches the seek listener, then maps the stored
 * size back to a position and highlights the matching label. When a drag ends, the position is
 * turned into a size constant. That constant is written under Constant.CONFIG_FONT_SIZE and handed
 * to ResourcePreloadUtil, after which a refresh event is sent and the labels are highlighted
 * again. The back button closes the host activity with RESULT_OK.
 */
package com.lorronex.news.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.Constant;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSetTextSizeBinding;
import com.lorronex.view.NightStatusView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class FontSizeFragment extends BaseFragment<FragmentSetTextSizeBinding, EmptyViewModel> {

    /**
     * Seek bar positions for the four sizes; both the drag listener and initIndicatorStatus
     * compare the bar's progress against these values.
     */
    private final int PROGRESS_INDEX_SMALL = 1;
    private final int PROGRESS_INDEX_CUSTOM = 2;
    private final int PROGRESS_INDEX_BIG = 3;
    private final int PROGRESS_INDEX_BIGX = 4;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_set_text_size;
    }


    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
        binding.viewTopBar.topTitle.setText(R.string.setting_font_size);
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity returns null once the fragment is detached, so the click then does
                // nothing.
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    // The caller gets a success result with an empty intent.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        //设置滑动监听
        binding.indicator.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Only a final position of 1 to 4 saves a size. Each match both stores the value
                // and passes it to ResourcePreloadUtil, so the stored setting and the one held
                // there agree.
                if (seekBar != null) {
                    if (seekBar.getProgress() == PROGRESS_INDEX_SMALL) {
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.CONFIG_FONT_SIZE, Constant.FONT_SIZE_SMALL);
                        ResourcePreloadUtil.getPreload().setFontSize(Constant.FONT_SIZE_SMALL);
                    }
                    if (seekBar.getProgress() == PROGRESS_INDEX_CUSTOM) {
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.CONFIG_FONT_SIZE, Constant.FONT_SIZE_NORMAL);
                        ResourcePreloadUtil.getPreload().setFontSize(Constant.FONT_SIZE_NORMAL);

                    }
                    if (seekBar.getProgress() == PROGRESS_INDEX_BIG) {
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.CONFIG_FONT_SIZE, Constant.FONT_SIZE_BIG);
                        ResourcePreloadUtil.getPreload().setFontSize(Constant.FONT_SIZE_BIG);
                    }
                    if (seekBar.getProgress() == PROGRESS_INDEX_BIGX) {
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.CONFIG_FONT_SIZE, Constant.FONT_SIZE_SUPER_BIG);
                        ResourcePreloadUtil.getPreload().setFontSize(Constant.FONT_SIZE_SUPER_BIG);
                    }
                    // These two calls run even when the position matched none of the four indexes;
                    // in that case nothing is saved and changeTextStatus leaves every label as it
                    // was.
                    changeTextSize();
                    changeTextStatus(seekBar.getProgress());
                }
            }
        });

        initIndicatorStatus();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * 实时改变字符大小
     */
    private void changeTextSize() {
        // Sends the font-size refresh event first. It then sets the same fixed sizes, 17, 22, 18
        // and 12, on the four sample texts on every call; the chosen progress does not change
        // these numbers.
        EventFactory.getEventFactory().refreshFontSize();
        binding.tvListTitle.setTextSize(17f);
        binding.tvDetailTitle.setTextSize(22f);
        binding.tvContent.setTextSize(18f);
        binding.tvTime.setTextSize(12f);
    }


    private void changeTextStatus(int progress) {
        // Selects one of the four labels for positions 1 to 4 and sets all of them each time; any
        // other value matches no case and leaves the labels untouched.
        switch (progress) {

            case PROGRESS_INDEX_SMALL:
                binding.tvSmall.setSelected(true);
                binding.tvCustom.setSelected(false);
                binding.tvBig.setSelected(false);
                binding.tvVeryBig.setSelected(false);
                break;
            case PROGRESS_INDEX_CUSTOM:
                binding.tvSmall.setSelected(false);
                binding.tvCustom.setSelected(true);
                binding.tvBig.setSelected(false);
                binding.tvVeryBig.setSelected(false);

                break;
            case PROGRESS_INDEX_BIG:
                binding.tvSmall.setSelected(false);
                binding.tvCustom.setSelected(false);
                binding.tvBig.setSelected(true);
                binding.tvVeryBig.setSelected(false);

                break;
            case PROGRESS_INDEX_BIGX:
                binding.tvSmall.setSelected(false);
                binding.tvCustom.setSelected(false);
                binding.tvBig.setSelected(false);
                binding.tvVeryBig.setSelected(true);
                break;


        }


    }


    /**
     * 初始化indicator的状态
     */
    private void initIndicatorStatus() {
        // If no size has been stored yet, FONT_SIZE_NORMAL is used as the starting value.
        float textSize = RxDataStoreUtil.Companion.getRxDataStoreUtil().getFloat(Constant.CONFIG_FONT_SIZE, Constant.FONT_SIZE_NORMAL);
        // Thresholds are tested in order, so a stored value maps to the first size it does not
        // exceed. For example, a value above FONT_SIZE_SMALL and FONT_SIZE_NORMAL but not above
        // FONT_SIZE_BIG lands on position 3, and anything above FONT_SIZE_BIG falls through to
        // position 4.
        if (textSize <= Constant.FONT_SIZE_SMALL) {
            binding.indicator.setProgress(PROGRESS_INDEX_SMALL);
        } else if (textSize <= Constant.FONT_SIZE_NORMAL) {
            binding.indicator.setProgress(PROGRESS_INDEX_CUSTOM);
        } else if (textSize <= Constant.FONT_SIZE_BIG) {
            binding.indicator.setProgress(PROGRESS_INDEX_BIG);
        } else {
            binding.indicator.setProgress(PROGRESS_INDEX_BIGX);
        }
        // The listener only acts in onStopTrackingTouch, which ends a touch drag, so the label for
        // the restored position is highlighted here directly.
        changeTextStatus(binding.indicator.getProgress());

    }


}
