/*
 * Adds one activity route, "/postSignUp/public/aty", targeting
 * CommunityPostBySignUpPublicActivity, to the atlas map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.community.activity.CommunityPostBySignUpPublicActivity;

import java.util.Map;

public class ARouter$$Group$$postSignUp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and stored path differ only in case ("postSignUp" against "postsignup"); the argument
    // map is null.
    atlas.put("/postSignUp/public/aty", RouteMeta.build(RouteType.ACTIVITY, CommunityPostBySignUpPublicActivity.class, "/postsignup/public/aty", "postsignup", null, -1, -2147483648));
  }
}
