package com.lorronex.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The provider behind the route /service/test. It keeps the context that the router hands it.
 */
@Route(path = "/service/test")
public class TestServiceImpl implements IProvider {

    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
