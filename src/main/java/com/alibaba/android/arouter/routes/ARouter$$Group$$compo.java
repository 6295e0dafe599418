/*
 * Registers the compo group's single fragment route, /compo/detail/fgt, which declares two
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.CompoDetailFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$compo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // param and param_detail each carry type code 9, and the stored path equals the key here, so
    // both are lower case.
    atlas.put("/compo/detail/fgt", RouteMeta.build(RouteType.FRAGMENT, CompoDetailFragment.class, "/compo/detail/fgt", "compo", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, Integer.MIN_VALUE));
  }
}
