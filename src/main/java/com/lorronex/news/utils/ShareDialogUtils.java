/*
 * Opens the share sheet for a news item and records the share. One eagerly built instance, reached
 * through getITEM, keeps two view models that it creates on first use from the calling activity's
 * application and reuses afterwards. The NewsModel entry point cleans the title, adds share points
 * and a share behaviour record, turns the item into a ShareInfoModel with
 * getShareInfoModelByNewsModel and picks which extra options to offer by article type. The shorter
 * showShareDialog overloads fill in false for the flags they omit and end in the five-argument
 * one, which builds the platform list and hands it to ShareDialogFactory with a click listener.
 */
package com.lorronex.news.utils;

import android.app.Activity;
import android.text.Html;

import com.lorronex.common.model.ShareInfoModel;
import com.lorronex.common.utils.Constant.Behavior;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.viewModel.StaticViewModel;
import com.lorronex.news.Constant;
import com.lorronex.news.Constant.ArticleType;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.IntegralViewModel;
import com.lorronex.share.Constant.ShareType;
import com.lorronex.share.ShareDialogFactory;
import com.lorronex.share.model.ShareItemModel;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogUtils {

    private static final ShareDialogUtils ITEM = new ShareDialogUtils();
    /**
     * Both view models are null until the first showShareDialog call with a NewsModel and are then
     * kept for the life of the instance.
     */
    private IntegralViewModel integralViewModel;
    private StaticViewModel staticViewModel;

    private ShareDialogUtils() {
    }

    public static ShareDialogUtils getITEM() {
        return ITEM;
    }

    public void showShareDialog(Activity activity, NewsModel model) {
        if (integralViewModel == null) {
            integralViewModel = new IntegralViewModel(activity.getApplication());
        }
        if (staticViewModel == null) {
            staticViewModel = new StaticViewModel(activity.getApplication());
        }
        // A null model or a model without a type only shows a toast and records nothing.
        if (model != null && model.getType() != null) {
            try {
                // Titles may hold HTML markup; if conversion throws, the original title is kept
                // and used below.
                model.setTitle(Html.fromHtml(model.getTitle()).toString());
            } catch (Exception e) {
            }
            // Points and the behaviour record are sent before any dialog opens, so they do not
            // depend on what the user picks in the sheet.
            integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_SHARE, model.getId());
            staticViewModel.behavior(model.getId(), model.getTitle(), model.isOriginal(), Behavior.SHARE);
            // MANUSCRIPT and unlisted types offer poster and broke-the-news, ACTIVITY only
            // broke-the-news, MEDIA_NUMBER and COLUMN neither, and SHARE_POSTER skips the sheet
            // for the poster view.
            switch (model.getType()) {
                case MANUSCRIPT: {
                    showShareDialog(activity, getShareInfoModelByNewsModel(model), true, true);
                    break;
                }
                case ACTIVITY: {
                    showShareDialog(activity, getShareInfoModelByNewsModel(model), false, true);
                    break;
                }
                case MEDIA_NUMBER:
                    showShareDialog(activity, getShareInfoModelByNewsModel(model), false);
                    break;
                case COLUMN: {
                    showShareDialog(activity, getShareInfoModelByNewsModel(model), false);
                    break;
                }
                case SHARE_POSTER: {
                    ShareDialogFactory.getITEM().showEPaperPoster(activity, getShareInfoModelByNewsModel(model));
                    break;
                }
                default: {
                    showShareDialog(activity, getShareInfoModelByNewsModel(model), true, true);
                    break;
                }
            }
        } else {
            ToastUtils.showShort("当前类型资源不可分享");
        }
    }

    public void showShareDialog(Activity activity, ShareInfoModel shareInfoModel, boolean isShowPoster) {
        showShareDialog(activity, shareInfoModel, isShowPoster, false);
    }

    public void showShareDialog(Activity activity, ShareInfoModel shareInfoModel, boolean isShowPoster, boolean canBrokeTheNews) {
        showShareDialog(activity, shareInfoModel, isShowPoster, canBrokeTheNews, false);
    }

    /**
     * The six platform entries are always listed in this order; the poster and broke-the-news
     * entries are appended only when their flags are true.
     */
    public void showShareDialog(Activity activity, ShareInfoModel shareInfoModel, boolean isShowPoster, boolean canBrokeTheNews, boolean showReport) {

        List<ShareItemModel> modelList = new ArrayList<>();
        modelList.add(new ShareItemModel(ShareType.WEIXIN, "微信", R.drawable.icon_weixin));
        modelList.add(new ShareItemModel(ShareType.QENGYOUQUAN, "朋友圈", R.drawable.icon_pyq));
        modelList.add(new ShareItemModel(ShareType.QQ, "QQ", R.drawable.icon_qq));
        modelList.add(new ShareItemModel(ShareType.WEIBO, "微博", R.drawable.icon_weibo));
        modelList.add(new ShareItemModel(ShareType.WEB, "浏览器", R.drawable.icon_web));
        modelList.add(new ShareItemModel(ShareType.LINK, "复制链接", R.drawable.icon_copy));
        if (isShowPoster) {
            modelList.add(new ShareItemModel(ShareType.HAIBAO, "海报分享", R.drawable.icon_haibao));
        }
        if (canBrokeTheNews) {
            modelList.add(new ShareItemModel(ShareType.BROKE_THE_NEWS,"我要爆料", R.drawable.icon_broke_the_news));
        }
        // This listener acts only on REPORT and BROKE_THE_NEWS and closes the dialog for those
        // two; other types hit the empty default here.
        ShareDialogFactory.getITEM().showShareDialog(activity, shareInfoModel, "分享", modelList, (type, model, dialog, position) -> {
            switch (type) {
                case REPORT:
                    DetailUtils.showReportActivity(new NewsModel(1));
                    dialog.dismiss();
                    break;
                case BROKE_THE_NEWS:
                    // Without cached user info the login screen opens instead of the tip-off page.
                    if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                        DetailUtils.showLoginActivity();
                    } else {
                        DetailUtils.showBaoliao();
                    }
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * ACTIVITY items share their plain URL and every other type its share URL; the chosen URL must
     * not be null because contains is called on it.
     */
    public ShareInfoModel getShareInfoModelByNewsModel(NewsModel model) {
        ShareInfoModel shareInfoModel = new ShareInfoModel();
        // Encrypted items are marked as not shareable in the resulting info.
        shareInfoModel.setNoShare(model.isEncryption());
        String shareUrl;
        if (model.getType() == ArticleType.ACTIVITY) {
            shareUrl = model.getUrl();
        } else if (model.getType() == ArticleType.DYNAMIC) {
            shareUrl = model.getShareUrl();
        } else {
            shareUrl = model.getShareUrl();
        }
        shareInfoModel.setId(model.getId());
        shareInfoModel.setTitle(model.getTitle());
        shareInfoModel.setShareUrl(shareUrl);
        // URLs with this marker get a fixed two-line description and no share icon; all others
        // take the item's own description and icon.
        if (shareUrl.contains("Yunsongdu")) {
            shareInfoModel.setContent("示例单位主办\n示例媒体承办");
        } else {
            shareInfoModel.setContent(model.getShareDescription());
            shareInfoModel.setShareIcon(model.getShareIcon());
        }
        // Thumbnail URLs are copied in order, and only when the list has entries, so an empty list
        // leaves the thumbnail unset.
        if (model.getThumbnails() != null && model.getThumbnails().size() > 0) {
            List<String> thumbnails = new ArrayList<>();
            for (NewsImageModel thumbnail : model.getThumbnails()) {
                thumbnails.add(thumbnail.getImageUrl());
            }
            shareInfoModel.setThumbnail(thumbnails);
        }
        return shareInfoModel;
    }

}
