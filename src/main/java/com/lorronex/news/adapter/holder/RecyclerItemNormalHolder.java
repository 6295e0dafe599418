/*
 * A full-screen short-video page for one news item. The constructor finds the action views and
 * wires their clicks: comment dialog, collect, like, share and comment input. onBind stores the
 * item in mNewsModel, which every handler and update method then reads, so onBind must run before
 * any of them. It also resets the count labels and configures the video player, and getPlayer
 * later picks a display mode and starts playback. The update methods are called from outside with
 * results or counts and refresh icons and number labels. Collect and like counts are seeded by
 * updateTimedGrowthStatus and moved by one only after a click set the matching flag.
 */
package com.lorronex.news.adapter.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.fragment.comment.CommentDialogFragment;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.lorronex.video.widget.SampleCoverVideoFull;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    public static final String TAG = "RecyclerView2List";

    private ImageView mCollectView;
    private TextView mTextCollect;
    private ImageView mLikeView;
    private TextView mTextLike;
    private ImageView mShare;
    private TextView mTextShare;
    private ImageView mComment;
    private TextView mTextComment;

    /**
     * Local counts that the labels show. updateTimedGrowthStatus sets them, and a click-driven
     * updateCollectStatus or updateLikeStatus moves them up or down by one.
     */
    private int currentCollectNum=0;
    private int currentLikeNum=0;
    private NewsModel mNewsModel;

    /**
     * Set by a click and cleared by the next matching update call. Only such a call changes the
     * count; updates with the flag false, as from onBind, only redraw the icon.
     */
    private boolean isOperateLike=false;
    private boolean isOperateCollect=false;


    private FragmentManager fragmentManager;
    private ToolsNewsViewModel mViewModel;

    SampleCoverVideoFull gsyVideoPlayer;
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    protected Activity context;

    public RecyclerItemNormalHolder(Activity context, FragmentManager fragmentManager, View view, ToolsNewsViewModel item) {
        super(view);

        this.context = context;
        this.mViewModel = item;
        this.fragmentManager = fragmentManager;
        gsyVideoPlayer = view.findViewById(R.id.video_item_player);
        mCollectView=view.findViewById(R.id.tv_collect);
        mTextCollect=view.findViewById(R.id.text_collect);

        mLikeView=view.findViewById(R.id.tv_like);
        mTextLike=view.findViewById(R.id.text_like);

        mShare=view.findViewById(R.id.tv_share);
        mTextShare=view.findViewById(R.id.text_share);

        mComment=view.findViewById(R.id.tv_comment);
        mTextComment=view.findViewById(R.id.text_comment);
        // Opens the comment dialog for whatever item onBind last stored.
        mComment.setOnClickListener(v -> showDialog(mNewsModel));


        mCollectView.setOnClickListener(v -> {
            // Collecting needs user info from ResourcePreloadUtil; without it the login screen
            // opens. The isChecked flag picks remove versus add.
            if(ResourcePreloadUtil.getPreload().getUserInfoModel()!=null){
                isOperateCollect=true;
                if(mNewsModel.isChecked()) {
                    mViewModel.delCollect(mNewsModel.getId());
                }else{
                    mViewModel.collectArticle(mNewsModel);
                }
            }else {
                DetailUtils.showLoginActivity();
            }
        });

        view.findViewById(R.id.tv_like).setOnClickListener(v -> {
            // The flag is raised before the request so the result passed to updateLikeStatus
            // adjusts the like count.
            isOperateLike=true;
            if(mNewsModel.isLike()) {
                mViewModel.removeLikeArticle(mNewsModel.getId());
            }else{
                mViewModel.likeArticle(mNewsModel);
            }

        });

        view.findViewById(R.id.tv_share).setOnClickListener(v -> {
            if(mNewsModel !=null){
                // Before sharing, the cover image is made the first thumbnail, which changes the
                // model itself. For example, cover A with thumbnails [B] becomes [A, B]. A list
                // already starting with A is left alone, so repeated shares add no duplicates.
                if(!TextUtils.isEmpty(mNewsModel.getMediaCoverImage())){
                    if(mNewsModel.getThumbnails() == null){
                        mNewsModel.setThumbnails(new ArrayList<>());
                    }
                    if(mNewsModel.getThumbnails().isEmpty()
                            || !mNewsModel.getMediaCoverImage().equals(mNewsModel.getThumbnails().get(0).getImageUrl())){
                        NewsImageModel m = new NewsImageModel();
                        m.setImageUrl(mNewsModel.getMediaCoverImage());
                        mNewsModel.getThumbnails().add(0, m);
                    }
                }
                // With no share link set, the item's plain URL is shared instead, also written
                // back into the model.
                if(TextUtils.isEmpty(mNewsModel.getShareUrl())){
                    mNewsModel.setShareUrl(mNewsModel.getUrl());
                }
                ShareDialogUtils.getITEM().showShareDialog(context, mNewsModel);
            }
        });
        //输入框
        view.findViewById(R.id.ll_input).setOnClickListener(v->{
            // Opening the comment input needs logged-in user info; otherwise the login screen
            // opens.
            if(ResourcePreloadUtil.getPreload().getUserInfoModel()!=null) {
                mViewModel.showCommentWindow(new CommentConfigModel(context,mViewModel,ResourcePreloadUtil.getPreload().getUserInfoModel(), "", mNewsModel, Constant.CommType.ARTICLE_COMM, null));
            }else {
                DetailUtils.showLoginActivity();
            }
        });

        // One builder per holder, reused on every bind; onBind sets all its options again each
        // time.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    public void onBind(final int position, NewsModel item) {

        mNewsModel=item;
        //预览按钮隐藏
        if(item.isPreview()){
            mCollectView.setVisibility(View.GONE);
            mLikeView.setVisibility(View.GONE);
            mComment.setVisibility(View.GONE);
            mShare.setVisibility(View.GONE);
        }else{
            // Both branches set visibility because a recycled holder may last have shown a preview
            // item.
            mCollectView.setVisibility(View.VISIBLE);
            mLikeView.setVisibility(View.VISIBLE);
            mComment.setVisibility(View.VISIBLE);
            mShare.setVisibility(View.VISIBLE);
        }

        //先隐藏动态信息，比如点赞数
        updateTimedGrowthStatus(null);

        // Redraws the collect icon from the item's flag. The count does not move unless a collect
        // click is pending.
        updateCollectStatus(item.isChecked());

        gsyVideoPlayer.loadCoverImage(item.getFirstFrameUrl(), 0, true);

        // Tapping the title has the same effect as tapping the comment icon.
        gsyVideoPlayer.setRealTitle(item.getTitle(), v -> mComment.performClick());
        String url = item.getMediaUrl();
        String title = item.getTitle();
        HashMap<String, String> header = new HashMap<>();

        // Gestures are off, playback loops and no cache is used. The play tag built from TAG and
        // the item id, together with the list position, let the player library tell which row owns
        // the current playback.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setIsTouchWigetFull(false)
                .setRotateViewAuto(false)
                .setNeedShowWifiTip(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setLooping(true)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setPlayTag(TAG + "_" + item.getId())
                .setMapHeadData(header)
                .setPlayPosition(position).build(gsyVideoPlayer);


        // Hides the player's own title, back, fullscreen and start controls, leaving only the
        // video surface and cover.
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);


        gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);

        gsyVideoPlayer.getStartButton().setVisibility(View.GONE);
    }

    /**
     * Chooses the display mode from the video size, then starts playback. Width above height, such
     * as 1920x1080, gives show type 0 and reloads the cover with false. Portrait, square
     * (1000x1000) or a missing video entity gives type 4 with true. GSYVideoType.setShowType is
     * static, so the choice applies beyond this holder.
     */
    public void getPlayer() {
        if(mNewsModel.getVideoEntity() !=null && mNewsModel.getVideoEntity().getWidth() > mNewsModel.getVideoEntity().getHeight()){
            gsyVideoPlayer.loadCoverImage(mNewsModel.getFirstFrameUrl(), 0, false);
            GSYVideoType.setShowType(0);
        }else {
            gsyVideoPlayer.loadCoverImage(mNewsModel.getFirstFrameUrl(), 0, true);
            GSYVideoType.setShowType(4);
        }
        gsyVideoPlayer.startPlayLogic();
    }

    /**
     * Always stores the flag and swaps the icon. After a collect click the count moves by one: 5
     * becomes 6 and shows "6", 1 becomes 0 and the label turns INVISIBLE, and 10000 shows as
     * "1.0万".
     */
    public void updateCollectStatus(boolean isCollected) {
        mNewsModel.setChecked(isCollected);
        Drawable drawable = isCollected ? context.getDrawable(R.drawable.xml_video_collect_sel) :context.getDrawable(R.drawable.xml_video_collect_unsel);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mCollectView.setImageDrawable(drawable);


        //收藏或取消收藏
        if(isOperateCollect){
            if(isCollected){
                currentCollectNum++;
            }else{
                currentCollectNum--;
            }
            if(currentCollectNum >0){
                mTextCollect.setVisibility(View.VISIBLE);
                if(currentCollectNum>9999){
                    mTextCollect.setText(turnNumToTenThousand(Float.valueOf(currentCollectNum)));
                }else{
                    mTextCollect.setText(String.valueOf(currentCollectNum));
                }
            }else{
                mTextCollect.setVisibility(View.INVISIBLE);
            }
            // Cleared so later calls, such as the one in onBind, leave the count alone.
            isOperateCollect=false;
        }
    }

    /**
     * Keeps no stored count and just formats the given number. Zero or below hides the label but
     * keeps its space.
     */
    public void updateCommentStatus(int numberComment) {
        if(numberComment >0){
            mTextComment.setVisibility(View.VISIBLE);
            if(numberComment >9999){
                mTextComment.setText(turnNumToTenThousand(Float.valueOf(numberComment)));
            }else{
                mTextComment.setText(String.valueOf(numberComment));
            }
        }else{
            mTextComment.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Works like updateCollectStatus, but when the like count reaches zero the label is set to
     * GONE, so it takes up no space.
     */
    public void updateLikeStatus(boolean isLike) {
        mNewsModel.setLike(isLike);
        Drawable drawable = isLike ? context.getDrawable(R.drawable.xml_video_like_sel) : context.getDrawable(R.drawable.xml_video_like_unsel);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mLikeView.setImageDrawable(drawable);

        //点赞或取消点赞
        if(isOperateLike){
            if(isLike){
                currentLikeNum++;
            }else{
                currentLikeNum--;
            }
            if(currentLikeNum >0){
                mTextLike.setVisibility(View.VISIBLE);
                if(currentLikeNum >9999){
                    mTextLike.setText(turnNumToTenThousand(Float.valueOf(currentLikeNum)));
                }else{
                    mTextLike.setText(String.valueOf(currentLikeNum));
                }
            }else{
                mTextLike.setVisibility(View.GONE);
            }
            isOperateLike=false;
        }


    }

    /**
     * Null hides the like, share and collect labels and leaves the comment label as it is. A
     * non-null entity seeds the like and collect counts that later clicks adjust; the share count
     * is only displayed. Each label follows the same rule: hidden at 0 or below, plain digits up
     * to 9999, and the 万 form above that.
     */
    public void updateTimedGrowthStatus(TimedGrowthEntity timedGrowthEntity){
        //动态信息为空时，隐藏数字
        if(timedGrowthEntity==null){
            mTextLike.setVisibility(View.INVISIBLE);
            mTextShare.setVisibility(View.INVISIBLE);
            mTextCollect.setVisibility(View.INVISIBLE);
        }else{
            int like_num = timedGrowthEntity.getLike_num();
            int collect_num = timedGrowthEntity.getCollect_num();
            int share_num = timedGrowthEntity.getShare_num();
            currentCollectNum=collect_num;
            currentLikeNum=like_num;
            if(like_num >0){
                mTextLike.setVisibility(View.VISIBLE);
                if(like_num >9999){
                    mTextLike.setText(turnNumToTenThousand(Float.valueOf(like_num)));
                }else{
                    mTextLike.setText(String.valueOf(like_num));
                }
            }else{
                mTextLike.setVisibility(View.INVISIBLE);
            }

            if(collect_num>0){
                mTextCollect.setVisibility(View.VISIBLE);
                if(collect_num>9999){
                    mTextCollect.setText(turnNumToTenThousand(Float.valueOf(collect_num)));
                }else{
                    mTextCollect.setText(String.valueOf(collect_num));
                }
            }else{
                mTextCollect.setVisibility(View.INVISIBLE);
            }

            if(share_num >0){
                mTextShare.setVisibility(View.VISIBLE);
                if(share_num >9999){
                    mTextShare.setText(turnNumToTenThousand(Float.valueOf(share_num)));
                }else{
                    mTextShare.setText(String.valueOf(share_num));
                }
            }else{
                mTextShare.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void showDialog(NewsModel contentId) {
        // Shows the dialog with tag "comment" through the FragmentManager given at construction.
        CommentDialogFragment commentDialogFragment = CommentDialogFragment.newInstance(contentId);
        commentDialogFragment.show(fragmentManager,"comment");
    }

    //把数字转化成万
    private String turnNumToTenThousand(float num){
        // Divides by 10000 and keeps one decimal. For example, 12345 gives 1.2345 and shows as
        // "1.2万", while 15678 shows as "1.6万". The decimal separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return decimalFormat.format(num/10000) + "万";
    }

}
