/*
 * View model that exposes one single-fire event, mLocationModelSingleLiveEvent, through which a
 * LocationModel can be handed to observers; it holds no other state beyond a class-name tag.
 */
package com.lorronex.news.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.base.LocationModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.utils.Utils;

public class LocationViewModel extends BaseViewModel {

    private final String TAG = Utils.getClassName(this);

    public SingleLiveEvent<LocationModel> mLocationModelSingleLiveEvent = new SingleLiveEvent<>();

    public LocationViewModel(Application application) {
        super(application);
    }

    public void getLocation(Activity context) {
    }
}
