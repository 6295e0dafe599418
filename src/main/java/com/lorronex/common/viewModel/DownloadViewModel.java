package com.lorronex.common.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorronex.common.base.BaseViewModel;

/**
 * The downloadModel variable of the Mine tab's layout.
 */
public class DownloadViewModel extends BaseViewModel {

    public DownloadViewModel(@NonNull Application application) {
        super(application);
    }
}
