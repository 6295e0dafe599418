/*
 * Registers the webview group's fragment route, which has the same two declared parameters,
 * "param" and "param_detail", each with type code 9.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.WebViewFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$webview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map is an anonymous HashMap subclass filled by an instance initializer block.
    atlas.put("/webview/detail/fgt", RouteMeta.build(RouteType.FRAGMENT, WebViewFragment.class, "/webview/detail/fgt", "webview", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, Integer.MIN_VALUE));
  }
}
