/*
 * Supplies the layout that LoadSir shows in place of a page's content when the network is
 * unavailable.
 */
package com.lorronex.common.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lorronex.common.R;

/**
 * 网络异常页面, tap to reload
 */
public class NetWorkErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.common_layout_net_error;
    }
}
