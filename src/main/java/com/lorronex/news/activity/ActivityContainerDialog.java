/*
 * Hosts the dialog-service fragment in R.id.content. If the fragment manager has already restored
 * a fragment there, that one is reused.
 */
package com.lorronex.news.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.R;
import com.lorronex.news.databinding.ActivityContainerDialogBinding;

import java.io.Serializable;

public class ActivityContainerDialog  extends BaseActivity<ActivityContainerDialogBinding, BaseViewModel> {

    private Serializable mModel;
    private Fragment fragment = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_container_dialog;
    }

    @Override
    public int initVariableId() {
        return com.lorronex.news.BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // After recreation a restored fragment is already attached, so the method returns early
        // rather than adding a second one.
        fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment != null) {
            return;
        }
        fragment = (Fragment) ARouter.getInstance().build("/dialogService/system/fgt").navigation();
        // If the route returns nothing, the container is left empty.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }
    }
}
