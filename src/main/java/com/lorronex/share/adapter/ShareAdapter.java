package com.lorronex.share.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.share.R;
import com.lorronex.share.ShareDialogView;
import com.lorronex.share.model.ShareItemModel;

import java.util.List;

/**
 * 分享目标列表: 每项一个图标和名称, 点击交给 OnItemClickListener
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareHolder> {
    private final ShareDialogView dialog;
    private final List<ShareItemModel> items;
    private OnItemClickListener mOnItemClickListener;

    public ShareAdapter(ShareDialogView dialog, List<ShareItemModel> items) {
        this.dialog = dialog;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public ShareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_share_item, parent, false);
        return new ShareHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareHolder holder, int position) {
        ShareItemModel model = items.get(position);
        holder.icon.setImageResource(model.getIcon());
        holder.name.setText(model.getName());
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, model, holder.getAdapterPosition(), dialog, this);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ShareHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        public ShareHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ShareHolder holder, ShareItemModel model, int position, Dialog dialog, ShareAdapter adapter);
    }
}
