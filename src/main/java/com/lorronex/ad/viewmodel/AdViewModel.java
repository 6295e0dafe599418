/*
 * Serves ads to the UI and keeps the local ad store in step with the server. getAdItem and
 * getADListByColumn read ads already stored on the device, record a "show" behavior for each ad
 * returned, and post the result through a SingleLiveEvent. getADList first calls updateAD to
 * upload pending behavior records, then fetches the ad space lists. It copies each space onto its
 * items, saves the whole response as JSON under "newsroom_ad", and downloads GPA materials not yet
 * in the ADMaterial table. Network results are delivered through RxUtils.observableToMain and
 * exceptionTransformer, and errors are only printed.
 */
package com.lorronex.ad.viewmodel;

import android.app.Application;

import com.lorronex.ad.ADConstant;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.net.NetWorkModel;
import com.lorronex.ad.net.entity.ADEntity;
import com.lorronex.ad.net.entity.ADItem;
import com.lorronex.ad.net.entity.ADSpaceList;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.ad.utils.DownAdManager;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.JsonUtils;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.ADMaterial;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AdViewModel extends BaseViewModel {
    /**
     * Carries the single ad for a GPA space; null is still posted when no ad is stored.
     */
    public SingleLiveEvent<AdModel> adModelEvent=new SingleLiveEvent<>();
    /**
     * Shared by both the DPA branch of getAdItem and getADListByColumn, so an observer cannot tell
     * which call produced a list.
     */
    public SingleLiveEvent<List<AdModel>> adListEvent=new SingleLiveEvent<>();
    private NetWorkModel mNetWorkModel;
    public AdViewModel(Application application) {
        super(application);
        Logger.i("ADS","GirlsViewModel------>");
        mNetWorkModel = new NetWorkModel();
    }
    /**
     * Only GPA and DPA are handled; for any other space type nothing is recorded and no event is
     * posted. GPA is matched case-sensitively, DPA ignoring case, so "dpa" still selects the list
     * branch.
     */
    public void getAdItem(ADConstant.AdSpaceType spaceType){
        if(ADConstant.AdSpaceType.GPA.getTypeCode().equals(spaceType.getTypeCode())){
            AdModel item = ADHelper.getADModelBySpace(spaceType.getTypeCode());
            if(item != null){
                ADHelper.recordAD(item, "show");
            }
            adModelEvent.setValue(item);

        }else if(ADConstant.AdSpaceType.DPA.getTypeCode().equalsIgnoreCase(spaceType.getTypeCode())){
            // Every ad in the list gets its own "show" record before the list is posted; a null
            // list is posted as is.
            List<AdModel> listSpace = ADHelper.getADModelListBySpace(spaceType.getTypeCode());
            if(listSpace != null){
                for (AdModel model: listSpace){
                    ADHelper.recordAD(model , "show");
                }
            }
            adListEvent.setValue(listSpace);
        }
    }
    /**
     * Same pattern as the DPA branch, but looks ads up by a column code instead of a space type.
     */
    public void getADListByColumn( String code){
        List<AdModel> modelList = ADHelper.getADModelList(code);
        if(modelList != null){
            for (AdModel model: modelList){
                ADHelper.recordAD(model , "show");
            }
        }
        adListEvent.setValue(modelList);
    }

    @Deprecated
    public void getAdSpace(){
        // The response body is not used; any successful emission simply triggers getADList, and an
        // error stops the chain without fetching the list.
        mNetWorkModel.getADSpace()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ADEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ADEntity> listBaseResponse) {
                        if(listBaseResponse != null){
                            listBaseResponse.getData();
                        }
                        getADList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getADList() {
        // The upload is started but not awaited, so the behavior upload and the list fetch run as
        // independent requests.
        updateAD();
        mNetWorkModel.getADList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ADSpaceList>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<ADSpaceList>> listBaseResponse) {

                        // First pass: attaches each space's WebAdSpace to its items so an item
                        // alone knows which space it belongs to; items keep their own value when
                        // the space has none.
                        if(listBaseResponse.isOk() && listBaseResponse.getData() != null){
                            for (ADSpaceList spaceList : listBaseResponse.getData()){
                                if(spaceList != null && spaceList.getAdItems() != null){
                                    for(ADItem item : spaceList.getAdItems()){
                                        if(spaceList.getWebAdSpace() != null){
                                            item.setWebAdSpace(spaceList.getWebAdSpace());
                                        }

                                    }
                                }
                            }
                        }
                        // The serialized response is stored even when it is not ok or carries no
                        // data, replacing whatever was saved before under this key.
                        RxDataStoreUtil.Companion.getRxDataStoreUtil()
                                .put("newsroom_ad",JsonUtils.objectToJson(listBaseResponse));
                        // Loaded once per response so every candidate material is checked against
                        // the same snapshot of stored rows.
                        List<ADMaterial> loadAll = DBHelper.Companion.getInstance().getDaoSession()
                                .getADMaterialDao().loadAll();
                        DownAdManager downAdManager = new DownAdManager();
                        if(listBaseResponse != null && listBaseResponse.getData() != null){
                            for (ADSpaceList spaceList : listBaseResponse.getData()){
                                // Only GPA spaces have their materials downloaded; other space
                                // types are cached as JSON but fetch no files.
                                if(spaceList != null && spaceList.getWebAdSpace() != null
                                && spaceList.getAdItems() != null
                                && spaceList.getWebAdSpace().getTypeCode() != null
                                && spaceList.getWebAdSpace().getTypeCode().equals(ADConstant.AdSpaceType.GPA.getTypeCode())){
                                    for(ADItem item : spaceList.getAdItems()){
                                        // URLs and MD5s are paired by index, so the lists must be
                                        // the same length. For example, 2 URLs with 2 MD5s yield
                                        // two ADMaterial records sharing one materialId, while 2
                                        // URLs with 1 MD5 skip the item entirely.
                                        if(item.getPublishUrls() != null
                                                && item.getMd5s() != null && item.getPublishUrls().size() == item.getMd5s().size()){
                                            for (int i = 0;i< item.getPublishUrls().size();i++){
                                                ADMaterial material = new ADMaterial();
                                                material.setMd5(item.getMd5s().get(i));
                                                material.setMaterialId(item.getMaterialId());
                                                material.setUrl(item.getPublishUrls().get(i));
                                                // contains compares with ADMaterial.equals, so
                                                // whether a material counts as already stored
                                                // depends on that equality.
                                                if(!loadAll.contains(material)){
                                                    downAdManager.downFile(getApplication(),material);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads recorded ad behaviors; a null list ends the call, while an empty list is still sent.
     */
    public void updateAD(){
        List behaviorList = ADHelper.getADBehavior();
        if(behaviorList == null)
            return;
        Logger.d("广告行为数据 ： "+behaviorList.size());
        mNetWorkModel.updateAD(behaviorList)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Integer> integerBaseResponse) {
                        if(integerBaseResponse.isOk()){
                            // Clears exactly the records that were uploaded, so behaviors recorded
                            // while the request was in flight stay for the next upload. On a
                            // failed or not-ok response nothing is cleared and the same records
                            // are sent again next time.
                            DBHelper.Companion.getInstance().clearADBehavior(behaviorList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
