/*
 * Bottom-sheet dialog that embeds the full comment list for a short article. newInstance stores
 * the article under "data". onCreateView reads it back, marks it SHORT, builds the list fragment
 * through ARouter with the article under "model", sizes the panel to a third of the screen height
 * and adds the list as a child fragment. onStart then stretches the dialog window to full width at
 * the bottom of the screen.
 */
package com.lorronex.news.fragment.comment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.DialogShortCommentBinding;
import com.lorronex.news.model.NewsModel;
import com.orhanobut.logger.Logger;

public class CommentDialogFragment extends DialogFragment {

    public DialogShortCommentBinding binding;


    public static CommentDialogFragment newInstance(NewsModel model) {
        CommentDialogFragment fragment = new CommentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",model);
        fragment.setArguments(bundle);
        return fragment;
    }


    public NewsModel newsModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog itself is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDBottomialog);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart, so its attributes are set here; MATCH_PARENT
        // width overrides the theme's default dialog width.
        Window window = getDialog().getWindow();
        //设置Dialog 最后显示在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView");
        //绑定view
        binding = DataBindingUtil.inflate(inflater, com.lorronex.news.R.layout.dialog_short_comment, container, false);
        binding.setLifecycleOwner(this);
        newsModel = (NewsModel) getArguments().getSerializable("data");

        // The type is changed on the same model object before it is passed on under "model".
        newsModel.setType(Constant.ArticleType.SHORT);
        Fragment fragment = (Fragment) ARouter.getInstance().build("/comment/all/fgt").withSerializable("model", newsModel).navigation();


        ViewGroup.LayoutParams parentLayoutParams = binding.parent.getLayoutParams();
        // Integer arithmetic: a screen height of 2340 px gives a panel 780 px tall.
        parentLayoutParams.height = Utils.getScreenHeight(getContext()) * 1 / 3;

        binding.parent.setLayoutParams(parentLayoutParams);
        binding.viewTop.topTitle.setText(R.string.all_comment);
        binding.viewTop.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        //显示评论列表
        if (getChildFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }

        //设置Dialog可取消
        getDialog().setCancelable(true);
        //设置点击空白处Fragment消失
        getDialog().setCanceledOnTouchOutside(true);

        //设置点击空白区域消失Fragment
        binding.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 dismiss();
            }
        });

        return binding.getRoot();
    }
}
