/*
 * Registers the flying group's one fragment route, /flying/card/fgt, which declares a single
 * parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.NewsFlyingCardFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$flying implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only param, with type code 9, is declared; this group is separate from flyingcard, which
    // holds an activity route.
    atlas.put("/flying/card/fgt", RouteMeta.build(RouteType.FRAGMENT, NewsFlyingCardFragment.class, "/flying/card/fgt", "flying", new HashMap<String, Integer>() {{put("param", 9); }}, -1, Integer.MIN_VALUE));
  }
}
