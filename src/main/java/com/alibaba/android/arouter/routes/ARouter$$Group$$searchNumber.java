/*
 * Registers the "/searchNumber/number/fgt" fragment route for SearchNumberFragment, declaring two
 * named arguments, in the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.SearchNumberFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$searchNumber implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "searchnumber" is the first key segment lowercased; the argument map holds "param"
    // and "param_detail", each mapped to 9.
    atlas.put("/searchNumber/number/fgt", RouteMeta.build(RouteType.FRAGMENT, SearchNumberFragment.class, "/searchnumber/number/fgt", "searchnumber", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, -2147483648));
  }
}
