/*
 * Declares an ARouter IProvider service for awarding points by IntegralType, previewing images
 * from a given position, opening web pages, starting login and showing activity windows.
 */
package com.lorronex.common.console;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface NewsConsoleI extends IProvider {

    void addIntegral(IntegralType integralType);

    /**
     * 积分类型
     */
    enum IntegralType {
        COMMUNITY_CIRCLE,
        COMMUNITY_POST,
        COMMUNITY_USER,
        COMMUNITY_TOPIC
    }

    void picPreview(List<String> imageSets,int position);

    void showWebView(String url, String title, String webParams);

    /**
     * 登录页面
     */
    void login();

    void showActivityWindows(String type, String linkUrl);
}
