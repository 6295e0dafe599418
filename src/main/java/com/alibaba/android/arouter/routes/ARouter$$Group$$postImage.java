/*
 * Adds one activity route, keyed "/postImage/public/aty" and targeting
 * CommunityPostByImagePublicActivity, to the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.community.activity.CommunityPostByImagePublicActivity;

import java.util.Map;

public class ARouter$$Group$$postImage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "postimage" is the lowercased first path segment; null means no named
    // arguments are declared.
    atlas.put("/postImage/public/aty", RouteMeta.build(RouteType.ACTIVITY, CommunityPostByImagePublicActivity.class, "/postimage/public/aty", "postimage", null, -1, -2147483648));
  }
}
