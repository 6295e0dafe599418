/*
 * Supplies the layout that LoadSir shows in place of a page's content when there is no data.
 */
package com.lorronex.common.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lorronex.common.R;

/**
 * 无数据页面
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.common_layout_empty;
    }
}
