/*
 * Binds the rows of a news feed in a RecyclerView: each NewsModel's item type selects one of the
 * layouts registered in the constructor and one branch of convert. The select variants 201, 202,
 * 203, 205, 206 and 207 drive an edit-mode checkbox and then fall through into the matching plain
 * branch. Other types, such as banners, horizontal strips, grids and media lists, build nested
 * adapters from the model's getListEntity(), in two cases new instances of this class. Shared
 * helpers set titles with an optional red dot, recolor titles that the DatabaseFactory lookup
 * finds, draw live-status badges and swap the source line for a media block. The flags isEdit,
 * showMedia and showCircle take effect on a row only when it is next bound.
 */
package com.lorronex.news.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.ActNewsModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.utils.DatabaseFactory;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.EmojiUtils;
import com.lorronex.news.utils.NewsModelUtil;
import com.lorronex.news.view.recycler.HorizontalItemDecoration;
import com.lorronex.news.view.recycler.TagSpan;
import com.lorronex.news.viewmodel.FollowVM;
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.video.widget.StartButtonVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implementing LoadMoreModule makes the base adapter create its load-more module, so the hosting
 * screen can page the feed through this adapter. The row layout comes from
 * NewsModel.getItemType().
 */
public class NewsListItemAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read by the select variants during binding. When true, each of them shows its checkbox and
     * syncs it with isChecked(); when false, the checkbox is collapsed. Only setEdit changes it.
     */
    private boolean isEdit = false;
    /**
     * Lifecycle owner for the follow observers of media strips (type 1013), and passed on to the
     * nested attachment grid (type 1009). It stays null with the list-only constructor, and then
     * media strips get no follow, tap or follow-button wiring.
     */
    private BaseFragment mBaseFragment;
    /**
     * True by default. While true, setMediaData may replace the source and original labels with
     * the media block; when false, the media block is always collapsed.
     */
    private boolean showMedia = true;
    /**
     * Adapter-wide switch for the red dot before titles, off by default. setTitle draws the dot
     * only when this flag and the item's own isShowCircle() are both true.
     */
    private boolean showCircle = false;

    /**
     * Registers each item type the feed can hold with its layout. BaseMultiItemQuickAdapter
     * inflates a row by looking up the item's getItemType() in this table, so a new type needs an
     * entry here, and a branch in convert if it has anything to bind.
     */
    public NewsListItemAdapter(List<NewsModel> data) {
        super(data);
        addItemType(2001, R.layout.skeleton_item_left);//骨架屏页面
        // Plain card styles and their select variants differ by 200 (1 and 201, 2 and 202, 3 and
        // 203, 5 and 205, 6 and 206, 7 and 207). The variant's binding adds the edit-mode checkbox
        // on top of the plain card.
        addItemType(1, R.layout.news_right_item);
        addItemType(201, R.layout.news_right_item_select);
        addItemType(2, R.layout.news_list_item_picture_book);
        addItemType(202, R.layout.news_list_item_picture_book_select);
        addItemType(3, R.layout.news_list_item_picture_big);
        addItemType(203, R.layout.news_list_item_picture_big_select);
        addItemType(4, R.layout.news_list_item_video);
        addItemType(5, R.layout.news_list_item_not_picture);
        addItemType(205, R.layout.news_list_item_not_picture_select);
        addItemType(6, R.layout.news_list_item_short_picture);
        addItemType(206, R.layout.news_list_item_short_picture_select);
        addItemType(7, R.layout.news_list_item_square_picture);
        addItemType(207, R.layout.news_list_item_square_picture_select);
        addItemType(1004, R.layout.news_list_item_banner);
        addItemType(8, R.layout.news_list_item_flash);
        // Types 9 and 10 share one layout, and their branches in convert are identical.
        addItemType(9, R.layout.news_list_item_horizontal);
        addItemType(10, R.layout.news_list_item_horizontal);
        addItemType(11, R.layout.news_list_item_shrot_video);
        addItemType(25, R.layout.news_column_item_shrot_video);
        addItemType(1005, R.layout.news_list_item_top);
        addItemType(1001, R.layout.news_list_column_item);
        addItemType(1002, R.layout.news_list_column_item2);
        addItemType(1000, R.layout.news_detail_item_null);
        addItemType(1003, R.layout.news_datail_item_hot_discuss);
        addItemType(12, R.layout.news_audio_list_item);
        addItemType(13, R.layout.news_list_horizontal_live_goback_small_item);
        addItemType(19, R.layout.news_list_item_special_list4);
        addItemType(20, R.layout.news_list_item_special_big);
        addItemType(1006, R.layout.news_list_item_roll_preview);
        addItemType(999, R.layout.news_list_item_ad);
        addItemType(998, R.layout.news_detail_item_ad);
        addItemType(21, R.layout.news_list_item_location_city);
        addItemType(1013, R.layout.news_list_media);
        addItemType(23, R.layout.news_list_media_item);
        addItemType(208, R.layout.item_multi_activity);
        addItemType(215, R.layout.item_mine_activity);
        addItemType(1007, R.layout.news_item_top_list);
        addItemType(1008, R.layout.news_item_top_item);
        // Type 26 reuses the short-video layout of type 11. convert has no branch for 26, so the
        // default case leaves the inflated views as they are.
        addItemType(26, R.layout.news_list_item_shrot_video);
        addItemType(1009, R.layout.news_list_attached_file);
        addItemType(1010, R.layout.news_item_attached_file);
        addItemType(209, R.layout.news_list_item_live_big);
        addItemType(210, R.layout.news_list_item_live_big_status);
        addItemType(211, R.layout.news_list_right_item_live_status);
        addItemType(212, R.layout.custom_list_item_banner);
        addItemType(213, R.layout.item_media_menu);
        addItemType(214, R.layout.news_item_worker);
    }

    /**
     * Use this constructor when the rows may include media strips (1013). Follow events there are
     * observed with this fragment as lifecycle owner.
     */
    public NewsListItemAdapter(BaseFragment baseFragment, List<NewsModel> data) {
        this(data);
        this.mBaseFragment = baseFragment;
    }

    /**
     * Called by the base adapter each time a row is bound or rebound. Because holders are
     * recycled, most branches set both the shown and the hidden state of optional views. A view
     * that a branch does not touch keeps whatever the previous item on that holder left in it.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, NewsModel newsModel) {
        switch (newsModel.getItemType()) {
            // Select variant of the right-image card. In edit mode it shows the checkbox with the
            // model's checked state, otherwise it collapses it. The case then falls through into
            // case 1, so the rest of the card binds exactly like the plain style.
            case 201:
                if (isEdit) {
                    viewHolder.setVisible(R.id.checkbox, true);
                    ((CheckBox) viewHolder.getView(R.id.checkbox)).setChecked(newsModel.isChecked());
                } else {
                    viewHolder.setGone(R.id.checkbox, true);
                }
                //继续绑定普通样式
            case 1:
                // setTitle parses the title as HTML and adds the red dot when asked. setTextColor
                // then picks the history or main color from the DatabaseFactory lookup.
                setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                setTextColor(viewHolder, R.id.service_list_item_title, newsModel);

                // The small tag icon marks media articles: video, picture or gallery, and audio
                // each get their own icon. Any other type collapses the icon so a recycled row
                // does not keep a stale one.
                if (Constant.ArticleType.VIDEO == newsModel.getType()) {
                    viewHolder.setVisible(R.id.tag_iv, true);
                    ImageLoadUtile.display((ImageView) viewHolder.findView(R.id.tag_iv), R.drawable.svg_icon_video);
                } else if (Constant.ArticleType.PICTURE == newsModel.getType() || Constant.ArticleType.GALLERY == newsModel.getType()) {
                    viewHolder.setVisible(R.id.tag_iv, true);
                    ImageLoadUtile.display((ImageView) viewHolder.findView(R.id.tag_iv), R.drawable.svg_icon_pic);
                } else if (Constant.ArticleType.AUDIO == newsModel.getType()) {
                    viewHolder.setVisible(R.id.tag_iv, true);
                    ImageLoadUtile.display((ImageView) viewHolder.findView(R.id.tag_iv), R.drawable.svg_icon_audio);
                } else {
                    viewHolder.setGone(R.id.tag_iv, true);
                }

                // Only live articles show a badge. setLiveStatus uses ic_live_left for statuses 0
                // and 1 and ic_live for 2 and 3. Non-live rows collapse both badges.
                if (Constant.ArticleType.LIVE == newsModel.getType()) {
                    ImageView liveImage = viewHolder.getView(R.id.ic_live);
                    ImageView liveLeftImage = viewHolder.getView(R.id.ic_live_left);
                    setLiveStatus(newsModel, liveImage, liveLeftImage);
                } else {
                    viewHolder.setGone(R.id.ic_live, true);
                    viewHolder.setGone(R.id.ic_live_left, true);
                }

                if (TextUtils.isEmpty(newsModel.getSource())) {
                    // With BaseViewHolder, setVisible(false) makes the source invisible but keeps
                    // its space in the row, while setGone, used for the time below, removes the
                    // space as well.
                    viewHolder.setVisible(R.id.service_list_item_source, false);
                } else {
                    viewHolder.setVisible(R.id.service_list_item_source, true);
                    ((TextView) viewHolder.getView(R.id.service_list_item_source)).setText(newsModel.getSource());
                }
                // The original label shows only when isOriginal() is true. setMediaData at the end
                // of the branch may collapse it again.
                viewHolder.setGone(R.id.service_list_item_original, !newsModel.isOriginal());

                if (TextUtils.isEmpty(newsModel.getTime())) {
                    viewHolder.setGone(R.id.service_list_item_public_time, true);
                } else {
                    viewHolder.setVisible(R.id.service_list_item_public_time, true);
                    viewHolder.setText(R.id.service_list_item_public_time, newsModel.getTime());
                }
                // NewsModelUtil chooses the thumbnail URL for a 4:3 slot, and svg_default_4_3 is
                // passed as the fallback image.
                ImageLoadUtile.display((ImageView) viewHolder.findView(R.id.iv_image), NewsModelUtil.getNewsModelUtil().getThumbnailBookUrl(newsModel, Constant.ImageRatioType.I_4T3), R.drawable.svg_default_4_3);
                // Must stay after the source and original lines. When the model carries a media
                // with a non-empty uuid, this call collapses both labels and shows the media
                // block; calling it earlier would let the lines above show the labels again.
                setMediaData(viewHolder, newsModel);
                break;
            // Select variant of the three-picture card: it handles the checkbox for edit mode and
            // then falls through into case 2.
            case 202:
                if (isEdit) {
                    viewHolder.setVisible(R.id.checkbox, true);
                    ((CheckBox) viewHolder.getView(R.id.checkbox)).setChecked(newsModel.isChecked());
                } else {
                    viewHolder.setGone(R.id.checkbox, true);
                }
                //继续绑定普通样式
            case 2:
                setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());

                setTextColor(viewHolder, R.id.service_list_item_title, newsModel);

                // Records whether source or time produced any text. If neither did, the whole
                // bottom strip is collapsed. Example: an empty source with a non-empty time leaves
                // this true, so bottom_layout stays visible.
                boolean timeOrSource = false;


                if (TextUtils.isEmpty(newsModel.getSource())) {
                    viewHolder.setVisible(R.id.service_list_item_source, false);
                } else {
                    viewHolder.setVisible(R.id.service_list_item_source, true);
                    viewHolder.setText(R.id.service_list_item_source, newsModel.getSource());
                    timeOrSource = true;
                }
                viewHolder.setGone(R.id.service_list_item_original, !newsModel.isOriginal());

                if (TextUtils.isEmpty(newsModel.getTime())) {
                    viewHolder.setGone(R.id.service_list_item_public_time, true);
                } else {
                    viewHolder.setVisible(R.id.service_list_item_public_time, true);
                    viewHolder.setText(R.id.service_list_item_public_time, newsModel.getTime());
                    timeOrSource = true;
                }
                viewHolder.setGone(R.id.bottom_layout, !timeOrSource);

                // Each of the three slots loads on its own: slot n uses thumbnail n when the list
                // has more than n entries, and otherwise gets the 4:3 placeholder. Example: with
                // two thumbnails, left and center load images and right shows the placeholder.
                ImageView thumbnail_image0 = viewHolder.findView(R.id.news_image_left);
                ImageView thumbnail_image1 = viewHolder.findView(R.id.news_image_center);
                ImageView thumbnail_image2 = viewHolder.findView(R.id.news_image_right);
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() >= 1) {
                    ImageLoadUtile.display(thumbnail_image0, NewsModelUtil.getNewsModelUtil().getThumbnailImageUrl(newsModel.getThumbnails().get(0).getImageUrl()), R.drawable.svg_default_4_3);
                } else {
                    ImageLoadUtile.display(thumbnail_image0, R.drawable.svg_default_4_3);
                }
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() >= 2) {
                    ImageLoadUtile.display(thumbnail_image1, NewsModelUtil.getNewsModelUtil().getThumbnailImageUrl(newsModel.getThumbnails().get(1).getImageUrl()), R.drawable.svg_default_4_3);
                } else {
                    ImageLoadUtile.display(thumbnail_image1, R.drawable.svg_default_4_3);
                }
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() >= 3) {
                    ImageLoadUtile.display(thumbnail_image2, NewsModelUtil.getNewsModelUtil().getThumbnailImageUrl(newsModel.getThumbnails().get(2).getImageUrl()), R.drawable.svg_default_4_3);

                    // The type tag is set only inside the three-thumbnail branch. There, picture
                    // or gallery, video and audio get their icons, and other types collapse
                    // tag_iv.
                    if (newsModel.getType() == Constant.ArticleType.PICTURE || newsModel.getType() == Constant.ArticleType.GALLERY) {
                        viewHolder.setVisible(R.id.tag_iv, true);
                        ImageLoadUtile.display(viewHolder.findView(R.id.tag_iv), R.drawable.svg_icon_pic);
                    } else if (newsModel.getType() == Constant.ArticleType.VIDEO) {
                        viewHolder.setVisible(R.id.tag_iv, true);
                        ImageLoadUtile.display(viewHolder.findView(R.id.tag_iv), R.drawable.svg_icon_video);
                    } else if (newsModel.getType() == Constant.ArticleType.AUDIO) {
                        viewHolder.setVisible(R.id.tag_iv, true);
                        ImageLoadUtile.display(viewHolder.findView(R.id.tag_iv), R.drawable.svg_icon_audio);
                    } else {
                        viewHolder.setGone(R.id.tag_iv, true);
                    }
                } else {
                    ImageLoadUtile.display(thumbnail_image2, R.drawable.svg_default_4_3);
                }

                // Same live-badge rule as case 1: setLiveStatus for live articles, both badges
                // collapsed for everything else.
                if (Constant.ArticleType.LIVE == newsModel.getType()) {
                    ImageView liveImage = viewHolder.getView(R.id.ic_live);
                    ImageView liveLeftImage = viewHolder.getView(R.id.ic_live_left);
                    setLiveStatus(newsModel, liveImage, liveLeftImage);
                } else {
                    viewHolder.setGone(R.id.ic_live, true);
                    viewHolder.setGone(R.id.ic_live_left, true);
                }

                setMediaData(viewHolder, newsModel);
                break;
            // Select variant of the big-picture card: it handles the checkbox for edit mode and
            // then falls through into case 3.
            case 203:
                if (isEdit) {
                    viewHolder.setVisible(R.id.checkbox, true);
                    ((CheckBox) viewHolder.getView(R.id.checkbox)).setChecked(newsModel.isChecked());
                } else {
                    viewHolder.setGone(R.id.checkbox, true);
                }
                //继续绑定普通样式
            case 3:
                setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());

                setTextColor(viewHolder, R.id.service_list_item_title, newsModel);

                boolean timeOrSource2 = false;


                if (TextUtils.isEmpty(newsModel.getSource())) {
                    viewHolder.setVisible(R.id.service_list_item_source, false);
                } else {
                    viewHolder.setVisible(R.id.service_list_item_source, true);
                    viewHolder.setText(R.id.service_list_item_source, newsModel.getSource());
                    timeOrSource2 = true;
                }
                viewHolder.setGone(R.id.service_list_item_original, !newsModel.isOriginal());

                if (TextUtils.isEmpty(newsModel.getTime())) {
                    viewHolder.setGone(R.id.service_list_item_public_time, true);
                } else {
                    viewHolder.setVisible(R.id.service_list_item_public_time, true);
                    viewHolder.setText(R.id.service_list_item_public_time, newsModel.getTime());
                    timeOrSource2 = true;
                }
                viewHolder.setGone(R.id.bottom_layout, !timeOrSource2);

                // An empty string stands for "no thumbnail" and selects the placeholder branch at
                // the end of this case. Otherwise the first thumbnail goes through
                // getBigThumbnailImageUrl.
                String thumbnail = "";
                if (newsModel.getThumbnails() != null && !newsModel.getThumbnails().isEmpty()) {
                    thumbnail = NewsModelUtil.getNewsModelUtil().getBigThumbnailImageUrl(newsModel.getThumbnails().get(0).getImageUrl());
                }
                // The overlays are reset first, so each type branch below only has to reveal what
                // it uses, even on a recycled row.
                viewHolder.setGone(R.id.play_tag_image, true);
                viewHolder.setGone(R.id.tag_title, true);
                viewHolder.setGone(R.id.tag_iv, true);
                Constant.ArticleType type = newsModel.getType();

                // Video rows play inline. The static image and play icon are collapsed, the list
                // player is configured with the media URL, and a StartButtonVideo player gets its
                // cover from getMediaCoverImage with a 16:9 placeholder.
                if (Constant.ArticleType.VIDEO == type) {
                    viewHolder.setGone(R.id.service_list_item_image, true);
                    viewHolder.setGone(R.id.video_play_image, true);
                    viewHolder.setGone(R.id.tag_iv, true);
                    viewHolder.setVisible(R.id.videoplayer, true);
                    StandardGSYVideoPlayer player = viewHolder.getView(R.id.videoplayer);
                    VideoPlayerFactory.getInstance().initListVideoPlayer(getContext(), newsModel.getMediaUrl(), player);
                    if (player instanceof StartButtonVideo) {
                        ((StartButtonVideo) player).setThumbImage(newsModel.getMediaCoverImage(), R.drawable.svg_default_16_9);
                    }
                } else if (Constant.ArticleType.PICTURE == type || Constant.ArticleType.GALLERY == type) {
                    // Picture, gallery and audio keep the static image and show the matching type
                    // icon in tag_iv.
                    viewHolder.setVisible(R.id.service_list_item_image, true);
                    viewHolder.setGone(R.id.videoplayer, true);
                    viewHolder.setGone(R.id.video_play_image, true);
                    viewHolder.setVisible(R.id.tag_iv, true);
                    ImageLoadUtile.display(viewHolder.findView(R.id.tag_iv), R.drawable.svg_icon_pic);
                } else if (Constant.ArticleType.AUDIO == type) {
                    viewHolder.setVisible(R.id.service_list_item_image, true);
                    viewHolder.setGone(R.id.videoplayer, true);
                    viewHolder.setGone(R.id.video_play_image, true);
                    viewHolder.setVisible(R.id.tag_iv, true);
                    ImageLoadUtile.display(viewHolder.findView(R.id.tag_iv), R.drawable.svg_icon_audio);
                } else if (Constant.ArticleType.MANUSCRIPT == type) {
                    viewHolder.setVisible(R.id.service_list_item_image, true);
                    viewHolder.setGone(R.id.videoplayer, true);
                    viewHolder.setGone(R.id.play_tag_image, true);
                    viewHolder.setGone(R.id.video_play_image, true);
                } else {
                    // Any other type, for example H5, LIVE, SPECIAL or SHORT, shows its name from
                    // getString() as a text tag over the image.
                    viewHolder.setVisible(R.id.service_list_item_image, true);
                    viewHolder.setGone(R.id.videoplayer, true);
                    viewHolder.setGone(R.id.iv_play_tag, true);

                    viewHolder.setVisible(R.id.tag_title, true);
                    viewHolder.setText(R.id.tag_title, newsModel.getType().getString());
                    viewHolder.setGone(R.id.video_play_image, true);
                }

                //稿件content_type 20 显示特稿
                if (Constant.ArticleType.H5 == type && "20".equals(newsModel.getHerfContentType())) {
                    // Both conditions must hold: the type is H5 and the content type equals the
                    // string "20". Calling equals on the literal sends a null content type to the
                    // else branch.
                    viewHolder.setVisible(R.id.tag_iv_top, true);
                } else {
                    viewHolder.setGone(R.id.tag_iv_top, true);
                }

                if (Constant.ArticleType.LIVE == type) {
                    ImageView liveImage = viewHolder.getView(R.id.ic_live);
                    ImageView liveLeftImage = viewHolder.getView(R.id.ic_live_left);
                    setLiveStatus(newsModel, liveImage, liveLeftImage);
                } else {
                    viewHolder.setGone(R.id.ic_live, true);
                    viewHolder.setGone(R.id.ic_live_left, true);
                }


                // With a thumbnail, video rows still load it into the image view, even though that
                // view was collapsed above. Other types force the title and image container
                // visible first. Without a thumbnail, the rounded 16:9 placeholder is shown.
                if (!TextUtils.isEmpty(thumbnail)) {
                    if (Constant.ArticleType.VIDEO == type) {
                        ImageLoadUtile.displayRoundCornerImg((ImageView) viewHolder.findView(R.id.service_list_item_image), thumbnail, R.drawable.svg_default_16_9);
                    } else {
                        viewHolder.setVisible(R.id.service_list_item_title, true);
                        viewHolder.setVisible(R.id.service_list_item_layout_image, true);

                        ImageLoadUtile.displayRoundCornerImg((ImageView) viewHolder.findView(R.id.service_list_item_image), thumbnail, R.drawable.svg_default_16_9);
                    }
                } else {
                    ImageLoadUtile.displayRoundCornerImg((ImageView) viewHolder.findView(R.id.service_list_item_image), R.drawable.svg_default_16_9);
                }
                setMediaData(viewHolder, newsModel);
                break;
            // The plain video card binds only its title and title color.
            case 4:
                setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                setTextColor(viewHolder, R.id.service_list_item_title, newsModel);
                break;
            // Column short-video tile: the cover comes from getMediaCoverImage with a 3:4
            // placeholder, and the title goes through setTitle.
            case 25:
                ImageLoadUtile.display((ImageView) viewHolder.getView(R.id.iv_icon), newsModel.getMediaCoverImage(), R.drawable.svg_default_3_4);
                setTitle((TextView) viewHolder.getView(R.id.tv_title), newsModel.getTitle(), newsModel.isShowCircle());
                break;
            // Select variant of the text-only card: it handles the checkbox for edit mode and then
            // falls through into case 5.
            case 205:
                if (isEdit) {
                    viewHolder.setVisible(R.id.checkbox, true);
                    ((CheckBox) viewHolder.getView(R.id.checkbox)).setChecked(newsModel.isChecked());
                } else {
                    viewHolder.setGone(R.id.checkbox, true);
                }
                //继续绑定普通样式
            case 5:
                // Text-only card: the same source, original and time rules as case 1, with no
                // image or type icon.
                setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());

                setTextColor(viewHolder, R.id.service_list_item_title, newsModel);

                if (TextUtils.isEmpty(newsModel.getSource())) {
                    viewHolder.setVisible(R.id.service_list_item_source, false);
                } else {
                    viewHolder.setVisible(R.id.service_list_item_source, true);
                    viewHolder.setText(R.id.service_list_item_source, newsModel.getSource());
                }
                viewHolder.setGone(R.id.service_list_item_original, !newsModel.isOriginal());

                if (TextUtils.isEmpty(newsModel.getTime())) {
                    viewHolder.setGone(R.id.service_list_item_public_time, true);
                } else {
                    viewHolder.setVisible(R.id.service_list_item_public_time, true);
                    viewHolder.setText(R.id.service_list_item_public_time, newsModel.getTime());
                }
                setMediaData(viewHolder, newsModel);
                break;
            // Select variant of the short-picture card: it handles the checkbox for edit mode and
            // then falls through into case 6.
            case 206:
                if (isEdit) {
                    viewHolder.setVisible(R.id.checkbox, true);
                    ((CheckBox) viewHolder.getView(R.id.checkbox)).setChecked(newsModel.isChecked());
                } else {
                    viewHolder.setGone(R.id.checkbox, true);
                }
                //继续绑定普通样式
            case 6:
                // Special articles show special_tag, and every other type collapses it.
                if (Constant.ArticleType.SPECIAL == newsModel.getType()) {
                    viewHolder.setVisible(R.id.special_tag, true);
                } else {
                    viewHolder.setGone(R.id.special_tag, true);
                }

                // The first thumbnail's raw image URL is used as is, without the NewsModelUtil
                // conversion used in cases 2 and 3. With no thumbnails an empty string is passed,
                // and svg_default_4_1 is the fallback.
                String thumbUrl = newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0
                        ? newsModel.getThumbnails().get(0).getImageUrl() : "";
                ImageLoadUtile.display((ImageView) viewHolder.findView(R.id.service_list_item_image), thumbUrl, R.drawable.svg_default_4_1);

                // ArticleType is an enum, so equals here behaves like the == comparisons in the
                // other cases.
                if (Constant.ArticleType.LIVE.equals(newsModel.getType())) {
                    ImageView liveImage = viewHolder.getView(R.id.ic_live);
                    ImageView liveLeftImage = viewHolder.getView(R.id.ic_live_left);
                    setLiveStatus(newsModel, liveImage, liveLeftImage);
                } else {
                    viewHolder.setGone(R.id.ic_live, true);
                    viewHolder.setGone(R.id.ic_live_left, true);
                }
                break;
            // Select variant of the square-picture card: it handles the checkbox for edit mode and
            // then falls through into case 7.
            case 207:
                if (isEdit) {
                    viewHolder.setVisible(R.id.checkbox, true);
                    ((CheckBox) viewHolder.getView(R.id.checkbox)).setChecked(newsModel.isChecked());
                } else {
                    viewHolder.setGone(R.id.checkbox, true);
                }
                //继续绑定普通样式
            case 7:
                // The cover and play URLs both come from the first thumbnail. Without thumbnails,
                // both stay empty strings.
                String coverUrl = "";
                String playUrl = "";
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0) {
                    coverUrl = newsModel.getThumbnails().get(0).getImageUrl();
                    playUrl = newsModel.getThumbnails().get(0).getSourceUrl();
                }
                // For video, the player replaces the image. It is set up with the play URL, false
                // to play without caching, and the title, then it starts at once, so playback
                // begins as soon as the row binds.
                if (Constant.ArticleType.VIDEO == newsModel.getType()) {
                    viewHolder.setVisible(R.id.service_list_item_image, false);
                    StandardGSYVideoPlayer bigVideo = viewHolder.findView(R.id.videoplayer);
                    bigVideo.setVisibility(View.VISIBLE);
                    //设置播放URL
                    bigVideo.setUp(playUrl, false, newsModel.getTitle());
                    //开始播放
                    bigVideo.startPlayLogic();
                } else {
                    viewHolder.setGone(R.id.videoplayer, true);
                    viewHolder.setVisible(R.id.service_list_item_image, true);
                    ImageLoadUtile.display((ImageView) viewHolder.findView(R.id.service_list_item_image), coverUrl);
                }
                break;
            // A new BannerImageAdapter is built from the nested list on every bind. The banner
            // advances every 5000 ms, and a tap on a page opens that page's item through
            // DetailUtils.
            case 1004:
                BannerImageAdapter imageAdapter = new BannerImageAdapter(newsModel.getListEntity());
                Banner banner3 = viewHolder.findView(R.id.banner);
                banner3.setLoopTime(5000);
                banner3.setIndicatorGravity(2);
                banner3.setIndicator(new CircleIndicator(BaseApplication.getInstance()));
                banner3.setAdapter(imageAdapter);
                imageAdapter.setOnBannerListener(new OnBannerListener<NewsModel>() {
                    @Override
                    public void OnBannerClick(NewsModel data, int position) {
                        DetailUtils.getDetailActivity(data);
                    }
                });
                break;
            case 8:
                NewsTopAdapter adapter = new NewsTopAdapter(newsModel.getListEntity());
                // Flash row: the nested items roll vertically in a banner with a zoom-out page
                // transition. No click listener is set here.
                Banner banner = viewHolder.findView(R.id.banner);
                banner.setAdapter(adapter).setOrientation(Banner.VERTICAL).setPageTransformer(new ZoomOutPageTransformer());
                break;
            // The icon shows only when getIconUrl() is non-empty and is collapsed otherwise, so a
            // recycled row does not keep the previous icon.
            case 9:
                if (!TextUtils.isEmpty(newsModel.getIconUrl())) {
                    ImageLoadUtile.display((ImageView) viewHolder.getView(R.id.iv_icon), newsModel.getIconUrl());
                    viewHolder.setVisible(R.id.iv_icon, true);
                } else {
                    viewHolder.setGone(R.id.iv_icon, true);
                }
                setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());

                // service_more_lv becomes invisible but keeps its space, and special_tag is always
                // collapsed. When isShowTitle() is false, service_more_tv is collapsed as well.
                viewHolder.setVisible(R.id.service_more_lv, false);
                viewHolder.setGone(R.id.special_tag, true);
                if (!newsModel.isShowTitle()) {
                    viewHolder.setGone(R.id.special_tag, true);
                    viewHolder.setGone(R.id.service_more_tv, true);
                }
                // Builds the horizontal strip of nested items, with its spacing and click routing.
                settingHorizontal(viewHolder, newsModel);
                break;
            case 10:
                if (!TextUtils.isEmpty(newsModel.getIconUrl())) {
                    ImageLoadUtile.display((ImageView) viewHolder.getView(R.id.iv_icon), newsModel.getIconUrl());
                    viewHolder.setVisible(R.id.iv_icon, true);
                } else {
                    viewHolder.setGone(R.id.iv_icon, true);
                }
                setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());

                viewHolder.setVisible(R.id.service_more_lv, false);
                viewHolder.setGone(R.id.special_tag, true);
                if (!newsModel.isShowTitle()) {
                    viewHolder.setGone(R.id.special_tag, true);
                    viewHolder.setGone(R.id.service_more_tv, true);
                }
                settingHorizontal(viewHolder, newsModel);
                break;
            // Short-video tile: the cover comes from getMediaCoverImage with no placeholder, and
            // the title goes through setTitle.
            case 11:
                ImageLoadUtile.display((ImageView) viewHolder.getView(R.id.iv_icon), newsModel.getMediaCoverImage());
                setTitle((TextView) viewHolder.getView(R.id.tv_title), newsModel.getTitle(), newsModel.isShowCircle());
                break;
            case 12:
                // With a column entity, the header shows that column's title and the "more" views.
                // Without one, the header views become invisible but keep their space.
                if (newsModel.getColumEntity() != null) {
                    setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getColumEntity().getTitle(), newsModel.isShowCircle());
                    viewHolder.setVisible(R.id.service_more_tv, true);
                    viewHolder.setVisible(R.id.more_iv, true);
                } else {
                    viewHolder.setVisible(R.id.service_list_item_title, false);
                    viewHolder.setVisible(R.id.service_more_tv, false);
                    viewHolder.setVisible(R.id.more_iv, false);
                }
                HorizontalBigImageAdapter bigImageAdapter = new HorizontalBigImageAdapter(newsModel.getListEntity());
                RecyclerView bigImageRecyclerView = viewHolder.findView(R.id.news_horizontal);
                // The nested items are laid out in three columns instead of a horizontal strip.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);//修改类型为GridView样式
                bigImageRecyclerView.setLayoutManager(layoutManager);
                bigImageRecyclerView.setAdapter(bigImageAdapter);

                // A tap looks up the nested item by its position. Only items whose item type is
                // below 1000 open a detail screen, whatever their article type; rows of 1000 and
                // above ignore taps.
                bigImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                        NewsModel newsModel1 = newsModel.getListEntity().get(i);
                        if (newsModel1 != null && newsModel1.getItemType() < 1000) {//是新闻才跳   servece 跳转
                            switch (newsModel1.getType()) {
                                case H5:
                                    break;
                                case VIDEO:
                                    break;
                                case AUDIO:
                                    break;
                                case SPECIAL:
                                    break;
                                case LIVE:
                                    break;
                                case GALLERY:
                                    break;
                                case PICTURE:
                                    break;
                                case SHORT:
                                    break;
                                case MANUSCRIPT:
                                default:
                            }
                            DetailUtils.getDetailActivity(newsModel1);
                        }
                    }
                });
                break;
            case 13:
                // Small live-replay tile. The rounded image uses the model's thumbnail only when
                // isThumbnailUrl confirms there is one; otherwise it shows the list background
                // color.
                setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                ImageView smallImage = viewHolder.getView(R.id.service_list_item_image);
                if (NewsModelUtil.getNewsModelUtil().isThumbnailUrl(newsModel)) {
                    ImageLoadUtile.displayRoundCornerImg(smallImage,
                            NewsModelUtil.getNewsModelUtil().getThumbnailUrl(newsModel), R.color.list_item_image_background);
                } else {
                    ImageLoadUtile.displayRoundCornerImg(smallImage, R.color.list_item_image_background);
                }
                // The description is shown in the type slot and collapsed when empty.
                if (!TextUtils.isEmpty(newsModel.getDescription())) {
                    viewHolder.setVisible(R.id.service_list_item_type, true);
                    viewHolder.setText(R.id.service_list_item_type, newsModel.getDescription());
                } else {
                    viewHolder.setGone(R.id.service_list_item_type, true);
                }
                break;
            case 19:
                // Special list: up to four nested items. Index 0 becomes an image card, and
                // indices 1 to 3 become text lines, each opening its own detail screen. Example: a
                // list of two fills the image card and text0 and collapses text1, text2 and their
                // dividers.
                setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                if (newsModel.getListEntity() != null && !newsModel.getListEntity().isEmpty()) {
                    int listSize = newsModel.getListEntity().size();
                    // A null first element collapses the image card and its divider, but the text
                    // lines below are still tried one by one.
                    if (listSize > 0 && newsModel.getListEntity().get(0) != null) {
                        viewHolder.setVisible(R.id.service_list_item_layout_image, true);
                        viewHolder.setVisible(R.id.dividing_line, true);
                        setTitle((TextView) viewHolder.getView(R.id.service_title), newsModel.getListEntity().get(0).getTitle(), newsModel.getListEntity().get(0).isShowCircle());
                        // The image card uses the first child's 16:9 thumbnail when it has
                        // thumbnails, and the list background color otherwise.
                        if (newsModel.getListEntity().get(0).getThumbnails() != null && !newsModel.getListEntity().get(0).getThumbnails().isEmpty()) {
                            ImageLoadUtile.display((ImageView) viewHolder.findView(R.id.service_list_item_image), NewsModelUtil.getNewsModelUtil().getThumbnailUrl(newsModel.getListEntity().get(0), Constant.ImageRatioType.I_16T9), R.drawable.svg_default_16_9);
                        } else {
                            ImageLoadUtile.display((ImageView) viewHolder.findView(R.id.service_list_item_image), R.color.list_item_image_background);
                        }
                        viewHolder.getView(R.id.service_list_item_layout_image).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(0)));
                    } else {
                        viewHolder.setGone(R.id.service_list_item_layout_image, true);
                        viewHolder.setGone(R.id.dividing_line, true);
                    }
                    if (listSize > 1 && newsModel.getListEntity().get(1) != null) {
                        viewHolder.setVisible(R.id.text0, true);
                        viewHolder.setVisible(R.id.dividing_line0, true);
                        setTitle((TextView) viewHolder.getView(R.id.text0), newsModel.getListEntity().get(1).getTitle(), newsModel.getListEntity().get(1).isShowCircle());
                        viewHolder.getView(R.id.text0).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(1)));
                    } else {
                        viewHolder.setGone(R.id.text0, true);
                        viewHolder.setGone(R.id.dividing_line0, true);
                    }
                    if (listSize > 2 && newsModel.getListEntity().get(2) != null) {
                        viewHolder.setVisible(R.id.text1, true);
                        viewHolder.setVisible(R.id.dividing_line1, true);
                        setTitle((TextView) viewHolder.getView(R.id.text1), newsModel.getListEntity().get(2).getTitle(), newsModel.getListEntity().get(2).isShowCircle());
                        viewHolder.getView(R.id.text1).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(2)));
                    } else {
                        viewHolder.setGone(R.id.text1, true);
                        viewHolder.setGone(R.id.dividing_line1, true);
                    }
                    if (listSize > 3 && newsModel.getListEntity().get(3) != null) {
                        viewHolder.setVisible(R.id.text2, true);
                        viewHolder.setVisible(R.id.dividing_line2, true);
                        setTitle((TextView) viewHolder.getView(R.id.text2), newsModel.getListEntity().get(3).getTitle(), newsModel.getListEntity().get(3).isShowCircle());
                        viewHolder.getView(R.id.text2).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(3)));
                    } else {
                        viewHolder.setGone(R.id.text2, true);
                        viewHolder.setGone(R.id.dividing_line2, true);
                    }
                    // Taps on the rest of the card open the special itself, not one of its
                    // children.
                    viewHolder.getView(R.id.item_other).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel));
                } else {
                    // With no nested items, only the three text lines and their dividers are
                    // collapsed.
                    viewHolder.setGone(R.id.text0, true);
                    viewHolder.setGone(R.id.dividing_line0, true);
                    viewHolder.setGone(R.id.text1, true);
                    viewHolder.setGone(R.id.dividing_line1, true);
                    viewHolder.setGone(R.id.text2, true);
                    viewHolder.setGone(R.id.dividing_line2, true);
                }
                break;
            case 20:
                // Big special card: the first thumbnail's raw URL, or an empty string, with a 16:9
                // fallback.
                String specialImage = newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0
                        ? newsModel.getThumbnails().get(0).getImageUrl() : "";
                ImageLoadUtile.display((ImageView) viewHolder.findView(R.id.service_list_item_image), specialImage, R.drawable.svg_default_16_9);
                break;
            case 1005:
                // The first nested item becomes the fixed headline, and the remaining items roll
                // in a vertical banner.
                if (newsModel.getListEntity() != null && !newsModel.getListEntity().isEmpty()) {
                    TextView topTitleView = viewHolder.findView(R.id.top_title);
                    setTitle(topTitleView, newsModel.getListEntity().get(0).getTitle(), newsModel.getListEntity().get(0).isShowCircle());
                    topTitleView.setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(0)));
                    // Copying the list before remove(0) leaves the model's own list whole, so a
                    // rebind still finds the headline at index 0. Example: five entries give one
                    // headline and a four-page banner.
                    List<NewsModel> topNewsModels = new ArrayList<>();
                    topNewsModels.addAll(newsModel.getListEntity());
                    topNewsModels.remove(0);
                    NewsTopAdapter topAdapter2 = new NewsTopAdapter(topNewsModels);
                    Banner banner2 = viewHolder.findView(R.id.banner);
                    banner2.setAdapter(topAdapter2).setOrientation(Banner.VERTICAL).setPageTransformer(new AlphaPageTransformer());
                    // A tap on a banner page opens that page's item, which is one of the copied
                    // entries after the headline.
                    banner2.setOnBannerListener(new OnBannerListener<NewsModel>() {
                        @Override
                        public void OnBannerClick(NewsModel data, int position) {
                            DetailUtils.getDetailActivity(data);
                        }
                    });
                }
                break;
            case 1001:
                // Column header row: only the title is bound.
                setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                break;
            case 1002:
                // The item_other view shows only when the model carries a column entity.
                if (newsModel.getColumEntity() == null) {
                    viewHolder.setGone(R.id.item_other, true);
                } else {
                    viewHolder.setVisible(R.id.item_other, true);
                }
                setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                break;
            // Empty placeholder row: the layout needs no data.
            case 1000:
                break;
            case 1003:
                // Hot comment row. Nothing is bound when getCommentData() is null.
                if (newsModel.getCommentData() != null) {
                    ImageView user_image = (ImageView) viewHolder.findView(R.id.iv_image);
                    ImageLoadUtile.headImageDisplay2(user_image, newsModel.getCommentData().getAvatar());
                    // The creation time is converted to display text by
                    // DateUtil.getTimeFormatText.
                    String userTime = DateUtil.getTimeFormatText(newsModel.getCommentData().getCreateTime());
                    viewHolder.setText(R.id.tv_user_comment_time, userTime);
                    viewHolder.setText(R.id.tv_username, newsModel.getCommentData().getName());
                    // Emoji comments show an image from EmojiUtils and collapse the text; plain
                    // comments do the reverse. Both views are set each time because the holder may
                    // have shown the other kind before.
                    if (newsModel.getCommentData().getEmoj()) {
                        ImageView user_emoji = (ImageView) viewHolder.findView(R.id.iv_user_emoji);
                        ImageLoadUtile.displayEmoji(user_emoji, EmojiUtils.getInstance().getEmojiUrl(newsModel.getCommentData()));
                        viewHolder.setGone(R.id.iv_user_emoji, false);
                        viewHolder.setGone(R.id.tv_user_content, true);
                    } else {
                        viewHolder.setText(R.id.tv_user_content, newsModel.getCommentData().getContext());
                        viewHolder.setGone(R.id.iv_user_emoji, true);
                        viewHolder.setGone(R.id.tv_user_content, false);
                    }

                    // The like count is turned into text by string concatenation; an int passed
                    // directly would be taken as a resource id.
                    viewHolder.setText(R.id.tv_number, newsModel.getCommentData().getCountPraise() + "");

                    if (newsModel.getCommentData().isReply()) {
                        viewHolder.setVisible(R.id.tv_count, true);
                    } else {
                        viewHolder.setVisible(R.id.tv_count, false);
                    }

                    // An isPraise() value of 0 gives the unliked icon with a grey count. Any other
                    // value, not only 1, gives the liked icon with a red count.
                    if (newsModel.getCommentData().isPraise() == 0) {
                        viewHolder.setImageResource(R.id.iv_zan, R.mipmap.comment_list_zan_un);
                        viewHolder.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.black_66));
                    } else {
                        viewHolder.setImageResource(R.id.iv_zan, R.mipmap.comment_list_zan_ready);
                        viewHolder.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.red_text));
                    }

                    // Only the first reply is previewed, with the same emoji, text and like rules
                    // as the parent comment. The summary line uses the list's size. Example: three
                    // replies give "查看全部3条回复 >".
                    if (newsModel.getCommentData().getList() != null && newsModel.getCommentData().getList().size() > 0) {
                        viewHolder.setVisible(R.id.rl_child, true);
                        ImageView user_image_child = (ImageView) viewHolder.findView(R.id.iv_child_image);
                        ImageLoadUtile.headImageDisplay2(user_image_child, newsModel.getCommentData().getList().get(0).getAvatar());
                        String userTime_child = DateUtil.getTimeFormatText(newsModel.getCommentData().getList().get(0).getCreateTime());
                        viewHolder.setText(R.id.tv_child_user_comment_time, userTime_child);
                        viewHolder.setText(R.id.tv_child_username, newsModel.getCommentData().getList().get(0).getName());
                        if (newsModel.getCommentData().getList().get(0).getEmoj()) {
                            ImageView user_emoji_child = (ImageView) viewHolder.findView(R.id.iv_child_user_emoji);
                            ImageLoadUtile.displayEmoji(user_emoji_child, EmojiUtils.getInstance().getEmojiUrl(newsModel.getCommentData().getList().get(0)));
                            viewHolder.setGone(R.id.iv_child_user_emoji, false);
                            viewHolder.setGone(R.id.tv_child_user_content, true);
                        } else {
                            viewHolder.setText(R.id.tv_child_user_content, newsModel.getCommentData().getList().get(0).getContext());
                            viewHolder.setGone(R.id.iv_child_user_emoji, true);
                            viewHolder.setGone(R.id.tv_child_user_content, false);
                        }

                        viewHolder.setText(R.id.tv_child_number, newsModel.getCommentData().getList().get(0).getCountPraise() + "");
                        if (newsModel.getCommentData().getList().get(0).isPraise() == 0) {
                            viewHolder.setImageResource(R.id.iv_child_zan, R.mipmap.comment_list_zan_un);
                            viewHolder.setTextColor(R.id.tv_child_number, ContextCompat.getColor(getContext(), R.color.black_66));
                        } else {
                            viewHolder.setImageResource(R.id.iv_child_zan, R.mipmap.comment_list_zan_ready);
                            viewHolder.setTextColor(R.id.tv_child_number, ContextCompat.getColor(getContext(), R.color.red_text));
                        }
                        if (newsModel.getCommentData().getList().size() > 0) {
                            viewHolder.setVisible(R.id.tv_sum, true);
                            viewHolder.setText(R.id.tv_sum, "查看全部" + newsModel.getCommentData().getList().size() + "条回复 >");
                        } else {
                            viewHolder.setGone(R.id.tv_sum, true);
                        }
                    } else {
                        viewHolder.setGone(R.id.rl_child, true);
                    }
                }
                break;
            case 209:
                // Starts at -1 so the switch below reads the local copy. A hidden status then
                // always reaches the default branch.
                int liveStatus = -1;
                // Statuses 0, 1, 2, 3 and 9 show the status icon with their image; -1 and any other
                // value hide it. The title is set for every status.
                if (newsModel.getLiveStatus() == -1) {
                    viewHolder.setGone(R.id.iv_status, true);
                } else {
                    viewHolder.setVisible(R.id.iv_status, true);
                    liveStatus = newsModel.getLiveStatus();
                }
                switch (liveStatus) {
                    case 0://直播状态 1:正在直播 2:录播 3:直播结束 0:预告
                        viewHolder.setImageResource(R.id.iv_status, R.drawable.ic_live_before);
                        setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                        break;
                    case 1:
                        viewHolder.setImageResource(R.id.iv_status, R.drawable.ic_live_now);
                        setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                        break;
                    case 2:
                        viewHolder.setImageResource(R.id.iv_status, R.drawable.ic_live_after);
                        setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                        break;
                    case 3:
                        viewHolder.setImageResource(R.id.iv_status, R.drawable.ic_live_finish);
                        setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                        break;
                    case 9:
                        viewHolder.setImageResource(R.id.iv_status, R.drawable.svg_icon_live_appoint);
                        setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                        break;
                    default:
                        viewHolder.setGone(R.id.iv_status, true);
                        setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                        break;
                }
                // The rounded thumbnail uses getThumbnailUrl's default ratio with a 16:9
                // placeholder, for every status.
                ImageLoadUtile.displayRoundCornerImg((ImageView) viewHolder.getView(R.id.service_list_item_image), NewsModelUtil.getNewsModelUtil().getThumbnailUrl(newsModel), R.drawable.svg_default_16_9);
                break;
            case 210:
                // The bottom strip and divider are shown first, then collapsed for any status
                // other than 0 and 1. Only upcoming and ongoing lives keep them.
                viewHolder.setVisible(R.id.bottom_layout, true);
                viewHolder.setVisible(R.id.dividing_line, true);
                switch (newsModel.getLiveStatus()) {
                    case 0://直播状态 1:正在直播 2:录播 3:直播结束 0:预告
                        setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                        break;
                    case 1:
                        setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                        break;
                    default:
                        setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                        viewHolder.setGone(R.id.bottom_layout, true);
                        viewHolder.setGone(R.id.dividing_line, true);
                        break;
                }
                // Rounded 16:9 thumbnail chosen by getThumbnailBookUrl.
                ImageLoadUtile.displayRoundCornerImg((ImageView) viewHolder.getView(R.id.service_list_item_image), NewsModelUtil.getNewsModelUtil().getThumbnailBookUrl(newsModel, Constant.ImageRatioType.I_16T9), R.drawable.svg_default_16_9);
                // The start time is written only when getLiveTime() is non-empty. With an empty
                // value, the time view keeps the text it already had.
                if (!TextUtils.isEmpty(newsModel.getLiveTime())) {
                    viewHolder.setText(R.id.service_list_item_public_time, newsModel.getLiveTime() + " 开始");
                }
                break;
            case 211:
                // Right-image live card: title, rounded 4:3 thumbnail and time. The time is set
                // without an emptiness check.
                setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                ImageLoadUtile.displayRoundCornerImg((ImageView) viewHolder.getView(R.id.iv_image), NewsModelUtil.getNewsModelUtil().getThumbnailBookUrl(newsModel, Constant.ImageRatioType.I_4T3), R.drawable.svg_default_4_3);
                viewHolder.setText(R.id.service_list_item_public_time, newsModel.getTime());
                break;
            case 213:
                // Registers the two menu entries for child-click callbacks. The ids are stored on
                // the adapter, not on this row, so the host receives the taps through its
                // item-child click listener.
                addChildClickViewIds(R.id.lineraLayout_myfocus);
                addChildClickViewIds(R.id.lineraLayout_gengduo);
                break;
            case 1013:
                // The icon shows only for a non-empty getIconUrl() and is collapsed otherwise.
                if (!TextUtils.isEmpty(newsModel.getIconUrl())) {
                    ImageLoadUtile.display((ImageView) viewHolder.getView(R.id.icon_iv), newsModel.getIconUrl());
                    viewHolder.setVisible(R.id.icon_iv, true);
                } else {
                    viewHolder.setGone(R.id.icon_iv, true);
                }
                setTitle((TextView) viewHolder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                RecyclerView mediaRecyclerView = viewHolder.getView(R.id.news_horizontal);
                // Media tiles scroll horizontally in a nested instance of this adapter.
                mediaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                // The nested adapter is built with the list-only constructor, so its own
                // mBaseFragment is null.
                NewsListItemAdapter mediaAdapter = new NewsListItemAdapter(newsModel.getListEntity());
                mediaRecyclerView.setAdapter(mediaAdapter);
                //跳转到更多媒体
                viewHolder.getView(R.id.service_more_layout).setOnClickListener(v -> ARouter.getInstance().build("/container/activity/act")
                        .withSerializable("key", Constant.ActivityType.MEDIA_MORE).navigation());
                // tv_follow has to be registered as a child-click id, or the child listener below
                // would not receive taps on the follow button.
                mediaAdapter.addChildClickViewIds(R.id.tv_follow);
                // Follow handling needs a lifecycle owner. Without a fragment, the strip shows its
                // tiles but tile taps and follow buttons get no listeners from this branch.
                if (mBaseFragment != null) {
                    // Each bind of this row creates a new FollowVM and a new pair of observers,
                    // all owned by the fragment's lifecycle.
                    FollowVM followVM = new FollowVM(BaseApplication.getInstance());
                    //关注成功后刷新对应媒体
                    followVM.followEvent.observe(mBaseFragment, mediaId -> {
                        // Finds the first nested media whose id equals the event's id, marks it
                        // followed and redraws only that tile. An id that is not in this row's
                        // list changes nothing.
                        for (int i = 0; i < newsModel.getListEntity().size(); i++) {
                            if (newsModel.getListEntity().get(i).getId().equals(mediaId)) {
                                newsModel.getListEntity().get(i).setIsFollow(1);
                                mediaAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    });
                    //取消关注后刷新对应媒体
                    followVM.cancelFollowEvent.observe(mBaseFragment, mediaId -> {
                        // Mirror of the follow observer: the matching media gets isFollow 0 and
                        // its tile is redrawn.
                        for (int i = 0; i < newsModel.getListEntity().size(); i++) {
                            if (newsModel.getListEntity().get(i).getId().equals(mediaId)) {
                                newsModel.getListEntity().get(i).setIsFollow(0);
                                mediaAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    });
                    // A tap opens the media detail screen with a column model copied from the
                    // tapped media: followed when getIsFollow() is 1, plus its id, title and icon
                    // URL. For a SHORT item, a short-video list built from the nested adapter's
                    // data is attached to the media first.
                    mediaAdapter.setOnItemClickListener((clickAdapter, itemView, position) -> {
                        NewsModel media = newsModel.getListEntity().get(position);
                        NewsColumnModel columnModel = new NewsColumnModel();
                        columnModel.setFollow(media.getIsFollow() == 1);
                        columnModel.setId(media.getId());
                        columnModel.setTitle(media.getTitle());
                        columnModel.setImageUrl(media.getIconUrl());
                        if (Constant.ArticleType.SHORT == media.getType()) {
                            media.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) clickAdapter.getData().iterator()));
                        }
                        DetailUtils.getMediaDetailActivity(columnModel);
                    });
                    mediaAdapter.setOnItemChildClickListener((childAdapter, childView, position) -> {
                        // Follow taps need a logged-in user, judged by a non-empty user id from
                        // ResourcePreloadUtil; otherwise the login screen opens. A media with
                        // isFollow 1 is unfollowed and any other value is followed. The tile
                        // updates only when FollowVM fires the matching event observed above.
                        if (childView.getId() == R.id.tv_follow) {
                            if (!TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserId())) {
                                if (newsModel.getListEntity().get(position).getIsFollow() == 1) {
                                    followVM.removeMedia(newsModel.getListEntity().get(position).getId());
                                } else {
                                    followVM.followMedia(newsModel.getListEntity().get(position).getId());
                                }
                            } else {
                                DetailUtils.showLoginActivity();
                            }
                        }
                    });
                }
                break;
            case 214:
                // Row with a rounded 2:3 icon on the left and the first nested item, when there is
                // one, on the right.
                ImageLoadUtile.displayRoundCornerImg((ImageView) viewHolder.getView(R.id.iv_left), newsModel.getIconUrl(), R.drawable.svg_default_2_3);
                //判断是否有置顶，设置右边的图片是否隐藏
                if (newsModel.getListEntity() == null || newsModel.getListEntity().size() <= 0) {
                    // With no nested items, the right image becomes invisible and its text is
                    // cleared, so a recycled row shows nothing stale.
                    viewHolder.setVisible(R.id.iv_right, false);
                    viewHolder.setText(R.id.tv_right, "");
                } else {//有置顶的就显示图片以及置顶的内容
                    // The right side shows the first nested item's 16:9 thumbnail and title, and
                    // tapping the image opens that item.
                    viewHolder.setVisible(R.id.iv_right, true);
                    ImageLoadUtile.displayRoundCornerImg((ImageView) viewHolder.getView(R.id.iv_right), NewsModelUtil.getNewsModelUtil().getThumbnailUrl(newsModel.getListEntity().get(0), Constant.ImageRatioType.I_16T9), R.drawable.svg_default_16_9);
                    viewHolder.setText(R.id.tv_right, newsModel.getListEntity().get(0).getTitle());
                    viewHolder.getView(R.id.iv_right).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(0)));//跳转到详情
                }
                viewHolder.setText(R.id.tv_name, newsModel.getTitle()).setText(R.id.tv_content, newsModel.getDescription());
                break;
            case 1006://直播多图展示
                if (newsModel.getListEntity() != null && !newsModel.getListEntity().isEmpty()) {
                    // The header count is the number of nested items, written as text.
                    viewHolder.setText(R.id.txt_live_header_count, String.valueOf(newsModel.getListEntity().size()));
                    Banner banner1 = viewHolder.getView(R.id.banner);
                    banner1.setAdapter(new RollPreviewAdapter(newsModel.getListEntity()))
                            .setOrientation(Banner.VERTICAL)
                            .setPageTransformer(new AlphaPageTransformer());
                    banner1.setOnBannerListener(new OnBannerListener<NewsModel>() {
                        @Override
                        public void OnBannerClick(NewsModel data, int position) {
                            DetailUtils.getDetailActivity(data);
                        }
                    });
                    // line_bottom is collapsed in both branches.
                    viewHolder.setGone(R.id.line_bottom, true);
                } else {
                    viewHolder.setGone(R.id.line_bottom, true);
                }
                break;
            case 1007:
                // Top-news block: the nested items are listed vertically in a TopNewsAdapter using
                // the item layout of type 1008.
                RecyclerView recyclerView23 = viewHolder.findView(R.id.rlv);
                recyclerView23.setLayoutManager(new LinearLayoutManager(getContext()));
                //截取前3个资讯
                if (newsModel.getListEntity() != null && newsModel.getListEntity().size() > 3) {
                    // subList replaces the model's list with a view of its first three entries, so
                    // the trim stays on the model and later binds see at most three. Example: five
                    // items become three, and three or fewer are left as they are.
                    newsModel.setListEntity(newsModel.getListEntity().subList(0, 3));
                }
                TopNewsAdapter newsAdapter = new TopNewsAdapter(R.layout.news_item_top_item, newsModel.getListEntity());
                // A tap opens the item at that position in the trimmed list, which matches what
                // the nested adapter shows.
                newsAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                        NewsModel news = newsModel.getListEntity().get(i);
                        DetailUtils.getDetailActivity(news);
                    }
                });
                recyclerView23.setAdapter(newsAdapter);
                break;
            case 1008:
                setTitle((TextView) viewHolder.getView(R.id.top_title), newsModel.getTitle(), newsModel.isShowCircle());
                break;
            case 1009:
                // Attachment grid: four columns of nested items bound by a new instance of this
                // adapter, which gets the same fragment.
                RecyclerView recyclerView1 = viewHolder.findView(R.id.rlv);
                recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 4));
                NewsListItemAdapter itemAdapter = new NewsListItemAdapter(mBaseFragment, newsModel.getListEntity());
                // A tap hands the tapped nested item to DetailUtils.openPDF.
                itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                        DetailUtils.openPDF(getContext(), newsModel.getListEntity().get(i));//打开pdf
                    }
                });

                recyclerView1.setAdapter(itemAdapter);
                break;
            case 1010://附件单个展示
                // Single attachment row: the file title is always set, and the icon depends on the
                // file type string.
                viewHolder.setText(R.id.file_title, newsModel.getTitle());
                if (!TextUtils.isEmpty(newsModel.getTempParams())) {//暂时从这里拿fileType
                    // "pdf" and "excel" each pick an icon. Any other value, or an empty one,
                    // leaves file_img as the layout or a previous row set it.
                    switch (newsModel.getTempParams()) {
                        case "pdf":
                            ImageLoadUtile.display((ImageView) viewHolder.getView(R.id.file_img), R.drawable.svg_pdf);
                            break;
                        case "excel":
                            ImageLoadUtile.display((ImageView) viewHolder.getView(R.id.file_img), R.drawable.svg_execl);
                            break;
                        default:
                            break;
                    }
                }

                break;
            // Custom banner row: convert binds nothing for it.
            case 212:
                break;
            case 208:
                // The cast requires models of type 208 to be ActNewsModel instances; any other
                // NewsModel would throw ClassCastException here.
                ActNewsModel itemModel = (ActNewsModel) newsModel;
                TextView ivActType = viewHolder.getView(R.id.iv_act_type);
                // lp1 holds the type tag's layout params. It is changed in the status branches and
                // applied once after them.
                ConstraintLayout.LayoutParams lp1 = (ConstraintLayout.LayoutParams) ivActType.getLayoutParams();
                viewHolder.setText(R.id.iv_act_type, itemModel.getActType().getsName());
                ImageView tvTitle = viewHolder.getView(R.id.tv_title);
                TextView tvTitle2 = viewHolder.getView(R.id.tv_title_bottom);
                ImageView ivBg = viewHolder.getView(R.id.iv_bg);
                ConstraintLayout root = viewHolder.getView(R.id.rootView);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivBg.getLayoutParams();
                ConstraintLayout.LayoutParams lpTitle = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
                // The background gets an 8dp top margin and the tag image an 8dp bottom margin.
                // These params objects are changed in place.
                lp.topMargin = Utils.dp2px(getContext(), 8);
                // Default tag drawable, kept when the status matches none of the three branches.
                int bgRes = R.drawable.svg_act_after;
                lpTitle.setMargins(0, 0, 0, Utils.dp2px(getContext(), 8));
                if (itemModel.getActivityStatus() == Constant.ActivityStatus.BEFORE) {//还未开始的
                    // Each known status gives the tag a height of 24dp, 10dp of side padding and
                    // 14sp text, and gives the background a height-derived 16:9 ratio. The
                    // statuses differ in which time and count views show and in the tag drawable.
                    lp1.height = Utils.dp2px(getContext(), 24);
                    ivActType.setPadding(Utils.dp2px(getContext(), 10), 0, Utils.dp2px(getContext(), 10), 0);
                    ivActType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    viewHolder.setVisible(R.id.tv_finish_time, true);
                    viewHolder.setVisible(R.id.tv_participant_cnt, true);
                    lp.dimensionRatio = "h,16:9";
                    ivBg.setLayoutParams(lp);
                    bgRes = R.drawable.svg_act_before;
                    // For BEFORE, the participant count is made visible and then hidden by this
                    // later call, so it ends up hidden.
                    viewHolder.setVisible(R.id.tv_participant_cnt, false);
                } else if (itemModel.getActivityStatus() == Constant.ActivityStatus.NOW) {//正在活动中
                    lp1.height = Utils.dp2px(getContext(), 24);
                    ivActType.setPadding(Utils.dp2px(getContext(), 10), 0, Utils.dp2px(getContext(), 10), 0);
                    ivActType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    viewHolder.setVisible(R.id.tv_finish_time, true);
                    viewHolder.setVisible(R.id.tv_participant_cnt, true);
                    lp.dimensionRatio = "h,16:9";
                    ivBg.setLayoutParams(lp);
                    bgRes = R.drawable.svg_act_now;
                    // Only an ongoing activity shows the participant count, with the value from
                    // getParticipantCnt().
                    viewHolder.setVisible(R.id.tv_participant_cnt, true);
                    viewHolder.setText(R.id.tv_participant_cnt, String.valueOf(itemModel.getParticipantCnt()));
                } else if (itemModel.getActivityStatus() == Constant.ActivityStatus.AFTER) {//已经结束的
                    lp1.height = Utils.dp2px(getContext(), 24);
                    ivActType.setPadding(Utils.dp2px(getContext(), 10), 0, Utils.dp2px(getContext(), 10), 0);
                    ivActType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    // A finished activity collapses both the finish time and the participant
                    // count.
                    viewHolder.setGone(R.id.tv_finish_time, true);
                    viewHolder.setGone(R.id.tv_participant_cnt, true);
                    lp.dimensionRatio = "h,16:9";
                    ivBg.setLayoutParams(lp);
                    bgRes = R.drawable.svg_act_after;
                }
                // tv_title is an image view here, and its background is the status tag drawable.
                tvTitle.setBackgroundResource(bgRes);
                ivActType.setLayoutParams(lp1);
                // Glide loads the background image, with ic_default_placeholder shown until it
                // arrives.
                Glide.with(getContext())
                        .load(itemModel.getBgImg())
                        .placeholder(R.drawable.ic_default_placeholder)
                        .into((ImageView) viewHolder.getView(R.id.iv_bg));
                // An empty finish time shows "未知时间"; otherwise the time is followed by "截止".
                viewHolder.setText(R.id.tv_finish_time, TextUtils.isEmpty(itemModel.getFinishTime())
                        ? "未知时间" : itemModel.getFinishTime() + "截止");
                SpannableStringBuilder span = new SpannableStringBuilder("国国国国");
                if (itemModel.getTitle() != null && itemModel.getTitle().contains("<font")) {//前四个“国”字只作状态标签的占位
                    span.append(Html.fromHtml(itemModel.getTitle()));
                } else {
                    span.append("");
                }
                TagSpan span1 = new TagSpan(getContext(), bgRes);
                span.setSpan(span1, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // tv_title already shows the status tag as its background; this line is the title
                // alone, its font markup parsed as in case 215.
                tvTitle2.setText(itemModel.getTitle() != null && itemModel.getTitle().contains("<font") ? Html.fromHtml(itemModel.getTitle()) : itemModel.getTitle());
                break;
            case 215:
                // The same ActNewsModel cast precondition as case 208 applies here.
                ActNewsModel actItem = (ActNewsModel) newsModel;
                viewHolder.setText(R.id.iv_act_type, actItem.getActType().getsName());
                // Defaults to the before tag, so a status that matches none of the three keeps it.
                int tagRes = R.drawable.svg_act_before;
                if (actItem.getActivityStatus() == Constant.ActivityStatus.BEFORE) {//还未开始的
                    tagRes = R.drawable.svg_act_before;
                } else if (actItem.getActivityStatus() == Constant.ActivityStatus.NOW) {//正在活动中
                    tagRes = R.drawable.svg_act_now;
                } else if (actItem.getActivityStatus() == Constant.ActivityStatus.AFTER) {//已经结束的
                    tagRes = R.drawable.svg_act_after;
                }
                // Glide loads the background with the shared placeholder.
                Glide.with(getContext())
                        .load(actItem.getBgImg())
                        .placeholder(R.drawable.ic_default_placeholder)
                        .into((ImageView) viewHolder.getView(R.id.iv_bg));
                // The same finish-time text rule as case 208: "未知时间" when empty, otherwise the
                // time followed by "截止".
                viewHolder.setText(R.id.tv_finish_time, !TextUtils.isEmpty(actItem.getFinishTime())
                        ? actItem.getFinishTime() + "截止" : "未知时间");
                SpannableStringBuilder titleText = new SpannableStringBuilder("国国国国");
                if (actItem.getTitle() != null && actItem.getTitle().contains("<font")) {//前四个“国”字只作状态标签的占位
                    titleText.append(Html.fromHtml(actItem.getTitle()));
                } else {
                    // Titles without font markup are appended as plain text after the four
                    // placeholder characters.
                    titleText.append(actItem.getTitle());
                }
                TagSpan tagSpan = new TagSpan(getContext(), tagRes);
                // The span range 0 to 4 must match the four-character prefix above. tagRes chooses
                // the tag drawable.
                titleText.setSpan(tagSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The TagSpan draws tagRes over the first four characters, so the status tag
                // appears inline before the title text.
                viewHolder.setText(R.id.tv_title, titleText);
                break;
            case 999:
                // List ad row. Case 998 repeats the same steps for the ad layout used on detail
                // pages.
                ImageView imageView = viewHolder.findView(R.id.iv_image);
                //防止一些小尺寸的广告图被拉伸， 根据实际尺寸适应ImagerView
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                // The image height is derived from the ad's own width:height ratio, so the picture
                // keeps its shape. Example: an 800 by 200 ad gives "h,800:200".
                layoutParams2.dimensionRatio = "h," + newsModel.getAdModel().getWidth() + ":" + newsModel.getAdModel().getHeight();
                imageView.setLayoutParams(layoutParams2);
                // A width divided by height of 4, as with 800 by 200, loads with the 4:1
                // placeholder; other shapes load with no placeholder argument.
                if (newsModel.getAdModel().getWidth() / newsModel.getAdModel().getHeight() == 4) {
                    ImageLoadUtile.display(imageView, newsModel.getAdModel().getUrl(), R.drawable.svg_default_4_1);
                } else {
                    ImageLoadUtile.display(imageView, newsModel.getAdModel().getUrl());
                }
                break;
            case 998:
                ImageView imageView2 = viewHolder.findView(R.id.iv_image);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView2.getLayoutParams();
                // Same ratio rule as case 999, applied to the detail-page ad.
                layoutParams.dimensionRatio = "h," + newsModel.getAdModel().getWidth() + ":" + newsModel.getAdModel().getHeight();
                imageView2.setLayoutParams(layoutParams);
                if (newsModel.getAdModel().getWidth() / newsModel.getAdModel().getHeight() == 4) {
                    ImageLoadUtile.display(imageView2, newsModel.getAdModel().getUrl(), R.drawable.svg_default_4_1);
                } else {
                    ImageLoadUtile.display(imageView2, newsModel.getAdModel().getUrl());
                }
                break;
            case 23:
                // Media tile: a square avatar with a 1:1 placeholder and the title.
                ImageLoadUtile.display((ImageView) viewHolder.getView(R.id.iv_head), newsModel.getIconUrl(), R.drawable.svg_default_1_1);
                setTitle((TextView) viewHolder.getView(R.id.tv_title), newsModel.getTitle(), newsModel.isShowCircle());
                // The follow button's text, color and background all depend on getIsFollow()
                // equalling 1. Any other value shows the unfollowed style in red.
                viewHolder.setText(R.id.tv_follow, newsModel.getIsFollow() == 1 ? R.string.subscribe_on : R.string.subscribe_off_up);
                viewHolder.setTextColor(R.id.tv_follow, newsModel.getIsFollow() == 1 ? ContextCompat.getColor(getContext(), R.color.bg_999999) :
                        ContextCompat.getColor(getContext(), R.color.red_text));
                viewHolder.setBackgroundResource(R.id.tv_follow, newsModel.getIsFollow() == 1 ? R.drawable.sp_text_media_gray :
                        R.drawable.sp_text_media);
                break;
            default:
                break;
        }
    }

    /**
     * 选择时标题文本设置前面图标
     */
    private void setTitle(TextView title, String text, boolean circle) {
        // The red dot is loaded and given bounds from its minimum size on every call.
        // setCompoundDrawables draws nothing for a drawable without bounds, unlike
        // setCompoundDrawablesWithIntrinsicBounds.
        Drawable drawable = getContext().getDrawable(R.drawable.circle_image_red);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The dot shows only when the item asks for it and the adapter's showCircle is on. The
        // else branch clears both padding and drawable, so a recycled title loses the previous
        // row's dot.
        if (circle && showCircle) {
            title.setCompoundDrawablePadding(Utils.dp2px(getContext(), 8));
            title.setCompoundDrawables(drawable, null, null, null);
        } else {
            title.setCompoundDrawablePadding(Utils.dp2px(getContext(), 0));
            title.setCompoundDrawables(null, null, null, null);
        }
        // Titles are parsed as HTML, so tags such as <font> in a title are rendered and entities
        // are decoded.
        title.setText(Html.fromHtml(text));
    }

    /**
     * Uses the list_item_title_history color when DatabaseFactory's query finds the model, and
     * font_main otherwise. It runs during every bind, so a changed lookup result shows on the next
     * bind.
     */
    private void setTextColor(BaseViewHolder record, int id, NewsModel data) {
        if (DatabaseFactory.getITEM().query(data)) {
            record.setTextColor(id, ContextCompat.getColor(getContext(), R.color.list_item_title_history));
        } else {
            record.setTextColor(id, ContextCompat.getColor(getContext(), R.color.font_main));
        }
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Flips edit mode and releases all GSY video players. The flag is read only inside convert, so
     * the caller must refresh the list for checkboxes on rows already on screen to appear or
     * disappear.
     */
    public void setEdit() {
        isEdit = !isEdit;
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Fills a row's horizontal strip with a new HorizontalBigImageAdapter over the model's nested
     * list, and routes taps on its items to detail screens.
     */
    private void settingHorizontal(BaseViewHolder viewHolder, NewsModel newsModel) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.getInstance(), RecyclerView.HORIZONTAL, false);
        HorizontalBigImageAdapter bigImageAdapter = new HorizontalBigImageAdapter(newsModel.getListEntity());
        RecyclerView bigImageRecyclerView = viewHolder.findView(R.id.news_horizontal);
        bigImageRecyclerView.setLayoutManager(layoutManager);
        bigImageRecyclerView.setAdapter(bigImageAdapter);
        // A recycled RecyclerView keeps its decorations. Without this check, every rebind would
        // add another 10-unit spacing decoration and the gaps would keep growing.
        if (bigImageRecyclerView.getItemDecorationCount() == 0) {
            bigImageRecyclerView.addItemDecoration(new HorizontalItemDecoration(10, BaseApplication.getInstance()));
        }
        bigImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                NewsModel pos = newsModel.getListEntity().get(i);
                if (pos != null) {
                    // Nested items of type 209 open their detail screen directly. Other items open
                    // only when their item type is below 1000, and taps on items of 1000 and above
                    // are ignored.
                    if (pos.getItemType() == 209) {
                        DetailUtils.getDetailActivity(pos);
                    } else if (pos.getItemType() < 1000) {//是新闻才跳   servece 跳转
                        switch (pos.getType()) {
                            case LIVE:
                                break;
                            case SHORT:
                                // For short videos, the strip's whole data list is turned into the
                                // short-video list attached to the tapped item before its detail
                                // screen opens.
                                pos.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) baseQuickAdapter.getData().iterator()));
                                break;
                            case MANUSCRIPT:
                                break;
                            case H5:
                                break;
                            case SPECIAL:
                                break;
                            case VIDEO:
                            case AUDIO:
                            case PICTURE:
                            default:
                                break;
                        }
                        DetailUtils.getDetailActivity(pos);
                    }
                }
            }
        });

    }

    /**
     * Statuses 0 and 1 show the left badge and hide the other one; 2 and 3 do the reverse. Each
     * case loads its own icon.
     */
    private void setLiveStatus(NewsModel newsModel, ImageView liveImage, ImageView liveLeftImage) {
        switch (newsModel.getLiveStatus()) {
            case 0://0:未开始
                liveLeftImage.setVisibility(View.VISIBLE);
                liveImage.setVisibility(View.GONE);
                ImageLoadUtile.display(liveLeftImage, R.drawable.ic_live_before);
                break;
            case 1://1:直播中
                liveLeftImage.setVisibility(View.VISIBLE);
                liveImage.setVisibility(View.GONE);
                ImageLoadUtile.display(liveLeftImage, R.drawable.ic_live_now);
                break;
            case 2://2:录播
                liveLeftImage.setVisibility(View.GONE);
                liveImage.setVisibility(View.VISIBLE);
                ImageLoadUtile.display(liveImage, R.drawable.ic_live_after);
                break;
            case 3://3:直播结束
                liveLeftImage.setVisibility(View.GONE);
                liveImage.setVisibility(View.VISIBLE);
                ImageLoadUtile.display(liveImage, R.drawable.ic_live_finish);
                break;
            // Statuses other than 0 to 3 change neither badge.
            default:
        }
    }

    /**
     * 设置稿件固定媒体信息
     */
    private void setMediaData(BaseViewHolder viewHolder, NewsModel newsModel) {
        // While showMedia is on, a media counts only when it is non-null with a non-empty uuid. It
        // then takes the place of the source and original labels, showing its name and logo.
        if (showMedia) {
            MediaEntity mediaEntity = newsModel.getMediaEntity();
            if (mediaEntity != null && !TextUtils.isEmpty(mediaEntity.getUuid())) {
                viewHolder.setGone(R.id.service_list_item_original, true);
                viewHolder.setGone(R.id.service_list_item_source, true);
                viewHolder.setVisible(R.id.media_root, true);
                viewHolder.setText(R.id.media_name, mediaEntity.getName());
                // The logo falls back in order: avatarUrl, then the avatar object's URL, then the
                // 1:1 placeholder.
                if (!TextUtils.isEmpty(mediaEntity.getAvatarUrl())) {
                    ImageLoadUtile.display((ImageView) viewHolder.getView(R.id.media_logo), mediaEntity.getAvatarUrl(), R.drawable.svg_default_1_1);
                } else if (mediaEntity.getAvatar() != null && !TextUtils.isEmpty(mediaEntity.getAvatar().getUrl())) {
                    ImageLoadUtile.display((ImageView) viewHolder.getView(R.id.media_logo), mediaEntity.getAvatar().getUrl(), R.drawable.svg_default_1_1);
                } else {
                    ImageLoadUtile.display((ImageView) viewHolder.getView(R.id.media_logo), R.drawable.svg_default_1_1);
                }
            } else {
                viewHolder.setGone(R.id.media_root, true);
            }
        } else {
            viewHolder.setGone(R.id.media_root, true);
        }
    }

    /**
     * Read by setMediaData while rows bind, so rows already on screen change only when they are
     * rebound.
     */
    public void setShowMedia(boolean showMedia) {
        this.showMedia = showMedia;
    }

    /**
     * Read by setTitle while rows bind, so the dot appears or disappears only on rows that are
     * bound afterwards.
     */
    public void setShowCircle(boolean showCircle) {
        this.showCircle = showCircle;
    }
}
