/*
 * Base for tab fragments that start routed screens for a result and react to app-wide theme
 * events. Each fragment can set a request code offset so that its results can be told apart.
 * initData subscribes to the event bus so that a THEME event calls the changeTheme hook.
 */
package com.lorronex.news.base;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.utils.EventFactory;

import java.io.Serializable;

public abstract class BaseTabFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    private int result = 0;

    /**
     * The request code is the offset plus the key, e.g. offset 100 and key 2 give 102.
     */
    protected void startResult(String router, Serializable serializable, int key){
        ARouter.getInstance().build(router)
                .withSerializable("key", serializable).navigation(getActivity(), getResult() + key);
    }

    public void setStartResult(int start) {
        result = start;
    }

    public int getResult() {
        return result;
    }

    @Override
    public void initData() {
        super.initData();

        LiveEventBus.get(EventFactory.EventModel.class).observe(this, new Observer<EventFactory.EventModel>() {
            @Override
            public void onChanged(@Nullable EventFactory.EventModel model) {
                // Only THEME triggers a reaction; other event types are ignored.
                switch (model.getType()) {
                    case THEME:
                        changeTheme();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Empty hook for subclasses to restyle themselves.
     */
    public void changeTheme(){

    }


    @Override
    public void onResume() {
        super.onResume();

    }
}
