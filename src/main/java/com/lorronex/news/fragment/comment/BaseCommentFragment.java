/*
 * Shared base for the comment list screens. It reads the article, and an optional detail model,
 * from the fragment arguments. It creates a CommentVM for loading the list and for likes, plus a
 * ToolsNewsViewModel for the comment input window, and wires the taps and long-presses on list
 * rows. initAdapter relies on recyclerView and mListAdapter already existing, so both subclasses
 * call it after initView. Long-pressing a non-emoji comment opens a bottom sheet whose report
 * option leads to a second sheet of reasons, and when toolsVM.mSendCommentEvent emits true the
 * subclass's refreshData reloads the list.
 */
package com.lorronex.news.fragment.comment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 评论列表基类
 *
 * @param <DB>
 */
public abstract class BaseCommentFragment<DB extends ViewDataBinding> extends BaseListFragment<DB, CommentVM, NewsModel> {

    /**
     * Argument key for the serialized NewsModel read in onCreate; the subclasses also read a
     * separate "model" key in initData, which overwrites newEntity.
     */
    public static final String PARAM_KEY = "param";
    public static final String PARAM_KEY_DETAIL = "param_detail";
    /**
     * Article whose comments are shown; its id goes with every like, unlike and list request, so
     * it must be set before any row is tapped.
     */
    protected NewsModel newEntity;
    protected NewsDetailModel detailModel;

    /**
     * Opens the comment input window and publishes mSendCommentEvent, which initViewObservable
     * watches to reload the list.
     */
    protected ToolsNewsViewModel toolsVM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable(PARAM_KEY);
            // The instanceof check also rejects null, so a missing or differently typed argument
            // leaves newEntity unchanged.
            if (serializable != null && serializable instanceof NewsModel) {
                newEntity = (NewsModel) serializable;
            }

