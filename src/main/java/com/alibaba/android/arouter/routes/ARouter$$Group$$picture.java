/*
 * Registers one fragment route, "/picture/detail/fgt", for GalleryDetailFragment in the atlas map
 * the caller supplies.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.GalleryDetailFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$picture implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route path is already lowercase, so key and stored path match; the argument map lists
    // "param" and "param_detail".
    atlas.put("/picture/detail/fgt", RouteMeta.build(RouteType.FRAGMENT, GalleryDetailFragment.class, "/picture/detail/fgt", "picture", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, -2147483648));
  }
}
