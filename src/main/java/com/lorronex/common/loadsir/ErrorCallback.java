/*
 * Supplies the layout that LoadSir shows in place of a page's content after loading fails.
 */
package com.lorronex.common.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lorronex.common.R;

/**
 * 加载失败页面, tap to reload
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.common_layout_error;
    }
}
