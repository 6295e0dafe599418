/*
 * Adds two fragment routes to the caller's atlas map, both declaring the arguments "param" and
 * "param_detail" with the same value 9.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.WebViewPageFragment;
import com.lorronex.news.fragment.WebViewSwdFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$pageWebView implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The atlas key keeps the mixed-case path while the RouteMeta stores it lowercased, so lookups
    // must use the key exactly as written here.
    atlas.put("/pageWebView/detail/fgt", RouteMeta.build(RouteType.FRAGMENT, WebViewPageFragment.class, "/pagewebview/detail/fgt", "pagewebview", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, -2147483648));
    atlas.put("/pageWebView/detail/swd/fgt", RouteMeta.build(RouteType.FRAGMENT, WebViewSwdFragment.class, "/pagewebview/detail/swd/fgt", "pagewebview", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, -2147483648));
  }
}
