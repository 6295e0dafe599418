/*
 * Registers the fontSize group's one fragment route with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.mine.FontSizeFragment;

import java.util.Map;

public class ARouter$$Group$$fontSize implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is /fontSize/setting/fgt, but the stored path and group are lower case, so only the
    // camel-case key finds this entry in the map.
    atlas.put("/fontSize/setting/fgt", RouteMeta.build(RouteType.FRAGMENT, FontSizeFragment.class, "/fontsize/setting/fgt", "fontsize", null, -1, Integer.MIN_VALUE));
  }
}
