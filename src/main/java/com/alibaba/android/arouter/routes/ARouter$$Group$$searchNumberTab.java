/*
 * Registers one fragment route, "/searchNumberTab/number/fgt", targeting
 * SearchTabNumberLayoutFragment, in the supplied atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.SearchTabNumberLayoutFragment;

import java.util.Map;

public class ARouter$$Group$$searchNumberTab implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Group "searchnumbertab" is lowercased from the key's first segment; no argument map is
    // declared, and a repeat put overwrites this entry.
    atlas.put("/searchNumberTab/number/fgt", RouteMeta.build(RouteType.FRAGMENT, SearchTabNumberLayoutFragment.class, "/searchnumbertab/number/fgt", "searchnumbertab", null, -1, -2147483648));
  }
}
