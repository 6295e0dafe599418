/*
 * Builds the tab titles for an audio detail screen locally, without a network call, and delivers
 * them through mEvent.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;

import java.util.ArrayList;
import java.util.List;

public class AudioDetailViewModel extends BaseViewModel {

    private final String TAG= Utils.getClassName(this);

    /**
     * Delivers the tab title list built by getNewsAudioData.
     */
    public SingleLiveEvent<List<NewsColumnModel>> mEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<NewsModel>> mRecommendEvent = new SingleLiveEvent<>();

    private NetWorkModel mNetWorkModel;

    public AudioDetailViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }


    /**
     * The first title, 简介 (introduction), is always present. When hasCollect is false, 评论
     * (comments) and 推荐 (recommended) follow, giving three tabs instead of one.
     */
    public void getNewsAudioData(boolean hasCollect) {

        List<NewsColumnModel> list = new ArrayList<>();
        NewsColumnModel model = new NewsColumnModel();
        model.setTitle("简介");

        list.add(model);
        if (!hasCollect) {

            NewsColumnModel model1 = new NewsColumnModel();
            model1.setTitle("评论");
            list.add(model1);

            NewsColumnModel model2 = new NewsColumnModel();
            model2.setTitle("推荐");
            list.add(model2);
        }


        mEvent.setValue(list);

    }


}
