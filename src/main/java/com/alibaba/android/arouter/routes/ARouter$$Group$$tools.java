/*
 * Registers the one fragment route of the tools group, which declares two parameters, "param" and
 * "param_detail", both tagged with the same type code 9.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.DetailToolsFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$tools implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace map is an anonymous HashMap subclass that fills itself in its instance
    // initializer.
    atlas.put("/tools/detail/fgt", RouteMeta.build(RouteType.FRAGMENT, DetailToolsFragment.class, "/tools/detail/fgt", "tools", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, Integer.MIN_VALUE));
  }
}
