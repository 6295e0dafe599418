/*
 * Registers the "/search/news/fgt" fragment route for SearchNewsFragment in the atlas map, with
 * two declared arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.SearchNewsFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "param" and "param_detail" both map to 9; key, stored path and group "search" are all
    // lowercase.
    atlas.put("/search/news/fgt", RouteMeta.build(RouteType.FRAGMENT, SearchNewsFragment.class, "/search/news/fgt", "search", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, -2147483648));
  }
}
