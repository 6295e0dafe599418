/*
 * Registers one fragment route, "/searchNumberResult/number/fgt", targeting
 * SearchNumberTabFragment, in the atlas map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.SearchNumberTabFragment;

import java.util.Map;

public class ARouter$$Group$$searchNumberResult implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Stored path and group are the lowercased key, "searchnumberresult"; null means the route
    // declares no named arguments.
    atlas.put("/searchNumberResult/number/fgt", RouteMeta.build(RouteType.FRAGMENT, SearchNumberTabFragment.class, "/searchnumberresult/number/fgt", "searchnumberresult", null, -1, -2147483648));
  }
}
