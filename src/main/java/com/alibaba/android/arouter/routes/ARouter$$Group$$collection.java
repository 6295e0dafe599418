/*
 * Adds two fragment routes to the collection group, one under /collection/news and one under
 * /collection/setting, and neither route declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.CollectionNewsFragment;
import com.lorronex.news.fragment.mine.SettingCollectFragment;

import java.util.Map;

public class ARouter$$Group$$collection implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two puts use distinct keys, so neither replaces the other, and both carry null params.
    atlas.put("/collection/news/fgt", RouteMeta.build(RouteType.FRAGMENT, CollectionNewsFragment.class, "/collection/news/fgt", "collection", null, -1, Integer.MIN_VALUE));
    atlas.put("/collection/setting/fgt", RouteMeta.build(RouteType.FRAGMENT, SettingCollectFragment.class, "/collection/setting/fgt", "collection", null, -1, Integer.MIN_VALUE));
  }
}
