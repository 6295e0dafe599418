/*
 * Adds the ad group's single activity route, /ad/aty, to the caller's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.AdMainActivity;

import java.util.Map;

public class ARouter$$Group$$ad implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.ACTIVITY marks the target as an Activity class rather than a fragment, and null
    // params means no parameters are declared.
    atlas.put("/ad/aty", RouteMeta.build(RouteType.ACTIVITY, AdMainActivity.class, "/ad/aty", "ad", null, -1, Integer.MIN_VALUE));
  }
}
