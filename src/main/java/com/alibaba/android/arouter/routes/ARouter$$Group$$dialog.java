/*
 * Adds the dialog group's single activity route, /dialog/container/act, to the caller's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.activity.ActivityContainerDialog;

import java.util.Map;

public class ARouter$$Group$$dialog implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route is registered as ACTIVITY with null params, so no parameter types are recorded
    // for it.
    atlas.put("/dialog/container/act", RouteMeta.build(RouteType.ACTIVITY, ActivityContainerDialog.class, "/dialog/container/act", "dialog", null, -1, Integer.MIN_VALUE));
  }
}
