/*
 * Registers the "/style/card/more/fgt" fragment route for StyleCardMoreListFragment in the atlas
 * map, declaring two named arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.StyleCardMoreListFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$style implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The four-segment path still yields group "style", its first segment; "param" and
    // "param_detail" each map to 9.
    atlas.put("/style/card/more/fgt", RouteMeta.build(RouteType.FRAGMENT, StyleCardMoreListFragment.class, "/style/card/more/fgt", "style", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, -2147483648));
  }
}
