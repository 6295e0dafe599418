/*
 * Adds the circle group's only route, an activity at /circle/public/aty, to the caller's route
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.community.activity.CommunityCirclePublicActivity;

import java.util.Map;

public class ARouter$$Group$$circle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route is registered with type ACTIVITY, and its params are null because it declares no
    // parameter types.
    atlas.put("/circle/public/aty", RouteMeta.build(RouteType.ACTIVITY, CommunityCirclePublicActivity.class, "/circle/public/aty", "circle", null, -1, Integer.MIN_VALUE));
  }
}