            Serializable serializable2 = getArguments().getSerializable(PARAM_KEY_DETAIL);
            if (serializable2 != null && serializable2 instanceof NewsDetailModel) {
                detailModel = (NewsDetailModel) serializable2;
            }
        }
    }

    @Override
    public CommentVM initViewModel() {
        // Created lazily and reused, because initData may create it too; whichever runs first
        // creates it and the other keeps that instance.
        if (viewModel == null) {
            viewModel = createViewModel(this, CommentVM.class);
        }
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (viewModel == null) {
            viewModel = createViewModel(this, CommentVM.class);
        }
        // The click handlers and initViewObservable use toolsVM without a null check, so they
        // assume initData has already run.
        if (toolsVM == null) {
            toolsVM = createViewModel(this, ToolsNewsViewModel.class);
        }
    }

    /**
     * Positions passed to these handlers index mDataList, where each row's getCommentData() is a
     * top-level comment and element 0 of its getList() is the reply shown beneath it.
     */
    protected void initAdapter() {
        //禁止焦点抢占
        recyclerView.setFocusableInTouchMode(false);
        // The cast assumes the current animator is a SimpleItemAnimator or null, and
        // getItemAnimator can return null, hence the check.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        //优化RecyclerView的一些设置，
        recyclerView.setHasFixedSize(true);//确保Item的布局大小固定，每次更新数据时就不需要再调用requestLayout方法，节约时间
        recyclerView.setItemAnimator(null);//禁止掉RecyclerView的默认动画


        // Only the child ids registered here deliver taps to the click listener below: tv_sum
        // opens the reply thread, tv_count opens a reply window, and the number and zan ids toggle
        // likes.
        mListAdapter.addChildClickViewIds(R.id.tv_sum);
        //点击评论或回复文字内容，弹出评论框，回复某某某
        mListAdapter.addChildClickViewIds(R.id.tv_count);
        mListAdapter.addChildClickViewIds(R.id.tv_number);
        mListAdapter.addChildClickViewIds(R.id.iv_zan);
        mListAdapter.addChildClickViewIds(R.id.tv_child_number);
        mListAdapter.addChildClickViewIds(R.id.iv_child_zan);
        mListAdapter.addChildLongClickViewIds(R.id.linearLayout_content);//长按评论
        mListAdapter.addChildLongClickViewIds(R.id.rl_child);//长按回复
        // Returns true, consuming the long-press, only when a dialog was shown; emoji comments
        // fall through to false and get no report menu.
        mListAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.linearLayout_content) {
                    CommentData commentData = mDataList.get(position).getCommentData();
                    if (!commentData.getEmoj()) {
                        showBottomDialog(commentData);
                        Log.e("toby", "长按评论：" + commentData.getContext());
                        return true;
                    }
                } else if (view.getId() == R.id.rl_child) {
                    // rl_child displays the row's first reply, so the long-pressed comment is
                    // element 0 of the parent's reply list.
                    CommentData commentData = (CommentData) mDataList.get(position).getCommentData().getList().get(0);
                    if (!commentData.getEmoj()) {
                        showBottomDialog(commentData);
                        Log.e("toby", "长按二级评论：" + commentData.getContext());
                        return true;
                    }
                }
                return false;
            }
        });
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_number || view.getId() == R.id.iv_zan) {
                //评论点赞
                CommentData cc = mDataList.get(position).getCommentData();
                // Likes are applied locally before the request: isPraise 0 means not liked, so a
                // count of 5 becomes 6 and submitCommentLikes is called; a second tap sets it back
                // to 5 and calls removeCommentLikes.
                if (cc.isPraise() == 0) {
                    cc.setPraise(1);
                    cc.setCountPraise(cc.getCountPraise() + 1);
                    viewModel.submitCommentLikes(cc, newEntity.getId());
                } else {
                    cc.setPraise(0);
                    cc.setCountPraise(cc.getCountPraise() - 1);
                    viewModel.removeCommentLikes(cc, newEntity.getId());
                }
                // The CommentData object itself was changed in place, so redrawing every row is
                // enough to show the new count and icon.
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_child_number || view.getId() == R.id.iv_child_zan) {
                //子评论点赞
                CommentData cc = (CommentData) mDataList.get(position).getCommentData().getList().get(0);
                if (cc.isPraise() == 0) {
                    cc.setPraise(1);
                    cc.setCountPraise(cc.getCountPraise() + 1);
                    viewModel.submitCommentLikes(cc, newEntity.getId());
                } else {
                    cc.setPraise(0);
                    cc.setCountPraise(cc.getCountPraise() - 1);
                    viewModel.removeCommentLikes(cc, newEntity.getId());
                }
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_count) {
                // Replying needs a logged-in user, otherwise the login screen opens; the row's
                // comment id is passed as the reply target together with ARTICLE_REPLY_COMM.
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    toolsVM.showCommentWindow(
                            new CommentConfigModel(getContext(), toolsVM, ResourcePreloadUtil.getPreload().getUserInfoModel(), mDataList.get(position).getCommentData().getId(), newEntity, Constant.CommType.ARTICLE_REPLY_COMM, null));
                } else {
                    DetailUtils.showLoginActivity();
                }
            } else if (view.getId() == R.id.tv_sum) {
                // Passes the whole row model and its position to open that comment's reply thread.
                DetailUtils.showCommentChild(mDataList.get(position), position);
            }
        });
    }

    /**
     * Bottom sheet showing the commenter's name and text, with cancel and report actions; report
     * requires login and closes this sheet in both cases.
     */
    private void showBottomDialog(CommentData commentData) {
        Dialog dialog = new Dialog(getActivity(), R.style.common_style_dialog);
        dialog.setContentView(R.layout.dialog_bottom_report);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置菜单从底部弹出
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView tv_title = dialog.findViewById(R.id.tv_title);
        String content = commentData.getContext();
        View tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        View tv_report = dialog.findViewById(R.id.tv_report);
        tv_report.setOnClickListener(v -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                showReportDialog(commentData);
            } else {
                DetailUtils.showLoginActivity();
            }
            dialog.dismiss();
        });
        // Title format example: name "A" and text "hi" give "用户A:hi".
        tv_title.setText("用户" + commentData.getName() + ":" + content);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        dialog.getWindow().setWindowManager(windowManager, null, null);
        //设置点击对话框外部该对话框消失
        dialog.setCanceledOnTouchOutside(true);
        //实现对话框显示的动画
        dialog.getWindow().setWindowAnimations(R.style.common_bottominPopAnimation);
        dialog.show();
    }


    /**
     * Second bottom sheet listing the reasons from R.array.report_content; picking one sends the
     * comment id, its text, the chosen reason and the current user's id and nickname to
     * createTipOff, then closes.
     */
    private void showReportDialog(CommentData data) {
        Dialog dialog = new Dialog(getActivity(), R.style.common_style_dialog);
        dialog.setContentView(R.layout.common_dialog_bottom_list);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置菜单从底部弹出
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        View rl_title_bg = dialog.findViewById(R.id.rl_title_bg);
        rl_title_bg.setVisibility(View.VISIBLE);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        tv_title.setText("举报评论");
        View tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RecyclerView rv_list = dialog.findViewById(R.id.rv_list);
        rv_list.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.report_content));
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_item_bottom_list, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
            }
        };
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getUserInfoModel is used here without a check, relying on showBottomDialog opening
            // this sheet only when it is non-null.
            viewModel.createTipOff(data.getId(), data.getContext(), list.get(position), ResourcePreloadUtil.getPreload().getUserId(), ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName());
            dialog.dismiss();
        });
        rv_list.setAdapter(baseQuickAdapter);
        dialog.show();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with the fragment as lifecycle owner; a true value makes the subclass reload
        // its list through refreshData.
        toolsVM.mSendCommentEvent.observe(this, isRefresh -> {
            if (isRefresh) {
                refreshData();
            }
        });
    }
}
