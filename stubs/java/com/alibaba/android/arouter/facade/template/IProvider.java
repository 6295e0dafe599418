/*
 * Stand-in for ARouter's facade.template.IProvider: a service that a PROVIDER route creates once.
 */
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {

    /** Called once, with the router's context, when the provider is first created. */
    void init(Context context);
}
