/*
 * Registers the city group's single fragment route, /city/switch/fgt, which declares one
 * parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.CitySwitchListFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$city implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The one declared parameter, param, maps to type code 9, and the double-brace HashMap is
    // built again on every loadInto call.
    atlas.put("/city/switch/fgt", RouteMeta.build(RouteType.FRAGMENT, CitySwitchListFragment.class, "/city/switch/fgt", "city", new HashMap<String, Integer>() {{put("param", 9); }}, -1, Integer.MIN_VALUE));
  }
}
