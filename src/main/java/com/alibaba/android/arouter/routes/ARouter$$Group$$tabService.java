/*
 * Registers the single fragment route of the tabService group. The map key is the mixed-case path,
 * while the RouteMeta carries both the path and the group in lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.mine.ServiceTabFragment;

import java.util.Map;

public class ARouter$$Group$$tabService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tabService/column/fgt", RouteMeta.build(RouteType.FRAGMENT, ServiceTabFragment.class, "/tabservice/column/fgt", "tabservice", null, -1, Integer.MIN_VALUE));
  }
}
