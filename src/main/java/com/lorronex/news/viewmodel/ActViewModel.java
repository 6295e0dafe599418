/*
 * Loads activity lists for a paged list screen and turns each server entity into an ActNewsModel
 * row. load picks one of two requests from its first argument. Both requests read pageNo and
 * pageSize from BaseListViewModel, treat codes 0 and 200 as success and pass the rows to
 * onLoadListSuccess. Any other code shows the server message as a toast, while request failures
 * and loading state are left to BaseNetObserver through stateLiveData. getModel is shared by both
 * paths, which differ only in the item type they pass in.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.Constant;
import com.lorronex.news.model.ActNewsModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.NewsActEntity;
import com.lorronex.news.network.entity.PageActEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ActViewModel extends BaseListViewModel<NewsModel> {

    /**
     * Created once in the constructor and used by both requests.
     */
    private NetWorkModel mNetWorkModel;

    public ActViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    @Override
    protected void load(String... params) {
        // "mine" loads the user's own activities; otherwise the status list, searched by the
        // first entry when there is one.
        if(params!=null && params.length>0 && params[0].equals("mine")){
            loadMineAct();
        }else{
            loadDataByStatus(params);
        }
    }

    /**
     * Requests the user's own activities with a page/size query map; every entry of the page's
     * content list becomes a row with item type 215.
     */
    private void loadMineAct() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        map.put("size", String.valueOf(pageSize));
        // doOnSubscribe(this) passes the subscription's Disposable to this view model, which
        // serves as the Consumer.
        mNetWorkModel.getMineAct(map).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<PageActEntity>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<PageActEntity> response) {
                        if (response.getCode() == 0 || response.getCode() == 200) {
                            List<NewsModel> modles = new ArrayList<>();
                            for(NewsActEntity news : response.getData().getContent()){
                                modles.add(getModel(news, 215));
                            }
                            onLoadListSuccess(modles);
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage()))
                                ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests the status list, passing the first parameter as the status filter, or null when
     * load got no arguments. The three groups are flattened in a fixed order (ongoing, then not
     * yet started, then ended), all with item type 208, so 2 ongoing, 1 upcoming and 3 ended yield
     * 6 rows in that order.
     */
    private void loadDataByStatus(String[] params) {
        mNetWorkModel.getActStatusList(pageNo, pageSize, params != null && params.length > 0 ? params[0] : null)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<PageActEntity>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<PageActEntity> response) {
                        if (response.getCode() == 0 || response.getCode() == 200) {
                            List<NewsModel> modles = new ArrayList<>();
                            for(NewsActEntity news : response.getData().getOnGoing()){
                                modles.add(getModel(news, 208));
                            }
                            for(NewsActEntity news : response.getData().getOnBefore()){
                                modles.add(getModel(news, 208));
                            }
                            for(NewsActEntity news : response.getData().getOnEnd()){
                                modles.add(getModel(news, 208));
                            }

                            onLoadListSuccess(modles);
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage()))
                                ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Copies one entity into a row model and derives two fields. The activity type starts as SIGN
     * and is replaced by the first enum value whose title matches news.getType() ignoring case.
     */
    private ActNewsModel getModel(NewsActEntity news, int itemType){
        ActNewsModel model=new ActNewsModel(itemType);

        model.setActType(Constant.NewsActivityType.SIGN);
        for(Constant.NewsActivityType type : Constant.NewsActivityType.values()){
            if(news.getType().equalsIgnoreCase(type.getTitle())){
                model.setActType(type);
                break;
            }
        }

        // Status compares the current epoch-millisecond time with the activity window: with begin
        // 1000 and end 2000, now 500 gives BEFORE, 1500 gives NOW, and 2000 or later gives AFTER,
        // because the end bound is exclusive.
        Constant.ActivityStatus status = Constant.ActivityStatus.BEFORE;
        long now = System.currentTimeMillis();
        if(now<news.getBeginDate()){
            status = Constant.ActivityStatus.BEFORE;
        }else if(now<news.getEndDate()){
            status = Constant.ActivityStatus.NOW;
        }else {
            status = Constant.ActivityStatus.AFTER;
        }
        model.setBtnName(news.getBtnName());
        model.setActivityStatus(status);
        model.setBgImg(news.getCoverImageUrl());
        model.setStartDate(news.getBeginDate());
        model.setEndDate(news.getEndDate());
        model.setTitle(news.getTitle());
        model.setPublishUrl(news.getPublishUrl());
        // The end time is read as epoch milliseconds and formatted by a new SimpleDateFormat on
        // each call, using the device's default locale and time zone.
        model.setFinishTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(news.getEndDate())));
        model.setParticipantCnt(news.getShowViews());
        model.setSpanSize(2);
        return model;
    }
}
