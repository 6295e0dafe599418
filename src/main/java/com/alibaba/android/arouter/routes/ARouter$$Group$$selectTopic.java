/*
 * Registers one fragment route, "/selectTopic/public/frg", targeting SelectTopicFragment, in the
 * caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.community.fragment.SelectTopicFragment;

import java.util.Map;

public class ARouter$$Group$$selectTopic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Stored path and group are lowercased to "selecttopic"; null means no named arguments are
    // declared for the route.
    atlas.put("/selectTopic/public/frg", RouteMeta.build(RouteType.FRAGMENT, SelectTopicFragment.class, "/selecttopic/public/frg", "selecttopic", null, -1, -2147483648));
  }
}
