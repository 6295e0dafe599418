/*
 * Registers one fragment route, "/searchTab/news/fgt", targeting SearchTabLayoutFragment, in the
 * atlas map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.SearchTabLayoutFragment;

import java.util.Map;

public class ARouter$$Group$$searchTab implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Group is "searchtab", the lowercased first segment of the key; the route declares no named
    // arguments.
    atlas.put("/searchTab/news/fgt", RouteMeta.build(RouteType.FRAGMENT, SearchTabLayoutFragment.class, "/searchtab/news/fgt", "searchtab", null, -1, -2147483648));
  }
}
