/*
 * Shows a full-screen share sheet with an optional title, a four-column grid of share targets and,
 * when setHaibao is called, a poster image. The poster is made by filling the hidden PosterView,
 * waiting until it has been laid out, drawing it into a bitmap and showing that bitmap in the
 * haibao ImageView. Views are looked up only after onCreate has set the content view, so setHaibao
 * must run after the dialog is shown. The bitmap is kept in mBitmap so it can be recycled when the
 * dialog is dismissed.
 */
package com.lorronex.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.model.ShareInfoModel;
import com.lorronex.common.utils.Utils;
import com.lorronex.share.adapter.ShareAdapter;
import com.lorronex.share.model.ShareItemModel;
import com.lorronex.view.GridSpaceItemDecoration;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 分享弹出框
 */
public class ShareDialogView extends Dialog {

    private String title;
    private List<ShareItemModel> items;
    private View contentView;
    private ImageView imageView;
    private PosterView posterView;
    private View rootPoster;

    private Context context;
    private ShareAdapter.OnItemClickListener mOnItemClickListener;
    private Bitmap mBitmap;

    public ShareDialogView(@NonNull Context context, String title, List<ShareItemModel> items, ShareAdapter.OnItemClickListener mOnItemClickListener) {
        super(context, R.style.ShareSheetStyle);
        this.context = context;
        this.title = title;
        this.items = items;
        this.mOnItemClickListener = mOnItemClickListener;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.layout_share, null);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Match-parent width and height make the dialog cover the whole window, so clickView can
        // receive the taps that dismiss it.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Frees the captured poster pixels when the dialog closes; mBitmap keeps its
                // reference afterwards.
                if (mBitmap != null) mBitmap.recycle();
            }
        });
        this.findViewById(R.id.clickView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initView();
    }


    private void initView() {
        rootPoster = findViewById(R.id.poster_root);
        TextView titleView = findViewById(R.id.title);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }


        RecyclerView listItem = findViewById(R.id.list_item);
        listItem.setLayoutManager(new GridLayoutManager(context, 4));
        listItem.addItemDecoration(new GridSpaceItemDecoration(4, Utils.dp2px(context, 4), Utils.dp2px(context, 4), 0, false));

        // Removes an element equal to this poster item from the caller's own list, because the
        // same List reference is kept rather than a copy. List.remove(Object) finds a match with
        // equals and does nothing if there is none.
        items.remove(new ShareItemModel(Constant.ShareType.HAIBAO, "海报分享", R.drawable.icon_haibao));
        ShareAdapter adapter = new ShareAdapter(this, items);

        listItem.setAdapter(adapter);
        adapter.setOnItemClickListener(mOnItemClickListener);

        findViewById(R.id.btn_back).setOnClickListener(v -> dismiss());
    }

    /**
     * 生成海报分享
     */
    public void setHaibao(Activity context, ShareInfoModel shareInfoModel) {
        // The poster shows its picture only if the share has at least one thumbnail; a null list
        // and an empty list both give type 0, which is text only.
        boolean isImage = shareInfoModel.getThumbnail() != null && shareInfoModel.getThumbnail().size() > 0;


        imageView = findViewById(R.id.haibao);

        posterView = findViewById(R.id.poster);
        if (isImage) {
            posterView.setShowType(1);
        } else {
            posterView.setShowType(0);
        }
        // The poster is set INVISIBLE rather than GONE so that it is still measured and laid out
        // and has a size to draw from.
        posterView.setVisibility(View.INVISIBLE);


        posterView.init(shareInfoModel, () -> setBitmap(context));
    }

    final void setBitmap(Activity activity) {
        // Posts to the UI thread so that measuring and drawing the view happen there, whichever
        // thread called setBitmap.
        activity.runOnUiThread(() -> {
            try {
                int w = posterView.getWidth();
                float h = posterView.getHeight();
                // 海报尚未完成布局时，稍后重试
                if (w==0 || h==0 ){
                    // Retries every 1000 ms, with no limit, until the poster has both a width and
                    // a height.
                    posterView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setBitmap(activity);
                        }
                    },1 * 1000);
                    return;
                }
                // RGB_565 uses two bytes per pixel and has no alpha, so transparent areas of the
                // poster come out opaque; a 720 by 1280 poster takes 1,843,200 bytes.
                Bitmap bitmap = Bitmap.createBitmap(w, (int) h, Bitmap.Config.RGB_565);
                if (bitmap != null) {
                    Canvas canvas = new Canvas(bitmap);
                    posterView.draw(canvas);
                    canvas.save();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
                    mBitmap = bitmap;
                    imageView.setImageBitmap(bitmap);
                }
            } catch (Exception ignored) { }
        });
    }

}
