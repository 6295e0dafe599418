/*
 * Registers one fragment route, "/sign/setting/fgt", targeting MySignFragment, in the atlas map
 * passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.mine.MySignFragment;

import java.util.Map;

public class ARouter$$Group$$sign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path is already lowercase, so the key and stored path match; no argument map is
    // declared.
    atlas.put("/sign/setting/fgt", RouteMeta.build(RouteType.FRAGMENT, MySignFragment.class, "/sign/setting/fgt", "sign", null, -1, -2147483648));
  }
}
