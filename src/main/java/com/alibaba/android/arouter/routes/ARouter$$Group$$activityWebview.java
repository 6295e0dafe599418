/*
 * Registers one fragment route for the activityWebview group, and that route declares two typed
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.ActivityViewFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$activityWebview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case /activityWebview/... form, while the path and group stored
    // inside RouteMeta are lower case, so a lookup in this map must use the mixed-case key; param
    // and param_detail both carry type code 9.
    atlas.put("/activityWebview/detail/fgt", RouteMeta.build(RouteType.FRAGMENT, ActivityViewFragment.class, "/activitywebview/detail/fgt", "activitywebview", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, Integer.MIN_VALUE));
  }
}
