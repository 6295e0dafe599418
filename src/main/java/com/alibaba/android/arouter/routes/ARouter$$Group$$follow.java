/*
 * Adds two fragment routes to the follow group, /follow/setting/fgt and /follow/user/fgt, and
 * neither declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.mine.SettingFollowFragment;
import com.lorronex.news.fragment.mine.SettingFollowUserFragment;

import java.util.Map;

public class ARouter$$Group$$follow implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Separate keys keep both entries, and each RouteMeta stores the same lower-case path as its
    // key.
    atlas.put("/follow/setting/fgt", RouteMeta.build(RouteType.FRAGMENT, SettingFollowFragment.class, "/follow/setting/fgt", "follow", null, -1, Integer.MIN_VALUE));
    atlas.put("/follow/user/fgt", RouteMeta.build(RouteType.FRAGMENT, SettingFollowUserFragment.class, "/follow/user/fgt", "follow", null, -1, Integer.MIN_VALUE));
  }
}
