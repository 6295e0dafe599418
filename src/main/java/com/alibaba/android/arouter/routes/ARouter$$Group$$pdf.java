/*
 * Adds one fragment route, "/pdf/detail/fgt", to the atlas map passed in by the caller.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.PDFFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$pdf implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap is an anonymous subclass filled during construction; it lists the
    // two argument names declared for this route.
    atlas.put("/pdf/detail/fgt", RouteMeta.build(RouteType.FRAGMENT, PDFFragment.class, "/pdf/detail/fgt", "pdf", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, -2147483648));
  }
}
