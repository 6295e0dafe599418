/*
 * Registers one fragment route, "/searchResult/news/fgt", targeting SearchTabFragment, in the
 * caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.SearchTabFragment;

import java.util.Map;

public class ARouter$$Group$$searchResult implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps "searchResult" in mixed case, while stored path and group use "searchresult";
    // null means no named arguments.
    atlas.put("/searchResult/news/fgt", RouteMeta.build(RouteType.FRAGMENT, SearchTabFragment.class, "/searchresult/news/fgt", "searchresult", null, -1, -2147483648));
  }
}
