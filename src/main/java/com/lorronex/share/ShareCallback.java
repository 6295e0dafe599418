package com.lorronex.share;

import android.app.Dialog;

import com.lorronex.share.adapter.ShareAdapter;
import com.lorronex.share.model.ShareItemModel;

/**
 * 分享弹出框中自行处理的条目 (举报, 爆料等) 的回调
 */
public interface ShareCallback {
    void shareCallback(Constant.ShareType type, ShareItemModel model, Dialog dialog, ShareAdapter adapter);
}
