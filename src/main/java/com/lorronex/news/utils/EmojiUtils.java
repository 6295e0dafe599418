package com.lorronex.news.utils;

import com.lorronex.news.model.CommentData;
import com.lorronex.news.network.entity.EmotionEntity;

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
