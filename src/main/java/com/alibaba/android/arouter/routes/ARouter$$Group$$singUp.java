/*
 * Registers one activity route, "/singUp/public/aty", targeting CommunityPostBySignUpActivity, in
 * the supplied atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.community.activity.CommunityPostBySignUpActivity;

import java.util.Map;

public class ARouter$$Group$$singUp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must use the key exactly as "/singUp/public/aty"; path and group are stored
    // lowercased, and no arguments are declared.
    atlas.put("/singUp/public/aty", RouteMeta.build(RouteType.ACTIVITY, CommunityPostBySignUpActivity.class, "/singup/public/aty", "singup", null, -1, -2147483648));
  }
}
