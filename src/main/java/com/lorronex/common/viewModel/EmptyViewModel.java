package com.lorronex.common.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorronex.common.base.BaseViewModel;

/**
 * The view model of pages that load nothing themselves; it only carries the page state.
 */
public class EmptyViewModel extends BaseViewModel {

    public EmptyViewModel(@NonNull Application application) {
        super(application);
    }
}
