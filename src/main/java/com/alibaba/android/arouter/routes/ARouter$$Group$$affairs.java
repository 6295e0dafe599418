/*
 * Registers the affairs group's one fragment route, /affairs/column/fgt, with no declared
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.affairs.AffairsColumnFragment;

import java.util.Map;

public class ARouter$$Group$$affairs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The trailing -1 and Integer.MIN_VALUE fill RouteMeta.build's priority and extra slots, the
    // same pair that every route in these groups uses.
    atlas.put("/affairs/column/fgt", RouteMeta.build(RouteType.FRAGMENT, AffairsColumnFragment.class, "/affairs/column/fgt", "affairs", null, -1, Integer.MIN_VALUE));
  }
}
