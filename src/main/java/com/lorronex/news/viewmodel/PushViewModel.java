/*
 * Feeds a paged list screen that shows either the push history or the user's appointments, picked
 * by the action string in params[0]. Both load and refreshData send "push" to getPushList and
 * "appoint" to myAppoint. Push history is read page by page with the inherited pageNo, and each
 * entry becomes a NewsModel. Appointments are one unpaged request whose items are parsed by the
 * news factory, then given the live id of their story.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.network.entity.PushHistoryEntity;
import com.lorronex.news.utils.NewsModelFactory;

import java.util.ArrayList;
import java.util.List;

//推送历史列表数据
public class PushViewModel extends BaseListViewModel<NewsModel> {

    private final NetWorkModel mNetWorkModel;

    public PushViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }


    @Override
    protected void load(String... params) {
        if ("push".equals(params[0])) {
            getPushList();
        } else if ("appoint".equals(params[0])) {
            myAppoint();
        }
    }

    /**
     * Refresh runs the same dispatch as load, so both read the inherited pageNo and the base
     * class's page state decides what is fetched.
     */
    @Override
    public void refreshData(String... params) {
        if ("push".equals(params[0])) {
            getPushList();
        } else if ("appoint".equals(params[0])) {
            myAppoint();
        }
    }

    public void getPushList() {
        mNetWorkModel.getPushList(pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseNetObserver<BaseResponse<PageEntity<PushHistoryEntity>>>(stateLiveData) {
            @Override
            public void onNext(BaseResponse<PageEntity<PushHistoryEntity>> response) {
                if (response.getCode() == 0) {
                    List<NewsModel> list = new ArrayList<>();
                    // Each history entry becomes a type-5 model that takes the story id, the title
                    // and a formatted creation time. A non-zero code posts no state here.
                    for (PushHistoryEntity pushHistoryEntity : response.getData().getContent()) {
                        NewsModel newsModel = new NewsModel(5);
                        newsModel.setId(pushHistoryEntity.getStoryId());
                        newsModel.setTitle(pushHistoryEntity.getTitle());
                        newsModel.setTime(DateUtil.getTimeFormatText(pushHistoryEntity.getCreated()));
                        list.add(newsModel);
                    }
                    onLoadListSuccess(list);
                }
            }
        });
    }

    /**
     * 我的预约
     */
    public void myAppoint() {
        // Takes no page number, so every load of the appointment list requests the same full
        // result.
        mNetWorkModel.getMyAppoint()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
            @Override
            public void onNext(BaseResponse<NewsMainData> response) {
                // Loading state is posted when the response arrives, before parsing, and is
                // replaced by onLoadListSuccess or postNoData.
                stateLiveData.postLoading();
                if (response.getCode() == 0) {
                    if(response.getData() != null ){
                        NewsPageModel<List<NewsModel>> pageModel = NewsModelFactory.getFactory().getNewsPageModelByNewsMainData(response.getData(), true);
                        if(response.getData().getStoryList() != null){
                            // Replaces each model's id with the live id of the story at the same
                            // index, which relies on the factory output keeping the order and
                            // count of getStoryList().
                            for(int i =0 ;i <response.getData().getStoryList().size();i++){
                                NewsStoryEntity storyEntity = (NewsStoryEntity)response.getData().getStoryList().get(i);
                                pageModel.getData().get(i).setId(storyEntity.getLiveId());
                            }
                        }
                        onLoadListSuccess(pageModel.getData());
                    }

                } else {
                    stateLiveData.postNoData();
                }
            }
            // After the base observer handles the error, the state is forced to no-data so the
            // appointment screen shows the empty view.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                stateLiveData.postNoData();
            }
        });
    }


}
