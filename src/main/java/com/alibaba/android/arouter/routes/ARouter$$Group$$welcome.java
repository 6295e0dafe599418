/*
 * Registers the only route of the welcome group: an activity with no declared parameters, priority
 * -1 and extra Integer.MIN_VALUE, under "/welcome/act".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.ActivityWelcome;

import java.util.Map;

public class ARouter$$Group$$welcome implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/welcome/act", RouteMeta.build(RouteType.ACTIVITY, ActivityWelcome.class, "/welcome/act", "welcome", null, -1, Integer.MIN_VALUE));
  }
}
