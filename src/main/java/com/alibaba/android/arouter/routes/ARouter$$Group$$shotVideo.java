/*
 * Registers the "/shotVideo/detail/fgt" fragment route for ShortVideoDetailFragment in the
 * caller's atlas map, with two named arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.ShortVideoDetailFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$shotVideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key segment "shotVideo" is lowercased to "shotvideo" for path and group; "param" and
    // "param_detail" each map to 9.
    atlas.put("/shotVideo/detail/fgt", RouteMeta.build(RouteType.FRAGMENT, ShortVideoDetailFragment.class, "/shotvideo/detail/fgt", "shotvideo", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, -2147483648));
  }
}
