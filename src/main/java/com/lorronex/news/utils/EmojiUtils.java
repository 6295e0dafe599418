package com.lorronex.news.utils;

import com.google.gson.Gson;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.EmotionEntity;
import com.lorronex.news.network.entity.EmotionPackageEntity;
import com.lorronex.news.network.entity.EmotionPackageInitEntity;
import com.orhanobut.logger.Logger;

import java.util.List;

import io.reactivex.Observable;

/**
 * Emotion comments: the comment text of an emotion is its key, which is the emotion's image URL,
 * so that a comment marked as emotion shows that image. Emotion packages are stored under a key
 * of their own per package id.
 */
public class EmojiUtils {

    private static final EmojiUtils INSTANCE = new EmojiUtils();

    private EmojiUtils() {
    }

    public static EmojiUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches the comment emotion packages and stores them where the comment window reads them
     * (ToolsNewsViewModel.showCommentWindow): the package ids under "comment_emotions", each
     * package under getEmojiPageId.
     */
    @SuppressWarnings("unchecked")
    public void loadEmotions() {
        NetWorkModel model = new NetWorkModel();
        RxDataStoreUtil store = RxDataStoreUtil.Companion.getRxDataStoreUtil();
        ((Observable<BaseResponse<EmotionPackageInitEntity>>) model.getEmotionPageInit())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(init -> {
                    if (init.getCode() != 0 || init.getData() == null || init.getData().getCommentEmotionPackageIds() == null) {
                        return;
                    }
                    store.put("comment_emotions", init.getData());
                    for (String id : init.getData().getCommentEmotionPackageIds()) {
                        ((Observable<BaseResponse<List<EmotionPackageEntity>>>) model.getEmotionPageById(id))
                                .compose(RxUtils.observableToMain())
                                .compose(RxUtils.exceptionTransformer())
                                .subscribe(page -> store.put(getEmojiPageId(id), new Gson().toJson(page.getData())),
                                        e -> Logger.e(e, "表情包 " + id));
                    }
                }, e -> Logger.e(e, "表情包"));
    }

    /** The store key of the emotion package with this id. */
    public String getEmojiPageId(String id) {
        return "comment_emotion_page_" + id;
    }

    /** The text that an emotion comment sends for this emotion. */
    public String getEmojiKey(EmotionEntity emotion) {
        return emotion == null ? "" : emotion.getImageUrl();
    }

    /** The image that an emotion comment shows. */
    public String getEmojiUrl(CommentData comment) {
        return comment == null ? null : comment.getContext();
    }
}
