/*
 * Registers the card group's one fragment route, /card/news/list/fgt, and that route declares a
 * single parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.CardNewsFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$card implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only param is declared here, with type code 9; param_detail, which several other routes
    // declare, is absent.
    atlas.put("/card/news/list/fgt", RouteMeta.build(RouteType.FRAGMENT, CardNewsFragment.class, "/card/news/list/fgt", "card", new HashMap<String, Integer>() {{put("param", 9); }}, -1, Integer.MIN_VALUE));
  }
}
