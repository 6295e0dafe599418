/*
 * Registers the column group's one fragment route, /column/message/fgt, with two declared
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.ColumnManagerFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$column implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // param and param_detail both map to type code 9, the same pair that the audio, comment and
    // compo detail routes declare.
    atlas.put("/column/message/fgt", RouteMeta.build(RouteType.FRAGMENT, ColumnManagerFragment.class, "/column/message/fgt", "column", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, Integer.MIN_VALUE));
  }
}
