/*
 * Puts a single fragment route for SettingPhoneBingFragment into the supplied atlas map under
 * "/phone/bing/fgt".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.mine.SettingPhoneBingFragment;

import java.util.Map;

public class ARouter$$Group$$phone implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passes null as the argument map, so no named arguments are declared; calling loadInto again
    // overwrites the same key.
    atlas.put("/phone/bing/fgt", RouteMeta.build(RouteType.FRAGMENT, SettingPhoneBingFragment.class, "/phone/bing/fgt", "phone", null, -1, -2147483648));
  }
}
