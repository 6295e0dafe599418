/*
 * Adds the one route of the about group, a fragment at /about/we/fgt, to the route map the caller
 * passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.mine.SettingAboutFragment;

import java.util.Map;

public class ARouter$$Group$$about implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter types are declared for this route, so the params argument is null.
    atlas.put("/about/we/fgt", RouteMeta.build(RouteType.FRAGMENT, SettingAboutFragment.class, "/about/we/fgt", "about", null, -1, Integer.MIN_VALUE));
  }
}
