/*
 * Registers the "/special/detail/fgt" fragment route for SpecialDetailFragment in the caller's
 * atlas map, declaring two named arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.special.SpecialDetailFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$special implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The argument map maps "param" and "param_detail" to 9; the trailing -1 and Integer.MIN_VALUE
    // pass through unchanged.
    atlas.put("/special/detail/fgt", RouteMeta.build(RouteType.FRAGMENT, SpecialDetailFragment.class, "/special/detail/fgt", "special", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, -2147483648));
  }
}
