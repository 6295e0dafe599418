/*
 * Builds the share dialogs for a content item and sends the chosen item to social platforms
 * through ShareAction, copies its link, opens it in a browser, or renders a poster image.
 * showShareDialog is the entry point: its item taps dispatch by share type, and the poster choice
 * leads to showPicPoster. The poster and paper dialogs each host a PosterView or WebView. Their
 * platform buttons snapshot that view into a JPEG file with saveImage and share the file, while
 * the save button snapshots it into the gallery. The paper WebViews load a remote template, read
 * article data through the app_call JavaScript bridge, and get some scripts from app assets via
 * MyWebView. The single shared instance holds one share listener and no other state.
 */
package com.lorronex.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.model.ShareInfoModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.share.model.ShareItemModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONObject;

/**
 * Singleton with a private constructor; callers reach the one instance through getITEM().
 */
public class ShareDialogFactory {

    /**
     * Created eagerly when the class loads, so getITEM never returns null and needs no locking.
     */
    private static final ShareDialogFactory ITEM = new ShareDialogFactory();

    /**
     * Passed as the callback of every ShareAction this class starts, in both shareToUM and
     * shareImageToUM.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };


    private ShareDialogFactory() {
    }

    public static ShareDialogFactory getITEM() {
        return ITEM;
    }

    /**
     * Shows the share sheet built from shareData and routes each tapped item by its type. Built-in
     * types are handled here and close the dialog; any other type goes to shareCallback, which
     * then owns closing the dialog.
     */
    public void showShareDialog(Activity activity, ShareInfoModel shareInfoModel, String titleName, List<ShareItemModel> shareData, ShareCallback shareCallback) {
        // List.contains relies on ShareItemModel's equals, so the poster row shows only when the
        // list holds an entry equal to this freshly built HAIBAO item.
        boolean isAddHb = shareData.contains(new ShareItemModel(Constant.ShareType.HAIBAO, "海报分享", R.drawable.icon_haibao));
        ShareDialogView shareDialog = new ShareDialogView(activity, "", shareData, (holder, model, position, dialog, adapter) -> {
            // Checked before the switch, so a no-share item blocks every type, custom ones
            // included; a toast and dismiss happen instead of any action.
            if (shareInfoModel.isNoShare()) {
                ToastUtils.showLong("该稿件禁止分享");
                dialog.dismiss();
                return;
            }
            switch (model.getType()) {
                case WEB:
                    showWebView(activity, shareInfoModel);
                    dialog.dismiss();
                    break;
                case QQ:
                    shareToUM(activity, shareInfoModel, null, SHARE_MEDIA.QQ);
                    dialog.dismiss();
                    break;
                case WEIXIN:
                    shareToUM(activity, shareInfoModel, null, SHARE_MEDIA.WEIXIN);
                    dialog.dismiss();
                    break;
                case QENGYOUQUAN:
                    shareToUM(activity, shareInfoModel, null, SHARE_MEDIA.WEIXIN_CIRCLE);
                    dialog.dismiss();
                    break;
                case WEIBO:
                    shareToUM(activity, shareInfoModel, null, SHARE_MEDIA.SINA);
                    dialog.dismiss();
                    break;
                case LINK:
                    copyLinkUrl(activity, shareInfoModel);
                    dialog.dismiss();
                    break;
                case HAIBAO:
                    showHaiBao(activity, shareInfoModel);
                    dialog.dismiss();
                    break;
                default:
                    // Unknown types leave the dialog open for the callback to handle; with a null
                    // shareCallback the tap does nothing.
                    if (shareCallback != null) {
                        shareCallback.shareCallback(model.getType(), model, dialog, adapter);
                    }
                    break;
            }
        });
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
        // show() runs the dialog's onCreate on first display, so the view lookups come after it;
        // the poster row is toggled from isAddHb computed above.
        if (isAddHb) {
            shareDialog.findViewById(R.id.ll_haibao).setVisibility(View.VISIBLE);
        } else {
            shareDialog.findViewById(R.id.ll_haibao).setVisibility(View.GONE);
        }
        shareDialog.setHaibao(activity, shareInfoModel);
        // Tapping the poster preview opens the full poster view, the same path as a HAIBAO item.
        shareDialog.findViewById(R.id.poster_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHaiBao(activity, shareInfoModel);
                shareDialog.dismiss();
            }
        });
    }

    private void showHaiBao(Activity activity, ShareInfoModel shareInfoModel) {
        showPicPoster(activity, shareInfoModel);
    }

    /**
     * Copies the share URL as plain text to the clipboard and confirms with a toast; the URL is
     * not checked for emptiness first.
     */
    private void copyLinkUrl(Context context, ShareInfoModel shareInfoModel) {
        String linkUrl = shareInfoModel.getShareUrl();
        // 复制
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", linkUrl));
        ToastUtils.showShort("已复制链接");
    }

    private void showWebView(Context context, ShareInfoModel shareInfoModel) {
        String url = shareInfoModel.getShareUrl() ;
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("分享地址不存在");
        } else if (url.startsWith("http://") || url.startsWith("https://")) {    //link是一个浏览器链接
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setAction(Intent.ACTION_VIEW);
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // URL, and nothing in this method catches it.
            context.startActivity(intent);
        } else {
            ToastUtils.showShort("分享地址不正确");
        }
    }

    /**
     * Shows a full-screen poster dialog whose PosterView is filled from shareInfoModel. Its
     * buttons share a snapshot of that view to one platform or save the snapshot to the gallery.
     */
    public void showPicPoster(Activity activity, ShareInfoModel shareInfoModel) {
        Dialog shareSheet = new Dialog(activity, R.style.ShareSheetStyle);
        // 1 when the model has at least one thumbnail, otherwise 0; a null thumbnail list also
        // yields 0.
        int showType = shareInfoModel.getThumbnail() != null && shareInfoModel.getThumbnail().size() > 0 ? 1 : 0;

        // Inflated with no parent, so the view has no layout params until setContentView attaches
        // it to the window.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_share_item_poster, null);

        shareSheet.setContentView(view);
        // Read after setContentView, which gives the view match-parent params; read before that
        // call, this would be null.
        ViewGroup.LayoutParams layoutParamsaaa = view.getLayoutParams();
        layoutParamsaaa.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParamsaaa.height = activity.getResources().getDisplayMetrics().heightPixels;
        view.setLayoutParams(layoutParamsaaa);
        // The window is also stretched to match parent and anchored at the bottom, so the dialog
        // covers the whole screen.
        Window window = shareSheet.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams mWindowParams = window.getAttributes();
        mWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        mWindowParams.alpha = 1f;//设置透明度
        window.setAttributes(mWindowParams);
        // Found through the window, which searches the whole decor view. showType is applied
        // before init(shareInfoModel) runs, and both run before show().
        PosterView poster = window.findViewById(R.id.poster);
        poster.setShowType(showType);
        poster.init(shareInfoModel);
        shareSheet.show();
        RelativeLayout back = shareSheet.findViewById(R.id.btn_back);
        back.setOnClickListener((View v) -> {
            shareSheet.dismiss();
        });
        // An empty listener makes this view clickable, so taps on it are consumed and do not fall
        // through to views behind it.
        View viewBut = shareSheet.findViewById(R.id.view_button);
        viewBut.setOnClickListener((View v) -> {
        });
        PosterView posterView = poster;
        LinearLayout rlQq = shareSheet.findViewById(R.id.ll_qq);
        // Each platform button snapshots the poster to a file, shares it, and closes the dialog.
        rlQq.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, posterView, SHARE_MEDIA.QQ);
            shareSheet.dismiss();
        });

        LinearLayout rlWx = shareSheet.findViewById(R.id.ll_wx);
        rlWx.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, posterView, SHARE_MEDIA.WEIXIN);
            shareSheet.dismiss();
        });
        LinearLayout rlWxCircle = shareSheet.findViewById(R.id.ll_pyq);
        rlWxCircle.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, posterView, SHARE_MEDIA.WEIXIN_CIRCLE);
            shareSheet.dismiss();
        });
        LinearLayout rlSina = shareSheet.findViewById(R.id.ll_wb);
        rlSina.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, posterView, SHARE_MEDIA.SINA);
            shareSheet.dismiss();
        });

        LinearLayout rlSave = shareSheet.findViewById(R.id.ll_save);
        rlSave.setOnClickListener((View v) -> {
            // showToast is false, so a failed save gives the user no message.
            savaBitmapToDCIM(activity, poster, shareInfoModel.getThumbnail() == null || shareInfoModel.getThumbnail().isEmpty(), false);
            shareSheet.dismiss();
        });
    }

    /**
     * Bottom sheet whose WebView loads the share template page. The page reads article data
     * through the app_call bridge, and the buttons snapshot the rendered WebView to share or save
     * it.
     */
    public void showPaperShare(Activity activity, ShareInfoModel shareInfoModel) {
        Dialog shareSheet = new Dialog(activity, R.style.BottomDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_share_item_bottem, null);
        shareSheet.setContentView(view);
        // Only the width is forced to the display width; the height stays as the params set by
        // setContentView give it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        Window window = shareSheet.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams mWindowParams = window.getAttributes();
        mWindowParams.alpha = 1f;//设置透明度
        window.setAttributes(mWindowParams);
        RelativeLayout back = shareSheet.findViewById(R.id.btn_back);
        back.setOnClickListener((View v) -> {
            shareSheet.dismiss();
        });
        // Shown before the WebView is set up, so the template starts loading after the dialog is
        // already on screen.
        shareSheet.show();
        View viewBut = shareSheet.findViewById(R.id.view_button);
        viewBut.setOnClickListener((View v) -> {
        });
        WebView webView = shareSheet.findViewById(R.id.webView);
        // init must run first, because it enables the JavaScript that the template page and the
        // app_call bridge depend on.
        init(activity, webView);
        WebSettings settings = webView.getSettings();
        settings.setTextZoom(100);
        // Exposes Js2JavaInterface to page scripts as window.app_call; only its
        // @JavascriptInterface methods are callable from the page.
        webView.addJavascriptInterface(new Js2JavaInterface(activity, webView, shareInfoModel), "app_call");
        // A WebView keeps a single client, so this replaces the one init installed; keep this call
        // after init or MyWebView's asset interception is lost.
        webView.setWebViewClient(new MyWebView());
        webView.loadUrl(OperatingEnvironmentUtil.getShareTemplateUrl());
        WebView webViewc = webView;
        LinearLayout rlQq = shareSheet.findViewById(R.id.ll_qq);
        rlQq.setOnClickListener((View v) -> {
            // The snapshot draws whatever the WebView shows at tap time, which may be before the
            // template has finished loading.
            shareImageToUM(activity, shareInfoModel, webViewc, SHARE_MEDIA.QQ);
            shareSheet.dismiss();
        });

        LinearLayout rlWx = shareSheet.findViewById(R.id.ll_wx);
        rlWx.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, webViewc, SHARE_MEDIA.WEIXIN);
            shareSheet.dismiss();
        });
        LinearLayout rlWxCircle = shareSheet.findViewById(R.id.ll_pyq);
        rlWxCircle.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, webViewc, SHARE_MEDIA.WEIXIN_CIRCLE);
            shareSheet.dismiss();
        });
        LinearLayout rlSina = shareSheet.findViewById(R.id.ll_wb);
        rlSina.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, webViewc, SHARE_MEDIA.SINA);
            shareSheet.dismiss();
        });

        LinearLayout rlSave = shareSheet.findViewById(R.id.ll_save);
        rlSave.setOnClickListener((View v) -> {
            savaBitmapToDCIM(activity, webView, shareInfoModel.getThumbnail() == null || shareInfoModel.getThumbnail().isEmpty(), false);
            shareSheet.dismiss();
        });
    }

    /**
     * Same bottom-sheet flow as showPaperShare, but the view with id webView is a PosterView using
     * show type 2 instead of a WebView loading a remote page.
     */
    public void showEPaperPoster(Activity activity, ShareInfoModel shareInfoModel) {
        Dialog shareSheet = new Dialog(activity, R.style.BottomDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_share_paper_poster_item_bottem, null);
        shareSheet.setContentView(view);


        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        Window window = shareSheet.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams mWindowParams = window.getAttributes();
        mWindowParams.alpha = 1f;//设置透明度
        window.setAttributes(mWindowParams);
        RelativeLayout back = shareSheet.findViewById(R.id.btn_back);
        back.setOnClickListener((View v) -> {
            shareSheet.dismiss();
        });
        shareSheet.show();
        View viewButs = shareSheet.findViewById(R.id.view_button);
        viewButs.setOnClickListener((View v) -> {
        });
        // The generic findViewById casts at assignment, so this layout must declare that id as a
        // PosterView or a ClassCastException follows.
        PosterView webView = shareSheet.findViewById(R.id.webView);
        webView.setShowType(2);
        webView.init(shareInfoModel);
        PosterView webViewc = webView;

        LinearLayout rlQq = shareSheet.findViewById(R.id.ll_qq);
        rlQq.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, webViewc, SHARE_MEDIA.QQ);
            shareSheet.dismiss();
        });

        LinearLayout rlWx = shareSheet.findViewById(R.id.ll_wx);
        rlWx.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, webViewc, SHARE_MEDIA.WEIXIN);
            shareSheet.dismiss();
        });
        LinearLayout rlWxCircle = shareSheet.findViewById(R.id.ll_pyq);
        rlWxCircle.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, webViewc, SHARE_MEDIA.WEIXIN_CIRCLE);
            shareSheet.dismiss();
        });
        LinearLayout rlSina = shareSheet.findViewById(R.id.ll_wb);
        rlSina.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, webViewc, SHARE_MEDIA.SINA);
            shareSheet.dismiss();
        });

        LinearLayout rlSave = shareSheet.findViewById(R.id.ll_save);
        rlSave.setOnClickListener((View v) -> {
            savaBitmapToDCIM(activity, webViewc, shareInfoModel.getThumbnail() == null || shareInfoModel.getThumbnail().isEmpty(), false);
            shareSheet.dismiss();
        });
    }

    /**
     * Same flow as showPaperShare, with its own layout and the e-page template URL taken from
     * OperatingEnvironmentUtil.
     */
    public void showEPaperShare(Activity activity, ShareInfoModel shareInfoModel) {
        Dialog shareSheet = new Dialog(activity, R.style.BottomDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_share_paper_item_bottem, null);
        shareSheet.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        Window window = shareSheet.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams mWindowParams = window.getAttributes();
        mWindowParams.alpha = 1f;//设置透明度
        window.setAttributes(mWindowParams);
        RelativeLayout back = shareSheet.findViewById(R.id.btn_back);
        back.setOnClickListener((View v) -> {
            shareSheet.dismiss();
        });
        shareSheet.show();
        View viewBut = shareSheet.findViewById(R.id.view_button);
        viewBut.setOnClickListener((View v) -> {
        });
        WebView webView = shareSheet.findViewById(R.id.webView);
        init(activity, webView);
        WebSettings settings = webView.getSettings();
        settings.setTextZoom(100);
        webView.addJavascriptInterface(new Js2JavaInterface(activity, webView, shareInfoModel), "app_call");
        webView.setWebViewClient(new MyWebView());
        webView.loadUrl(OperatingEnvironmentUtil.getShareEPageTemplateUrl());
        WebView webViewc = webView;
        LinearLayout rlQq = shareSheet.findViewById(R.id.ll_qq);
        rlQq.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, webViewc, SHARE_MEDIA.QQ);
            shareSheet.dismiss();
        });

        LinearLayout rlWx = shareSheet.findViewById(R.id.ll_wx);
        rlWx.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, webViewc, SHARE_MEDIA.WEIXIN);
            shareSheet.dismiss();
        });
        LinearLayout rlWxCircle = shareSheet.findViewById(R.id.ll_pyq);
        rlWxCircle.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, webViewc, SHARE_MEDIA.WEIXIN_CIRCLE);
            shareSheet.dismiss();
        });
        LinearLayout rlSina = shareSheet.findViewById(R.id.ll_wb);
        rlSina.setOnClickListener((View v) -> {
            shareImageToUM(activity, shareInfoModel, webViewc, SHARE_MEDIA.SINA);
            shareSheet.dismiss();
        });

        LinearLayout rlSave = shareSheet.findViewById(R.id.ll_save);
        rlSave.setOnClickListener((View v) -> {
            savaBitmapToDCIM(activity, webView, shareInfoModel.getThumbnail() == null || shareInfoModel.getThumbnail().isEmpty(), false);
            shareSheet.dismiss();

        });
    }

    /**
     * Draws the view into an RGB_565 bitmap and writes it as a JPEG at quality 70 to
     * path/fileName. runOnUiThread runs the block at once when already on the UI thread, as from
     * click listeners, and posts it otherwise, as from the JavaScript bridge.
     */
    private void saveImage(Activity activity, View webView, boolean type, String path, String fileName, boolean showToast) {
        activity.runOnUiThread(() -> {
            Bitmap bitmap = null;
            try {
                int width = webView.getWidth();
                float height = webView.getHeight();
                // A view that is not yet laid out has zero size, and createBitmap throws for a
                // zero dimension. In that case the method returns without writing a file or
                // showing a toast.
                if (width == 0 || height == 0) {
                    return;
                }
                // RGB_565 drops alpha and uses 2 bytes per pixel; for example, a 1080 by 1920 view
                // needs about 4.1 MB (1080 × 1920 × 2 bytes).
                bitmap = Bitmap.createBitmap(width, (int) height, Bitmap.Config.RGB_565);
                if (bitmap != null) {
                    Canvas canvas = new Canvas(bitmap);
                    webView.draw(canvas);
                    // FileOutputStream overwrites any existing file with this name.
                    File file = new File(path, fileName);
                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                    bitmap.recycle();
                    fos.close();
                    if (showToast) {
                        ToastUtils.showShort("截屏成功");
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a missing directory, ends here; the toast appears only when
                // showToast is true.
                if (showToast) {
                    ToastUtils.showShort(R.string.photo_save_fail);
                }
            } finally {
                // finally runs on every path, including the early return, where bitmap is still
                // null.
                if (bitmap != null) {
                    try {
                        bitmap.recycle();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    //截图
    private void savaBitmapToDCIM(Activity activity, View webView, boolean type, boolean showToast) {
        // Takes the same kind of snapshot as saveImage, but hands a bitmap to
        // ImageLoadUtile.saveToDCIM instead of writing a file itself.
        activity.runOnUiThread(() -> {
            Bitmap bitmap = null;
            try {
                int width = webView.getWidth();
                float height = webView.getHeight();
                if (width == 0 || height == 0) {
                    return;
                }
                bitmap = Bitmap.createBitmap(width, (int) height, Bitmap.Config.RGB_565);
                if (bitmap != null) {
                    Canvas canvas = new Canvas(bitmap);
                    webView.draw(canvas);
                    canvas.save();
                    // Round-trips through an in-memory JPEG at quality 70, so the saved bitmap
                    // carries that compression. The decoded copy is a separate bitmap from the one
                    // the finally block recycles.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                    Bitmap bitmap2 = BitmapFactory.decodeByteArray(
                            baos.toByteArray(), 0, baos.toByteArray().length);
                    ImageLoadUtile.saveToDCIM(bitmap2);
                }
            } catch (Exception e) {
                if (showToast) {
                    ToastUtils.showShort(R.string.photo_save_fail);
                }
            } finally {
                if (bitmap != null) {
                    try {
                        bitmap.recycle();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }


    /**
     * Shares the item as a web link card: URL, title, thumbnail and description are set on a UMWeb
     * and sent to the one platform given.
     */
    private void shareToUM(Activity activity, ShareInfoModel shareInfoModel, UserInfoModel userInfoModel, SHARE_MEDIA shareMedia) {
        UMWeb umWeb = new UMWeb(shareInfoModel.getShareUrl());
        umWeb.setTitle(shareInfoModel.getTitle());
        UMImage image = null;
        // The icon URL becomes the thumbnail when present; otherwise the bundled icon_share
        // drawable is used.
        if (!TextUtils.isEmpty(shareInfoModel.getShareIcon())) {
            image = new UMImage(activity, shareInfoModel.getShareIcon());
        }
        umWeb.setThumb(image != null ? image : new UMImage(activity, R.drawable.icon_share));
        // Null or empty content falls back to a fixed description text.
        if (TextUtils.isEmpty(shareInfoModel.getContent())) {
            umWeb.setDescription("点击可查看更多");
        } else {
            umWeb.setDescription(shareInfoModel.getContent());
        }
        // share() starts the hand-off to the platform; the outcome arrives on umShareListener, not
        // as a return value.
        new ShareAction(activity)
                .withMedia(umWeb).setPlatform(shareMedia)
                .setCallback(umShareListener).share();
    }


    /**
     * Writes a snapshot of the given view to a new file, then shares that file as an image with
     * the title as text.
     */
    private void shareImageToUM(Activity activity, ShareInfoModel shareInfoModel, View webView, SHARE_MEDIA shareMedia) {
        String filePath = ImageLoadUtile.getPath();
        String fileName= ImageLoadUtile.getFileName();
        // Called from click listeners on the UI thread, so saveImage's block finishes before the
        // next line runs. A zero-size view or a write error writes nothing at that path.
        saveImage(activity, webView, shareInfoModel.getThumbnail() == null || shareInfoModel.getThumbnail().isEmpty(), filePath, fileName, false);
        File file = new File(filePath, fileName);
        UMImage image = new UMImage(activity, file);
        new ShareAction(activity).withText(shareInfoModel.getTitle()).withMedia(image).setPlatform(shareMedia)
                .setCallback(umShareListener).share();
    }


    /**
     * Applies the WebView settings used by the paper dialogs: JavaScript, DOM and database
     * storage, no cache, wide viewport, and a navigation client.
     */
    private void init(Context context, WebView webView) {
        WebSettings mWebSettings = webView.getSettings();
        //自适应屏幕:使得网页在WebView中自适应屏幕宽度
        mWebSettings.setLoadWithOverviewMode(true);
        //支持html的dom存储功能
        mWebSettings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        mWebSettings.setDatabaseEnabled(true);

        //WebView 设置长按事件
        webView.setLongClickable(true);
        // Returning false leaves the long press unconsumed, so the WebView's default long-press
        // handling still runs.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });

        //设置可以访问文件
        mWebSettings.setAllowFileAccess(true);
        //不使用缓存,只从网络获取数据
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //API 21 之后设置混合内容模式
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode may let the page load some insecure subresources while it is
            // served over HTTPS.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 关闭 WebView 内容调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This switch is static, so it applies to every WebView in the app process, not only
            // this one.
            WebView.setWebContentsDebuggingEnabled(false);
        }

        //设置Js支持
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBlockNetworkImage(false);  //禁止图片阻塞
        mWebSettings.setLoadsImagesAutomatically(true);

        mWebSettings.setUseWideViewPort(true);// 支持viewport属性，让页面缩放到适合WebView的大小

        // Both paper dialogs replace this client with MyWebView right after init, so these
        // callbacks apply only to WebViews whose client is left as set here.
        webView.setWebViewClient(new WebViewClient() {
            private final String PROTOCOL_HTTP = "http://";
            private final String PROTOCOL_HTTPS = "https://";
            private final String FILE_RAR = ".rar";
            private final String FILE_APK = ".apk";
            private final String FILE_ZIP = ".zip";
            /**
             * 是否跳转了
             */
            private boolean isRedirect = false;
            // Becomes true only once a page finishes with no navigation override between its start
            // and finish; after that, every link navigation is held in place.
            private boolean isPageOk = false;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String s;
                if (Build.VERSION.SDK_INT >= 21) {
                    s = request.getUrl().toString();
                } else {
                    s = request.toString();
                }
                // Clearing isRedirect records that a navigation happened during the current load,
                // so the pending onPageFinished leaves isPageOk false.
                isRedirect = false;

                // Before the first page settles, returning false lets the WebView follow the URL
                // itself; after that, every branch returns true and the WebView stays on the
                // current page.
                if (isPageOk) {
                    if (s.contains("&isShare")) {
                        s.substring(s.indexOf("=") + 1, s.indexOf("&"));
                        return true;
                    } else if (!s.startsWith(PROTOCOL_HTTP) && !s.startsWith(PROTOCOL_HTTPS) && (s.contains(FILE_APK) || s.contains(FILE_RAR) || s.contains(FILE_ZIP))) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                    .parse(s));
                            context.startActivity(intent);
                        } catch (Exception e) {
                        }
                        return true;
                    } else {
                        return true;
                    }
                }
                return false;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each load start resets both flags, and an override callback may clear isRedirect
                // before onPageFinished reads it.
                isRedirect = true;
                isPageOk = false;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Trace: a start sets isRedirect true, and a finish with no override in between
                // sets isPageOk true. If an override fires in between, isRedirect is false,
                // isPageOk stays false, and the next navigation is still followed.
                isPageOk = isRedirect;
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  //证书错误时停止加载
            }
        });
    }

    /**
     * Bridge object tied to one WebView and one share model. Page scripts call its methods on a
     * WebView background thread, so any drawing is posted to the UI thread.
     */
    class Js2JavaInterface {
        private final String TAG = "JsUseJaveInterface";
        private final Activity mActivity;
        private final WebView mWebView;
        /**
         * Set only by the four-argument constructor; the three-argument one, used by both paper
         * dialogs, leaves it null.
         */
        private BitmapCallBack bitmapCallBack;
        private final ShareInfoModel mShareInfoModel;

        public Js2JavaInterface(Activity context, WebView webView, ShareInfoModel shareInfoModel) {
            mActivity = context;
            mWebView = webView;
            mShareInfoModel = shareInfoModel;
        }

        public Js2JavaInterface(Activity context, WebView webView, ShareInfoModel shareInfoModel, BitmapCallBack bitmapCallBack) {
            mActivity = context;
            mWebView = webView;
            mShareInfoModel = shareInfoModel;
            this.bitmapCallBack = bitmapCallBack;
        }


        /**
         * Snapshots the WebView on the UI thread into an RGB_565 bitmap and passes that bitmap to
         * bitmapCallBack. A zero-size view returns early, and any exception in the block is
         * swallowed.
         */
        @JavascriptInterface
        public void autoSavePic() {
            mActivity.runOnUiThread(() -> {
                try {
                    int width = mWebView.getWidth();
                    float height = mWebView.getHeight();
                    Bitmap bitmap;
                    if (width == 0 || height == 0) {
                        return;
                    }
                    bitmap = Bitmap.createBitmap(width, (int) height, Bitmap.Config.RGB_565);
                    if (bitmap != null) {
                        Canvas canvas = new Canvas(bitmap);
                        mWebView.draw(canvas);
                        canvas.save();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                        bitmapCallBack.setBitmap(bitmap);
                    }
                } catch (Exception e) {
                }
            });
        }

        @JavascriptInterface
        public void sharePicDownload() {
            // Writes the page snapshot to a new file under ImageLoadUtile's path with toasts
            // enabled. Called on the bridge thread, so saveImage posts its work and this returns
            // before the file is written.
            saveImage(mActivity, mWebView, mShareInfoModel.getThumbnail() == null || mShareInfoModel.getThumbnail().isEmpty(), ImageLoadUtile.getPath(), ImageLoadUtile.getFileName(), true);
        }

        /**
         * Returns the article as a JSON string for the page, holding title, shareUrl, type and
         * pic. For example, thumbnails [a.jpg, b.jpg] give pic a.jpg and type 1, while none give
         * type 0 and an empty pic.
         */
        @JavascriptInterface
        public String getArticleInfo() {
            JSONObject jsonObject = new JSONObject();
            try {
                // org.json removes the key when put is given null, so a null title or share URL
                // leaves that key out of the result.
                jsonObject.put("title", mShareInfoModel.getTitle());
                if (mShareInfoModel.getThumbnail() != null && mShareInfoModel.getThumbnail().size() != 0) {
                    jsonObject.put("pic", mShareInfoModel.getThumbnail().get(0));
                    jsonObject.put("type", 1);
                } else {
                    jsonObject.put("type", 0);
                    jsonObject.put("pic", "");
                }
                jsonObject.put("shareUrl", mShareInfoModel.getShareUrl());
            } catch (Exception e) {

            }
            // If a put fails, the partly filled object is still returned as a string.
            return jsonObject.toString();
        }


    }

    /**
     * Serves three known script and style files from app assets instead of the network when a
     * request URL contains their names.
     */
    public class MyWebView extends WebViewClient {

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // WebResourceRequest.getUrl exists only from API 21, so below that every request gets
            // the default handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (request == null || request.getUrl() == null) {
                    return super.shouldInterceptRequest(view, request);
                }
                if (request != null) {
                    String s = request.getUrl().toString();

                    if (request.getUrl() == null || request.getUrl().getPath() == null) {
                        return super.shouldInterceptRequest(view, request);
                    }
                    // Matched by substring anywhere in the full URL, query included; for example,
                    // a path ending in /static/jquery-2.1.4.js?v=2 is served from the asset
                    // js/jquery-2.1.4.js.
                    if (TextUtils.indexOf(s, "/jquery-2.1.4.js") > -1) {
                        try {
                            // The MIME type comes from the URL's extension, which
                            // getFileExtensionFromUrl reads without the query. If the asset cannot
                            // be opened, the exception is ignored and the request falls through to
                            // the network.
                            return new WebResourceResponse(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(s)), "utf-8", view.getContext().getAssets().open("js/jquery-2.1.4.js"));
                        } catch (Exception e) {
                        }
                    } else if (TextUtils.indexOf(s, "/jquery.qrcode.min.js") > -1) {
                        try {
                            return new WebResourceResponse(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(s)), "utf-8", view.getContext().getAssets().open("js/jquery.qrcode.min.js"));
                        } catch (Exception e) {
                        }
                    } else if (TextUtils.indexOf(s, "/app-font-style.css") > -1) {
                        try {
                            return new WebResourceResponse(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(s)), "utf-8", view.getContext().getAssets().open("app-font-style.css"));
                        } catch (Exception e) {
                        }
                    }

                }
            }
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Receives the live bitmap captured by autoSavePic; nothing in this class recycles it
     * afterwards.
     */
    public interface BitmapCallBack {
        void setBitmap(Bitmap bitmap);
    }

}
