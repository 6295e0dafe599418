/*
 * Runs the bottom action bar of an article detail screen: comment input, comment list, like,
 * collect and share, each with a counter. initData styles the bar, dark for picture and gallery
 * articles, and asks the view model for the article's counts. When those counts arrive through
 * mTimedGrowth they are shown, and for non-preview articles requestData then asks for like status,
 * comment total and collect status. A tap sets isOperateLike or isOperateCollect before calling
 * the view model, so the status observer that answers it knows to change the cached count by one
 * and then clear the flag.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentToolsDetailLayoutBinding;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;

/**
 * Is the click listener for every button in the comment layout, and onClick tells them apart by
 * view id.
 */
public class DetailToolsFragment extends BaseDetailFragment<FragmentToolsDetailLayoutBinding, ToolsNewsViewModel> implements View.OnClickListener {

    //是否是 点赞操作.
    private boolean isOperateLike = false;
    //是否是 收藏操作
    private boolean isOperateCollect = false;

    /**
     * Holds the counts from the latest mTimedGrowth emission. The like and collect observers
     * change its counts in place, so the displayed numbers follow local taps without asking the
     * server again.
     */
    private TimedGrowthEntity mTimedGrowthEntity;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tools_detail_layout;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout variable named viewModel.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // With no article nothing is styled or requested, but the listeners below are still
        // registered.
        if(newEntity!=null){
            if(showModel()){
                // Picture and gallery articles get a black bar, so every icon is tinted white and
                // every counter drawn in white.
                binding.commentLayout.layoutBg.setBackgroundResource(R.color.black);
                binding.commentLayout.llInput.setBackgroundResource(R.drawable.comment_black_background);
                binding.commentLayout.ivZan.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                binding.commentLayout.ivComment.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.ivShare.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.ivCollection.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.tvCommentCount.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.tvCollectCount.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.tvShareCount.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.txtZanCount.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            }else{
                binding.commentLayout.llInput.setBackgroundResource(R.drawable.comment_white_background);
            }
            // Starts the loading chain: the mTimedGrowth observer shows the counts and then calls
            // requestData.
            binding.getViewModel().getTimedGrowth(newEntity.getId());
        }
        // Most branches of onClick check newEntity for null themselves, because listeners are set
        // even without an article.
        registerListener();
    }

    private boolean showModel(){
        // True only for the PICTURE and GALLERY article types. The status observers also use it to
        // choose between a white and a transparent tint.
        return Constant.ArticleType.PICTURE==newEntity.getType()||Constant.ArticleType.GALLERY==newEntity.getType();
    }

    /**
     * Called from the mTimedGrowth observer after the counts are shown, and only for non-preview
     * articles. Like status, like detail and comment total are always requested, but collect
     * status only when user info is loaded.
     */
    public void requestData() {
        //请求初始化数据
        binding.getViewModel().getNewsZanDetail(newEntity.getId());
        binding.getViewModel().checkZan(newEntity.getId());
        binding.getViewModel().getCommentCnt(newEntity.getId());
        if(ResourcePreloadUtil.getPreload().getUserInfoModel() != null){
            //检查是否收藏新闻
            binding.getViewModel().checkCollect(newEntity.getId());
        }
    }

    private void registerListener(){
        binding.commentLayout.llInput.setOnClickListener(this);
        binding.commentLayout.layoutShare.setOnClickListener(this);
        binding.commentLayout.layoutLike.setOnClickListener(this);
        binding.commentLayout.layoutComment.setOnClickListener(this);
        binding.commentLayout.layoutCollect.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //点赞数量.
        viewModel.mZanEvent.observe(this, zanCountEntity -> {
            // Only logs: the like counter is drawn from mTimedGrowth and changed by the like
            // status observer, not from this event.
            Logger.d("接收数据点赞数量");
        });
        //评论数量.
        viewModel.mDisscussEvent.observe(this, discussData -> {
            Logger.d("接收数据评论数量");
            // A null result leaves the comment counter as it was.
            if (discussData == null) {
                return;
            }
            // The total is shown as is up to 9999. Above that it is shown in ten-thousands, so
            // 25000 becomes "2.5万".
            int discussCnt = discussData.getTotal();
            TextView txtDiscussCount = binding.commentLayout.tvCommentCount;
            if (discussCnt > 0) {
                txtDiscussCount.setVisibility(View.VISIBLE);
                if (discussCnt > 9999) {
                    txtDiscussCount.setText(turnNumToTenThousand(discussCnt));
                } else {
                    txtDiscussCount.setText(String.valueOf(discussCnt));
                }
            } else {
                // INVISIBLE, not GONE, so a zero count keeps its space in the bar and the icons
                // stay in place.
                txtDiscussCount.setVisibility(View.INVISIBLE);
            }
        });

        // Redraws the like icon for each status, whether it came from the first check or from a
        // tap.
        viewModel.mZanStatusEvent.observe(this, zanStatus -> {
            ImageView ivZan = binding.commentLayout.ivZan;
            if (zanStatus) {
                // In the dark bar a transparent filter lets the selected drawable show its own
                // colors, and the unselected one is tinted white. In the light bar the filter is
                // always transparent.
                if(showModel()) ivZan.setColorFilter(ContextCompat.getColor(getContext(), R.color.transparent));
                ImageLoadUtile.display(ivZan, R.drawable.news_detail_zan_sel);
            } else {
                if(showModel()) {
                    ivZan.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                }else{
                    ivZan.setColorFilter(ContextCompat.getColor(getContext(), R.color.transparent));
                }
                ImageLoadUtile.display(ivZan, R.drawable.news_detail_zan_unsel);
            }
            //只有操作点赞操作 才改变 点赞数量.
            if (isOperateLike) {
                if (zanStatus) {
                    mTimedGrowthEntity.setLike_num(mTimedGrowthEntity.getLike_num() + 1);
                } else {
                    mTimedGrowthEntity.setLike_num(mTimedGrowthEntity.getLike_num() - 1);
                }
                if (mTimedGrowthEntity.getLike_num() > 0) {
                    binding.commentLayout.txtZanCount.setVisibility(View.VISIBLE);
                    if (mTimedGrowthEntity.getLike_num() > 9999) {
                        binding.commentLayout.txtZanCount.setText(turnNumToTenThousand(mTimedGrowthEntity.getLike_num()));
                    } else {
                        binding.commentLayout.txtZanCount.setText(String.valueOf(mTimedGrowthEntity.getLike_num()));
                    }
                } else {
                    binding.commentLayout.txtZanCount.setVisibility(View.INVISIBLE);
                }

                // Cleared so that a later status emission not caused by a tap leaves the count
                // alone.
                isOperateLike = false;
            }
        });

        // Works like the like observer but for collect status and the collect counter.
        viewModel.mCollectEvent.observe(this, isCollect -> {
            if (isCollect) {
                // Only the dark bar sets a filter here. In the light bar the icon keeps whatever
                // filter it already has.
                if(showModel()) binding.commentLayout.ivCollection.setColorFilter(ContextCompat.getColor(getContext(), R.color.transparent));
                ImageLoadUtile.display(binding.commentLayout.ivCollection, R.drawable.news_collection_sel);
            } else {
                if(showModel()) binding.commentLayout.ivCollection.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                ImageLoadUtile.display(binding.commentLayout.ivCollection, R.drawable.news_collection_unsel);
            }
            //只有操作收藏操作 才改变 收藏数量
            if (isOperateCollect) {
                if (isCollect) {
                    mTimedGrowthEntity.setCollect_num(mTimedGrowthEntity.getCollect_num() + 1);
                } else {
                    mTimedGrowthEntity.setCollect_num(mTimedGrowthEntity.getCollect_num() - 1);
                }
                if (mTimedGrowthEntity.getCollect_num() > 0) {
                    binding.commentLayout.tvCollectCount.setVisibility(View.VISIBLE);
                    if (mTimedGrowthEntity.getCollect_num() > 9999) {
                        binding.commentLayout.tvCollectCount.setText(turnNumToTenThousand(mTimedGrowthEntity.getCollect_num()));
                    } else {
                        binding.commentLayout.tvCollectCount.setText(String.valueOf(mTimedGrowthEntity.getCollect_num()));
                    }
                } else {
                    binding.commentLayout.tvCollectCount.setVisibility(View.INVISIBLE);
                }
                isOperateCollect = false;
            }
        });

        viewModel.mTimedGrowth.observe(this,timedGrowthEntity -> {
            // Replaces the cached counts, which drops any local plus-one or minus-one changes made
            // since the last emission.
            mTimedGrowthEntity = timedGrowthEntity;
            int likeNumber = mTimedGrowthEntity.getLike_num();
            if(likeNumber>0){
                binding.commentLayout.txtZanCount.setVisibility(View.VISIBLE);
                if(likeNumber>9999){
                    binding.commentLayout.txtZanCount.setText(turnNumToTenThousand(likeNumber));
                }else{
                    binding.commentLayout.txtZanCount.setText(String.valueOf(likeNumber));
                }
            }else{
                binding.commentLayout.txtZanCount.setVisibility(View.INVISIBLE);
            }

            int collect_num = mTimedGrowthEntity.getCollect_num();
            if(collect_num>0){
                binding.commentLayout.tvCollectCount.setVisibility(View.VISIBLE);
                if(collect_num>9999){
                    binding.commentLayout.tvCollectCount.setText(turnNumToTenThousand(collect_num));
                }else{
                    binding.commentLayout.tvCollectCount.setText(String.valueOf(collect_num));
                }
            }else{
                binding.commentLayout.tvCollectCount.setVisibility(View.INVISIBLE);
            }

            // The share count is only shown from this data. No tap in this class changes it.
            int share_num = mTimedGrowthEntity.getShare_num();
            if(share_num>0){
                binding.commentLayout.tvShareCount.setVisibility(View.VISIBLE);
                if(share_num>9999){
                    binding.commentLayout.tvShareCount.setText(turnNumToTenThousand(share_num));
                }else{
                    binding.commentLayout.tvShareCount.setText(String.valueOf(share_num));
                }
            }else{
                binding.commentLayout.tvShareCount.setVisibility(View.INVISIBLE);
            }

            // Preview articles stop after the counts, with no status checks or comment total.
            // Every later emission of mTimedGrowth runs requestData again.
            if(!newEntity.isPreview()) {
                requestData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.layout_share){
            if(newEntity!=null){
                // Articles marked isNoShare show a toast instead of the share dialog.
                if(newEntity.isNoShare()){
                    ToastUtils.showShort("该稿件禁止分享");
                }else {
                    ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
                }
            }
        }else if(v.getId()==R.id.ll_input){
            if(newEntity!=null){
                // Closed comments end here before the login check, so a logged-out user sees the
                // toast and not the login screen.
                if(newEntity.isNoComment()){
                    ToastUtils.showShort("该文章不允许评论");
                    return;
                }
                //弹出输入框
                if(ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    // Builds an article-level comment (ARTICLE_COMM) for this article with the
                    // loaded user info, and the view model opens the input window from it.
                    CommentConfigModel config = new CommentConfigModel(getContext(), binding.getViewModel(), ResourcePreloadUtil.getPreload().getUserInfoModel(), "", newEntity, Constant.CommType.ARTICLE_COMM, null);
                    viewModel.showCommentWindow(config);
                }else{
                    DetailUtils.showLoginActivity();
                }
            }
        }else if(v.getId()==R.id.layout_like){
            //点赞
            // Liking or unliking is only sent once the current like status is known. Until then
            // the tap has no effect.
            if (viewModel.mZanStatusEvent.getValue() != null) {
                // The tap proceeds only once the current like status is known, and the flag must
                // be set before the request so the status observer applies the change.
                isOperateLike = true;
                //如果当前已经点赞过, 再点击 就是取消点赞操作
                if (viewModel.mZanStatusEvent.getValue()) {
                    viewModel.removeLikeArticle(newEntity.getId());
                } else {
                    viewModel.likeArticle(newEntity);
                }
            }
        }else if(v.getId()==R.id.layout_collect){
            //收藏
            if(newEntity==null){
                return;
            }
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                // Collecting needs login, but unlike liking it does not wait for a known status.
                isOperateCollect = true;
                //如果当前已经收藏过, 再点击 就是取消收藏操作
                if (viewModel.mCollectEvent.getValue() != null && viewModel.mCollectEvent.getValue()) {
                    viewModel.delCollect(newEntity.getId());
                } else {
                    viewModel.collectArticle(newEntity);
                }
            }else{
                //跳转到登录界面
                DetailUtils.showLoginActivity();
            }
        }else if(v.getId()==R.id.layout_comment){
            //显示列表
            if(newEntity==null){
                return;
            }
            if(newEntity.isNoComment()){
                ToastUtils.showShort("该文章不允许评论");
                return;
            }
            // The comment list only needs the article to allow comments. Unlike the input box, it
            // does not need a login.
            DetailUtils.showCommentAll(newEntity);
        }
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the base class's onResume.
        super.onResume();
    }

    /**
     * Int counts widen to float here. The result is the number divided by 10000, with one decimal
     * place, followed by 万. For example, 25000 becomes 2.5, so the text is "2.5万".
     */
    private String turnNumToTenThousand(float number) {
        DecimalFormat df = new DecimalFormat("0.0");
        String result = df.format(number / 10000);
        result = result + "万";
        return result;
    }
}
