/*
 * Registers one fragment route, keyed "/phoneCode/logo/fgt", in the atlas map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.mine.SettingPhoneCodeFragment;

import java.util.Map;

public class ARouter$$Group$$phoneCode implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps "phoneCode" in mixed case while the stored path and group are lowercased; no
    // argument map is declared.
    atlas.put("/phoneCode/logo/fgt", RouteMeta.build(RouteType.FRAGMENT, SettingPhoneCodeFragment.class, "/phonecode/logo/fgt", "phonecode", null, -1, -2147483648));
  }
}
