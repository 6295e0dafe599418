/*
 * Singleton helpers that pick an image URL out of a news model's image list. Null models, null
 * entries and empty URLs are skipped, and an empty string is returned rather than null when
 * nothing qualifies. One method ties the ratio type to the choice, with a fallback to any usable
 * image. A separate check tests whether a model's id already appears in a list.
 * getThumbnailImageUrl and getBigThumbnailImageUrl return their input unchanged, so the small and
 * big variants currently yield the same string.
 */
package com.lorronex.news.utils;

import com.alibaba.android.arouter.utils.TextUtils;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;

import java.util.List;

public class NewsModelUtil {

    /**
     * Created eagerly and reached only through getNewsModelUtil, since the constructor is private.
     */
    private static final NewsModelUtil ITEM = new NewsModelUtil();


    public static NewsModelUtil getNewsModelUtil() {
        return ITEM;
    }

    private NewsModelUtil() {

    }

    public String getThumbnailUrl(NewsDetailModel model) {
        // Uses the detail model's image models and returns the raw URL of the first entry that is
        // non-null and has a non-empty URL.
        if (model != null && model.getImageModels() != null && !model.getImageModels().isEmpty()) {
            for (NewsImageModel newsImageModel : model.getImageModels()) {
                if (newsImageModel != null && !TextUtils.isEmpty(newsImageModel.getImageUrl()))
                    return newsImageModel.getImageUrl();
            }
        }

        return "";
    }

    /**
     * 小图
     */
    public String getThumbnailUrl(NewsModel model) {
        // Skips null entries and empty URLs; for example, a list holding null, an entry with ""
        // and an entry with "a.jpg" returns "a.jpg".
        if (model != null && model.getThumbnails() != null && !model.getThumbnails().isEmpty()) {

            for (NewsImageModel newsImageModel : model.getThumbnails()) {
                if (newsImageModel != null && !TextUtils.isEmpty(newsImageModel.getImageUrl()))
                    return getThumbnailImageUrl(newsImageModel.getImageUrl());
            }
        }

        return "";
    }

    public String getThumbnailUrl(NewsModel model, Constant.ImageRatioType imageRatioType) {
        String url = "";
        // The first pass takes the first image whose ratio type matches. If none matches, the
        // second pass falls back to the first image with any non-empty URL. A list with only a
        // mismatched "b.jpg" therefore still returns "b.jpg".
        if (model != null && model.getThumbnails() != null && !model.getThumbnails().isEmpty()) {
            for (NewsImageModel newsImageModel : model.getThumbnails()) {
                if (newsImageModel != null && imageRatioType == newsImageModel.getImageRatioType() && !TextUtils.isEmpty(newsImageModel.getImageUrl())) {
                    url = newsImageModel.getImageUrl();
                    break;
                }
            }
            if (!TextUtils.isEmpty(url))
                return url;
            for (NewsImageModel newsImageModel : model.getThumbnails()) {
                if (newsImageModel != null && !TextUtils.isEmpty(newsImageModel.getImageUrl())) {
                    return newsImageModel.getImageUrl();
                }
            }
        }
        return url;
    }

    /**
     * 电子书
     */
    public String getThumbnailBookUrl(NewsModel model, Constant.ImageRatioType imageRatioType) {
        // Returns the first non-empty thumbnail URL passed through getThumbnailImageUrl, or ""
        // when there is none.
        if (model != null && model.getThumbnails() != null && !model.getThumbnails().isEmpty()) {
            for (NewsImageModel newsImageModel : model.getThumbnails()) {
                if (newsImageModel != null && !TextUtils.isEmpty(newsImageModel.getImageUrl())) {
                    return getThumbnailImageUrl(newsImageModel.getImageUrl());
                }
            }
        }
        return "";
    }
    /**
     * 获取大图
     */
    public String getBigThumbnailUrl(NewsModel model, Constant.ImageRatioType imageRatioType) {
        // Same selection as the book variant, but the URL is passed through
        // getBigThumbnailImageUrl.
        if (model != null && model.getThumbnails() != null && !model.getThumbnails().isEmpty()) {
            for (NewsImageModel newsImageModel : model.getThumbnails()) {
                if (newsImageModel != null && !TextUtils.isEmpty(newsImageModel.getImageUrl())) {
                    return getBigThumbnailImageUrl(newsImageModel.getImageUrl());
                }
            }
        }
        return "";
    }

    /**
     * 是否有小图
     */
    public boolean isThumbnailUrl(NewsModel model) {
        // True exactly when getThumbnailUrl finds a non-empty URL, so a null model or one with no
        // usable thumbnail gives false.
        return !TextUtils.isEmpty(getThumbnailUrl(model));
    }

    public boolean isHaveEntity(NewsModel newsModel, List<NewsModel> data) {

        // Matches by id with equals. A model with a null id, or an empty list, always gives false,
        // and list entries with null ids never match.
        if (newsModel.getId() != null && !data.isEmpty()) {
            for (NewsModel model : data) {
                if (newsModel.getId().equals(model.getId())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 图片大图
     */
    public String getBigThumbnailImageUrl(String url) {
        // Returns the URL unchanged.
        return url;
    }

    /**
     * 图片小图
     */
    public String getThumbnailImageUrl(String url) {
        // Returns the URL unchanged.
        return url;
    }
}
