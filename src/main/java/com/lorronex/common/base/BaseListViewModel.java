/*
 * Holds the page counter for a paged list and turns each loaded page into a list state plus a list
 * event. refreshData resets pageNo to defaultPage, and loadMoreData steps it forward; both then
 * call the subclass's load, which reports back through onLoadListSuccess.
 */
package com.lorronex.common.base;

import android.app.Application;

import com.lorronex.common.event.SingleLiveEvent;

import java.util.List;

public abstract class BaseListViewModel<D> extends BaseViewModel {
    protected SingleLiveEvent<List<D>> mListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> mFinishEvent = new SingleLiveEvent<>();
    protected int defaultPage = 0;
    protected int pageSize = 10;
    protected int pageNo = 0;

    public BaseListViewModel(Application application) {
        super(application);
        // An override runs inside this constructor, before the subclass's own field initializers,
        // so any subclass fields it reads still hold their default values.
        initPageConfig();
    }

    public int getPageNo() {
        return pageNo;
    }

    protected void restPage() {
        pageNo = defaultPage;
    }

    public void refreshData(String... params) {
        restPage();
        load(params);
    }

    public void loadMoreData(String... params) {
        pageNo++;
        load(params);
    }

    protected abstract void load(String... params);

    /**
     * With pageSize 10, a 7-item first page posts NoMoreData and emits the 7 rows, and an empty or
     * null first page posts NoData and emits nothing. On later pages an empty list posts
     * NoMoreData but is still emitted, while a null list is not.
     */
    protected void onLoadListSuccess(List<D> list) {
        if (pageNo == defaultPage) {
            if (list != null) {
                if (list.isEmpty()) {
                    stateLiveData.postNoData();
                } else {
                    if (list.size() < pageSize) {
                        stateLiveData.postNoMoreData();
                    } else {
                        stateLiveData.postSuccess();
                    }
                    mListEvent.setValue(list);
                }
            } else {
                stateLiveData.postNoData();
            }
        } else {
            if (list == null) {
                stateLiveData.postNoMoreData();
            } else {
                if (list.isEmpty()) {
                    stateLiveData.postNoMoreData();
                } else {
                    if (list.size() < pageSize) {
                        stateLiveData.postNoMoreData();
                    } else {
                        stateLiveData.postSuccess();
                    }
                }
                mListEvent.setValue(list);
            }
        }
    }

    protected void initPageConfig() {

    }
}
