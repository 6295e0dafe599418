/*
 * Adds one activity route, "/postText/public/aty", targeting CommunityPostByTextPublicActivity, to
 * the supplied atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.community.activity.CommunityPostByTextPublicActivity;

import java.util.Map;

public class ARouter$$Group$$postText implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group passed is "posttext", the first path segment lowercased; putting again under the
    // same key replaces this entry.
    atlas.put("/postText/public/aty", RouteMeta.build(RouteType.ACTIVITY, CommunityPostByTextPublicActivity.class, "/posttext/public/aty", "posttext", null, -1, -2147483648));
  }
}
