/*
 * Base for list fragments that show one news column: it reads the column from the fragment
 * arguments, asks for that column's ads and keeps the latest ad list for subclasses. onCreate
 * starts the ad request and initViewObservable caches its result, so the list stays null until the
 * ad event fires.
 */
package com.lorronex.news.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.news.model.NewsColumnModel;
import com.orhanobut.logger.Logger;

import java.util.List;

public abstract class BaseColumnFragment<DB extends ViewDataBinding, VM extends BaseListViewModel<D>, D> extends BaseListFragment<DB, VM, D> {

    /**
     * Argument key under which the serialized column model is expected.
     */
    public static final String PARAM_COLUMN = "param";
    protected NewsColumnModel mNewsColumnModel;
    protected AdViewModel adViewModel;
    /**
     * Latest ads for the column, replaced on each emission of the ad event; null before the first
     * one.
     */
    protected List<AdModel> adModelList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mNewsColumnModel = (NewsColumnModel) getArguments().getSerializable(PARAM_COLUMN);
            Logger.i(getTitle());
        }

        // The ad view model is created once and only when a column was passed, so a fragment
        // without arguments never requests or observes ads.
        if (mNewsColumnModel != null && adViewModel == null) {
            adViewModel = createViewModel(this, AdViewModel.class);
            adViewModel.getADListByColumn(mNewsColumnModel.getId());
        }
    }


    /**
     * @return the title of the column, or an empty string when there is no column
     */
    public String getTitle() {
        return mNewsColumnModel != null ? mNewsColumnModel.getTitle() : "";
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if (adViewModel != null) {
            adViewModel.adListEvent.observe(this, new Observer<List<AdModel>>() {
                @Override
                public void onChanged(List<AdModel> adModelList) {
                    BaseColumnFragment.this.adModelList = adModelList;
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.d("onDetach");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("onDestroy");
    }
}
