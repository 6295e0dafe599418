package com.lorronex.common.base;

/**
 * The set-up steps that a base page runs in order: parameters, data, then observers.
 */
public interface IBaseView {

    /**
     * 初始化界面传递参数
     */
    void initParam();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化界面观察者的监听
     */
    void initViewObservable();

    /**
     * LoadSir 状态页被点击时重新加载
     */
    void onContentReload();
}
