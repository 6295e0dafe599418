/*
 * Registers one provider route, "/service/test", mapping that path to TestServiceImpl in the
 * supplied atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.common.service.TestServiceImpl;

import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.PROVIDER marks the target as a provider rather than an activity or fragment; no
    // argument map is declared.
    atlas.put("/service/test", RouteMeta.build(RouteType.PROVIDER, TestServiceImpl.class, "/service/test", "service", null, -1, -2147483648));
  }
}
