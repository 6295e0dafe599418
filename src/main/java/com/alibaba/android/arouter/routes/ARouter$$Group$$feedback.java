/*
 * Registers the feedback group's single fragment route, /feedback/setting/fgt, with no declared
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.mine.MyFeedBackFragment;

import java.util.Map;

public class ARouter$$Group$$feedback implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string passed to build, feedback, matches the first segment of the key.
    atlas.put("/feedback/setting/fgt", RouteMeta.build(RouteType.FRAGMENT, MyFeedBackFragment.class, "/feedback/setting/fgt", "feedback", null, -1, Integer.MIN_VALUE));
  }
}
