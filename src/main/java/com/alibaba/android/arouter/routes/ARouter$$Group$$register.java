/*
 * Registers the "/register/user/fgt" fragment route for SettingRegisterPhoneFragment in the atlas
 * map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.mine.SettingRegisterPhoneFragment;

import java.util.Map;

public class ARouter$$Group$$register implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path is all lowercase, so the key and stored path are identical; null means no named
    // arguments are declared.
    atlas.put("/register/user/fgt", RouteMeta.build(RouteType.FRAGMENT, SettingRegisterPhoneFragment.class, "/register/user/fgt", "register", null, -1, -2147483648));
  }
}
