/*
 * Bundles what a comment box needs: a Context, a ToolsNewsViewModel, user info, the id of the
 * comment being replied to, the article, the comment type and the emotions list. Every field is
 * set in the single constructor. Only the emotions list can be replaced afterward.
 */
package com.lorronex.news.model;

import android.content.Context;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.news.Constant;
import com.lorronex.news.network.entity.EmotionEntity;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import java.util.List;

/**
 * 评论框的配置
 */
public class CommentConfigModel {
    /**
     * Holds the given Context for as long as this object is kept.
     */
    private Context context;
    private ToolsNewsViewModel viewModel;
    private UserInfoModel userInfoModel;
    private String id; //回复的评论 id
    private NewsModel newsModel;
    /**
     * Carries the comment type chosen by the caller; this class does not check it against id or
     * newsModel.
     */
    private Constant.CommType articleReplyComm;
    private List<EmotionEntity> emotionEntities;

    public Context getContext() {
        return context;
    }

    public ToolsNewsViewModel getViewModel() {
        return viewModel;
    }

    public String getId() {
        return id;
    }

    public NewsModel getNewsModel() {
        return newsModel;
    }

    public Constant.CommType getArticleReplyComm() {
        return articleReplyComm;
    }

    public List<EmotionEntity> getEmotionEntities() {
        return emotionEntities;
    }

    /**
     * Replaces the whole list reference; the previous list is not merged.
     */
    public void setEmotionEntities(List<EmotionEntity> emotionEntities) {
        this.emotionEntities = emotionEntities;
    }

    public CommentConfigModel(Context context, ToolsNewsViewModel viewModel, UserInfoModel userInfoModel, String id,
                              NewsModel newsModel, Constant.CommType articleReplyComm, List<EmotionEntity> emotionEntities) {
        this.context = context;
        this.viewModel = viewModel;
        this.userInfoModel = userInfoModel;
        this.id = id;
        this.newsModel = newsModel;
        this.articleReplyComm = articleReplyComm;
        this.emotionEntities = emotionEntities;
    }
}
