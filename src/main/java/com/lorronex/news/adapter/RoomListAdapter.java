/*
 * Binds live-room entries (RoomData.LiveBean) into one row layout, using the same head image for
 * every row. Each row shows a time, content text and an author label. It then shows either a
 * player for the first video attachment or up to three images from the attachment list. Because
 * rows are recycled, each media branch sets the visibility of the views it relies on.
 * LoadMoreModule adds paging.
 */
package com.lorronex.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.R;
import com.lorronex.news.network.entity.RoomData;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class RoomListAdapter extends BaseMultiItemQuickAdapter<RoomData.LiveBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The only item type, so every entry uses the news_detail_item_room layout.
     */
    public final static int ITEM = 0;
    /**
     * Set once at construction and used as the head image of every row.
     */
    private final String headUrl;

    public RoomListAdapter(List<RoomData.LiveBean> list, String url) {
        super(list);
        this.headUrl = url;
        addItemType(ITEM, R.layout.news_detail_item_room);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomData.LiveBean item) {
        ImageLoadUtile.headImageDisplay((ImageView) holder.findView(R.id.iv_icon), headUrl);
        ((TextView) holder.findView(R.id.tv_time)).setText(item.getCreateAt());
        ((TextView) holder.findView(R.id.tv_matter)).setText(item.getAContent());
        // The author name is shown only when the flag string is exactly "1"; any other value,
        // including null, shows the fixed label.
        if ("1".equals(item.getSysAuthorsIsShow())) {
            ((TextView) holder.findView(R.id.tv_r)).setText(item.getSysAuthors());
        } else {
            ((TextView) holder.findView(R.id.tv_r)).setText("直播员");
        }
        // Video takes priority over images. When a video attachment exists, only the first one is
        // set up, and the method returns before the image switch.
        if (item.getAttachment_video() != null && item.getAttachment_video().size() > 0) {
            holder.findView(R.id.ll).setVisibility(View.VISIBLE);
            holder.findView(R.id.iv).setVisibility(View.GONE);
            holder.findView(R.id.iv1).setVisibility(View.GONE);
            holder.findView(R.id.iv2).setVisibility(View.GONE);
            holder.findView(R.id.iv3).setVisibility(View.GONE);
            StandardGSYVideoPlayer videoPlayer = holder.findView(R.id.player);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(item.getAttachment_video().get(0).getAttUrl(), true, "");
            // A new ImageView is created as the player's thumbnail on every bind and then loaded
            // from the first video's path.
            videoPlayer.setThumbImageView(new ImageView(getContext()));
            ImageLoadUtile.display((ImageView) videoPlayer.getThumbImageView(), item.getAttachment_video().get(0).getAttPath());
            return;
        }
        // The attachment list must not be null here, or size() throws. Example: five attachments
        // reach default and only the first three are shown.
        switch (item.getAttachment().size()) {

            case 0:
                // With no images, the whole media container is hidden, and the player inside it
                // with it.
                holder.findView(R.id.ll).setVisibility(View.GONE);
                break;
            case 1:
                holder.findView(R.id.ll).setVisibility(View.VISIBLE);
                // One image uses the single iv view; two or more use iv1 to iv3.
                holder.findView(R.id.iv).setVisibility(View.VISIBLE);
                holder.findView(R.id.iv1).setVisibility(View.GONE);
                holder.findView(R.id.iv2).setVisibility(View.GONE);
                holder.findView(R.id.iv3).setVisibility(View.GONE);
                holder.findView(R.id.player).setVisibility(View.GONE);
                ImageLoadUtile.display((ImageView) holder.findView(R.id.iv), item.getAttachment().get(0).getAttPathUrl());
                break;
            case 2:
                holder.findView(R.id.ll).setVisibility(View.VISIBLE);
                holder.findView(R.id.iv).setVisibility(View.GONE);
                holder.findView(R.id.iv1).setVisibility(View.VISIBLE);
                holder.findView(R.id.iv2).setVisibility(View.VISIBLE);
                holder.findView(R.id.iv3).setVisibility(View.GONE);
                holder.findView(R.id.player).setVisibility(View.GONE);
                ImageLoadUtile.display((ImageView) holder.findView(R.id.iv1), item.getAttachment().get(0).getAttPathUrl());
                ImageLoadUtile.display((ImageView) holder.findView(R.id.iv2), item.getAttachment().get(1).getAttPathUrl());
                break;
            // Three or more attachments fill iv1, iv2 and iv3.
            default:
                holder.findView(R.id.ll).setVisibility(View.VISIBLE);
                holder.findView(R.id.iv).setVisibility(View.GONE);
                holder.findView(R.id.iv1).setVisibility(View.VISIBLE);
                holder.findView(R.id.iv2).setVisibility(View.VISIBLE);
                holder.findView(R.id.iv3).setVisibility(View.VISIBLE);
                holder.findView(R.id.player).setVisibility(View.GONE);
                ImageLoadUtile.display((ImageView) holder.findView(R.id.iv1), item.getAttachment().get(0).getAttPathUrl());
                ImageLoadUtile.display((ImageView) holder.findView(R.id.iv2), item.getAttachment().get(1).getAttPathUrl());
                ImageLoadUtile.display((ImageView) holder.findView(R.id.iv3), item.getAttachment().get(2).getAttPathUrl());
                break;

        }

    }


}
