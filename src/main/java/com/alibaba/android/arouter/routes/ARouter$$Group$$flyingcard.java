/*
 * Adds the flyingcard group's only route, an activity at /flyingcard/activity/act.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.activity.ActivityFlyingCard;

import java.util.Map;

public class ARouter$$Group$$flyingcard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // flyingcard is a group of its own, distinct from flying, so each group is loaded through its
    // own class.
    atlas.put("/flyingcard/activity/act", RouteMeta.build(RouteType.ACTIVITY, ActivityFlyingCard.class, "/flyingcard/activity/act", "flyingcard", null, -1, Integer.MIN_VALUE));
  }
}
