/*
 * Adds the container group's one activity route, /container/activity/act, with no declared
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.activity.ActivityContainerDetails;

import java.util.Map;

public class ARouter$$Group$$container implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and stored path are the same string, so a lookup by either one matches, and a second
    // loadInto call replaces this entry.
    atlas.put("/container/activity/act", RouteMeta.build(RouteType.ACTIVITY, ActivityContainerDetails.class, "/container/activity/act", "container", null, -1, Integer.MIN_VALUE));
  }
}
