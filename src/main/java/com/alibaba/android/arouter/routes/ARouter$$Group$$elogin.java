/*
 * Adds the elogin group's only route, an activity at /elogin/act, to the caller's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.ELoginActivity;

import java.util.Map;

public class ARouter$$Group$$elogin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path has just two segments, and null params means no declared parameters.
    atlas.put("/elogin/act", RouteMeta.build(RouteType.ACTIVITY, ELoginActivity.class, "/elogin/act", "elogin", null, -1, Integer.MIN_VALUE));
  }
}
