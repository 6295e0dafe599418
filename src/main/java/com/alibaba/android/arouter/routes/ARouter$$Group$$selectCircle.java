/*
 * Registers one fragment route, "/selectCircle/public/frg", targeting SelectCircleFragment, in the
 * supplied atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.community.fragment.SelectCircleFragment;

import java.util.Map;

public class ARouter$$Group$$selectCircle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path ends in "frg" rather than "fgt", so callers must match this spelling; no argument
    // map is declared.
    atlas.put("/selectCircle/public/frg", RouteMeta.build(RouteType.FRAGMENT, SelectCircleFragment.class, "/selectcircle/public/frg", "selectcircle", null, -1, -2147483648));
  }
}
