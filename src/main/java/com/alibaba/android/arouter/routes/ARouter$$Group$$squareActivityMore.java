/*
 * Registers one fragment route, "/squareActivityMore/public/frg", targeting
 * SquareActivityMoreListFragment, in the supplied atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.community.fragment.SquareActivityMoreListFragment;

import java.util.Map;

public class ARouter$$Group$$squareActivityMore implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Although the key contains "Activity", RouteType.FRAGMENT is used; path and group are
    // lowercased to "squareactivitymore", with no arguments declared.
    atlas.put("/squareActivityMore/public/frg", RouteMeta.build(RouteType.FRAGMENT, SquareActivityMoreListFragment.class, "/squareactivitymore/public/frg", "squareactivitymore", null, -1, -2147483648));
  }
}
