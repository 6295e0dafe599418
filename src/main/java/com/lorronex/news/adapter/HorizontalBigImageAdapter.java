/*
 * Fills a horizontally scrolling row of news items, choosing a layout for each item type
 * registered in the constructor. Types 3 and 9 size the card to 60% of the screen width and show
 * or hide the time. They then fall through into the type 10 code, which sets the title and the
 * first thumbnail. Short-video (11) and audio (12) items load a rounded thumbnail or a
 * placeholder. Type 209 live items hide every badge, re-show the one that matches the live status,
 * and render the title as HTML.
 */
package com.lorronex.news.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.NewsModelUtil;

import java.util.List;

public class HorizontalBigImageAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> {

    public HorizontalBigImageAdapter(List<NewsModel> list) {
        super(list);
        // Types 9 and 3 share one layout, and convert handles them in the same branch.
        addItemType(9, R.layout.news_list_horizontal_prictur_big_item);
        addItemType(3, R.layout.news_list_horizontal_prictur_big_item);
        addItemType(10, R.layout.news_list_horizontal_prictur_small_item);
        addItemType(12, R.layout.news_audio_list_horizontal_item);
        addItemType(11, R.layout.news_list_item_shrot_video);
        addItemType(209, R.layout.news_list_item_horizontal_live_big);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsModel newsModel) {
        switch (newsModel.getItemType()) {
            case 11:
                // Only the first thumbnail is used. A null or empty list falls back to the 9:16
                // placeholder drawable.
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0) {
                    ImageLoadUtile.displayRoundCornerImg(holder.findView(R.id.iv_icon), NewsModelUtil.getNewsModelUtil().getBigThumbnailImageUrl(newsModel.getThumbnails().get(0).getImageUrl()), R.drawable.svg_default_9_16);
                } else {
                    ImageLoadUtile.displayRoundCornerImg(holder.findView(R.id.iv_icon), R.drawable.svg_default_9_16);
                }
                holder.setText(R.id.tv_title, newsModel.getTitle());
                break;
            case 12:
                holder.setText(R.id.service_list_item_title, newsModel.getTitle());
                // isThumbnailUrl decides whether a URL can be shown. Otherwise the image is filled
                // with the plain list background colour.
                if (NewsModelUtil.getNewsModelUtil().isThumbnailUrl(newsModel)) {
                    ImageLoadUtile.displayRoundCornerImg(holder.findView(R.id.service_list_item_image), NewsModelUtil.getNewsModelUtil().getThumbnailUrl(newsModel));
                } else {
                    ImageLoadUtile.displayRoundCornerImg(holder.findView(R.id.service_list_item_image), R.color.list_item_image_background);
                }
                break;
            case 3:
            case 9:
                ConstraintLayout rootView = holder.getView(R.id.rootView);
                ViewGroup.LayoutParams params = rootView.getLayoutParams();
                // Example: a 1080px-wide screen gives a 648px-wide card, and the int cast drops
                // any fraction.
                params.width = (int) (Utils.getScreenWidth(getContext()) * 0.6);
                rootView.setLayoutParams(params);
                // A null or empty time hides the field with GONE so it takes no space. The else
                // branch re-shows it, because a recycled holder may have been hidden earlier.
                if (TextUtils.isEmpty(newsModel.getTime())) {
                    holder.setGone(R.id.service_list_item_public_time, true);
                } else {
                    holder.setVisible(R.id.service_list_item_public_time, true);
                    holder.setText(R.id.service_list_item_public_time, newsModel.getTime());
                }
            // There is no break above, so types 3 and 9 also run this title and image code.
            case 10:
                holder.setText(R.id.service_list_item_title, newsModel.getTitle());
                ImageView imageView = holder.getView(R.id.service_list_item_image);
                // The plain background colour is shown when the thumbnail list is null or empty.
                if (newsModel.getThumbnails() != null && !newsModel.getThumbnails().isEmpty()) {
                    NewsImageModel model = newsModel.getThumbnails().get(0);
                    ImageLoadUtile.displayRoundCornerImg(imageView, NewsModelUtil.getNewsModelUtil().getBigThumbnailImageUrl(model.getImageUrl()));
                } else {
                    ImageLoadUtile.displayRoundCornerImg(imageView, R.color.list_item_image_background);
                }
                break;
            case 209:
                ((LinearLayout.LayoutParams) ((ConstraintLayout) holder.getView(R.id.service_list_item_layout_image)).getLayoutParams()).setMargins(0, 0, 0, 0);
                // The divider, both badges and the play icon are hidden first, so a recycled
                // holder starts plain. The branches below re-show only what the status needs.
                holder.setGone(R.id.dividing_line, true);
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.iv_status_left, true);
                holder.setGone(R.id.video_play_image, true);
                // Status -1 keeps the play icon and both badges hidden and shows only the title.
                if (newsModel.getLiveStatus() == -1) {
                    holder.setGone(R.id.iv_status, true);
                    holder.setGone(R.id.iv_status_left, true);
                    setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle());
                } else {
                    holder.setVisible(R.id.video_play_image, true);
                    // Statuses 0 and 1 use the left badge, 2 and 3 the right badge. Any other
                    // value shows the play icon with no badge. The title is set for every status.
                    switch (newsModel.getLiveStatus()) {
                        case 0:
                            holder.setVisible(R.id.iv_status_left, true);
                            holder.setImageResource(R.id.iv_status_left, R.drawable.ic_live_before);
                            setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle());
                            break;
                        case 1:
                            holder.setVisible(R.id.iv_status_left, true);
                            holder.setImageResource(R.id.iv_status_left, R.drawable.ic_live_now);
                            setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle());
                            break;
                        case 2:
                            holder.setVisible(R.id.iv_status, true);
                            holder.setImageResource(R.id.iv_status, R.drawable.ic_live_after);
                            setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle());
                            break;
                        case 3:
                            holder.setVisible(R.id.iv_status, true);
                            holder.setImageResource(R.id.iv_status, R.drawable.ic_live_finish);
                            setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle());
                            break;
                        default:
                            setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle());
                            break;
                    }
                }
                // The thumbnail uses the 16:9 placeholder drawable for live items whatever their
                // status.
                ImageLoadUtile.displayRoundCornerImg(holder.getView(R.id.service_list_item_image), NewsModelUtil.getNewsModelUtil().getThumbnailUrl(newsModel), R.drawable.svg_default_16_9);
                break;
        }
    }

    /**
     * The title is parsed as HTML, so markup in it renders as styled text instead of literal tags.
     */
    private void setTitle(TextView textView, String title) {
        textView.setText(Html.fromHtml(title));
    }
}
