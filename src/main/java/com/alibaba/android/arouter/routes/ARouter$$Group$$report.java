/*
 * Registers one activity route, "/report/detail/act", targeting ActivityReportDetails, in the
 * caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.activity.ActivityReportDetails;

import java.util.Map;

public class ARouter$$Group$$report implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path ends in "act" rather than the "aty" of the other activity routes, so callers must
    // use this exact spelling.
    atlas.put("/report/detail/act", RouteMeta.build(RouteType.ACTIVITY, ActivityReportDetails.class, "/report/detail/act", "report", null, -1, -2147483648));
  }
}
