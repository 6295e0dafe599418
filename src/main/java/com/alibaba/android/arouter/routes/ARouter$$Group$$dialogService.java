/*
 * Registers the dialogService group's one fragment route, which declares param and param_detail.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.mine.ServicePrivacyFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$dialogService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps camel case, /dialogService/..., while the stored path and group are lower
    // case; both parameters map to type code 9.
    atlas.put("/dialogService/system/fgt", RouteMeta.build(RouteType.FRAGMENT, ServicePrivacyFragment.class, "/dialogservice/system/fgt", "dialogservice", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, Integer.MIN_VALUE));
  }
}
