/*
 * Registers the circleTypeList group's single fragment route with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.community.fragment.CircleTypeListFragment;

import java.util.Map;

public class ARouter$$Group$$circleTypeList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key /circleTypeList/public/frg is mixed case while the stored path and group are lower
    // case, so only the mixed-case string finds this entry in the map.
    atlas.put("/circleTypeList/public/frg", RouteMeta.build(RouteType.FRAGMENT, CircleTypeListFragment.class, "/circletypelist/public/frg", "circletypelist", null, -1, Integer.MIN_VALUE));
  }
}
