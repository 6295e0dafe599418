/*
 * Maps like and comment-page network entities to the models used by the news screens, through a
 * single lazily created instance obtained from getFactory.
 */
package com.lorronex.news.utils;

import com.lorronex.news.model.CommentModel;
import com.lorronex.news.model.NewsLikeModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.entity.CommentPageEntity;
import com.lorronex.news.network.entity.NewsLikeEntity;

import java.util.List;

public class ToolsModelFactory {

    private static ToolsModelFactory instance;
    private static String TAG = "ToolsModelFactory";

    private ToolsModelFactory() {
    }

    public static ToolsModelFactory getFactory() {
        if (instance == null) {
            synchronized (TAG) {
                if (instance == null) {
                    instance = new ToolsModelFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for a null entity; the like state comes from the caller's isLike, while article
     * id, count and channel id come from the entity.
     */
    public NewsLikeModel getLikeModel(NewsLikeEntity likeEntity, boolean isLike) {
        NewsLikeModel likeModel = null;
        if (likeEntity != null) {
            likeModel = new NewsLikeModel();
            likeModel.setLike(isLike);
            likeModel.setArticleId(likeEntity.getItemId());
            likeModel.setCount(likeEntity.getCount());
            likeModel.setChannelId(likeEntity.getChannelId());
        }
        return likeModel;
    }

    /**
     * Builds an unliked model carrying only the article id; count and channel id stay unset.
     */
    public NewsLikeModel getRemoveLikeModel(String itemId) {
        NewsLikeModel likeModel = new NewsLikeModel();
        likeModel.setArticleId(itemId);
        likeModel.setLike(false);
        return likeModel;
    }

    /**
     * A null entity gives an empty page model with no paging fields set. Otherwise current and
     * total page come from the entity, and data is set only when the converted list is not null.
     */
    public NewsPageModel<List<CommentModel>> getCommentPageModel(CommentPageEntity entity) {
        NewsPageModel<List<CommentModel>> contentPageModel = new NewsPageModel<>();
        if (entity != null) {
            List<CommentModel> appModels = getCommentModel(entity);
            contentPageModel.setCurrentPage(entity.getNumber());
            contentPageModel.setTotalPage(entity.getTotalPages());
            if (appModels != null) {
                contentPageModel.setData(appModels);
            }
        }
        return contentPageModel;
    }

    public List<CommentModel> getCommentModel(CommentPageEntity entity) {
        return null;
    }
}
