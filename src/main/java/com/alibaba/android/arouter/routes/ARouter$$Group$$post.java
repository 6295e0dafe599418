/*
 * Registers a single activity route, "/post/public/aty", into the atlas map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.community.activity.CommunityPostPublicActivity;

import java.util.Map;

public class ARouter$$Group$$post implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.ACTIVITY, unlike the fragment routes, marks CommunityPostPublicActivity as the
    // target; no argument map is declared.
    atlas.put("/post/public/aty", RouteMeta.build(RouteType.ACTIVITY, CommunityPostPublicActivity.class, "/post/public/aty", "post", null, -1, -2147483648));
  }
}
