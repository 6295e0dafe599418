/*
 * Adds the act group's only route, a fragment at /act/mine/fgt, to the caller's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.activity.ActMineFragment;

import java.util.Map;

public class ARouter$$Group$$act implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the same string as the stored path, and Map.put replaces any entry under it, so a
    // repeat call overwrites this route rather than adding a second one.
    atlas.put("/act/mine/fgt", RouteMeta.build(RouteType.FRAGMENT, ActMineFragment.class, "/act/mine/fgt", "act", null, -1, Integer.MIN_VALUE));
  }
}
