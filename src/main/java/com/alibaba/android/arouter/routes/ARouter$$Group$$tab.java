/*
 * Registers the two routes of the tab group into ARouter's route table: one activity and one
 * fragment. Neither declares parameter types, and both use priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.ActivityTab;
import com.lorronex.fragment.TabContainerFragment;

import java.util.Map;

public class ARouter$$Group$$tab implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is the path that callers build, and the same path is repeated inside the
    // RouteMeta.
    atlas.put("/tab/aty", RouteMeta.build(RouteType.ACTIVITY, ActivityTab.class, "/tab/aty", "tab", null, -1, Integer.MIN_VALUE));
    atlas.put("/tab/container/fgt", RouteMeta.build(RouteType.FRAGMENT, TabContainerFragment.class, "/tab/container/fgt", "tab", null, -1, Integer.MIN_VALUE));
  }
}
