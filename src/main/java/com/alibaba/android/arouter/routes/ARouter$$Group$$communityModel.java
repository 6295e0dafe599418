/*
 * Registers one PROVIDER route, /communityModel/community, for the communityModel group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.community.config.CommunityShowWindows;

import java.util.Map;

public class ARouter$$Group$$communityModel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER type means the target is a service class rather than a page; the key is mixed case,
    // but the stored path and group are lower case.
    atlas.put("/communityModel/community", RouteMeta.build(RouteType.PROVIDER, CommunityShowWindows.class, "/communitymodel/community", "communitymodel", null, -1, Integer.MIN_VALUE));
  }
}
