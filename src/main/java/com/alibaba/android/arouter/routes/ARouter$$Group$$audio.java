/*
 * Registers three fragment routes under the audio group. All three share the /audio/detail prefix
 * and declare the same two parameters, param and param_detail, each with type code 9. Each call to
 * loadInto builds new RouteMeta objects and new parameter maps.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.audio.AudioDetailFragment;
import com.lorronex.news.fragment.audio.AudioRecommendListFragment;
import com.lorronex.news.fragment.audio.AudioShowListFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$audio implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each params map is an anonymous HashMap subclass filled in its initializer block, so the
    // three routes get separate map instances.
    atlas.put("/audio/detail/fgt", RouteMeta.build(RouteType.FRAGMENT, AudioDetailFragment.class, "/audio/detail/fgt", "audio", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, Integer.MIN_VALUE));
    // The key and the stored path are identical and all lower case, so this route is found by its
    // literal path.
    atlas.put("/audio/detail/recommend/list/fgt", RouteMeta.build(RouteType.FRAGMENT, AudioRecommendListFragment.class, "/audio/detail/recommend/list/fgt", "audio", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/audio/detail/show/list/fgt", RouteMeta.build(RouteType.FRAGMENT, AudioShowListFragment.class, "/audio/detail/show/list/fgt", "audio", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, Integer.MIN_VALUE));
  }
}
