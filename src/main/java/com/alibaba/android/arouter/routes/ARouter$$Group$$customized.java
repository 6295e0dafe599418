/*
 * Registers two fragment routes in the customized group, a column route and a verify route, and
 * neither declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.fragment.customized.CustomizedColumnTabFragment;
import com.lorronex.fragment.customized.CustomizedVerifyFragment;

import java.util.Map;

/**
 * This group's classes live under com.lorronex.fragment.customized rather than com.lorronex.news.
 */
public class ARouter$$Group$$customized implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two routes use distinct keys under the same group, so both puts keep their entries, and
    // params is null for each.
    atlas.put("/customized/column/fgt", RouteMeta.build(RouteType.FRAGMENT, CustomizedColumnTabFragment.class, "/customized/column/fgt", "customized", null, -1, Integer.MIN_VALUE));
    // This route uses the same trailing -1 and Integer.MIN_VALUE as the column route above.
    atlas.put("/customized/verify/fgt", RouteMeta.build(RouteType.FRAGMENT, CustomizedVerifyFragment.class, "/customized/verify/fgt", "customized", null, -1, Integer.MIN_VALUE));
  }
}
