/*
 * Registers one fragment route, "/searchAct/act/fgt", targeting SearchActFragment, in the supplied
 * atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.SearchActFragment;

import java.util.Map;

public class ARouter$$Group$$searchAct implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No argument map is declared; the mixed-case key is kept while path and group are lowercased
    // to "searchact".
    atlas.put("/searchAct/act/fgt", RouteMeta.build(RouteType.FRAGMENT, SearchActFragment.class, "/searchact/act/fgt", "searchact", null, -1, -2147483648));
  }
}
