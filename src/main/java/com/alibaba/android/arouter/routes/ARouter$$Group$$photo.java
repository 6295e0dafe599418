/*
 * Registers the "/photo/detail/fgt" fragment route in the caller's atlas map, declaring two named
 * arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.PhotoDetailFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$photo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both "param" and "param_detail" map to 9; the final -2147483648 equals Integer.MIN_VALUE
    // and, like -1, is passed through unchanged.
    atlas.put("/photo/detail/fgt", RouteMeta.build(RouteType.FRAGMENT, PhotoDetailFragment.class, "/photo/detail/fgt", "photo", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, -2147483648));
  }
}
