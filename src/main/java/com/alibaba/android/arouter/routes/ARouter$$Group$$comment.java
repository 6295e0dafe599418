/*
 * Registers four fragment routes in the comment group. Three of them, /comment/all, /comment/child
 * and /comment/list, declare param and param_detail with type code 9, while /comment/mine declares
 * none. The list route points at a fragment class from the audio package, not from the comment
 * package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorronex.news.fragment.audio.CommentFragment;
import com.lorronex.news.fragment.comment.CommentAllFragment;
import com.lorronex.news.fragment.comment.CommentChildFragment;
import com.lorronex.news.fragment.mine.SettingCommentFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/comment/all/fgt", RouteMeta.build(RouteType.FRAGMENT, CommentAllFragment.class, "/comment/all/fgt", "comment", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/comment/child/fgt", RouteMeta.build(RouteType.FRAGMENT, CommentChildFragment.class, "/comment/child/fgt", "comment", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/comment/list/fgt", RouteMeta.build(RouteType.FRAGMENT, CommentFragment.class, "/comment/list/fgt", "comment", new HashMap<String, Integer>() {{put("param", 9); put("param_detail", 9); }}, -1, Integer.MIN_VALUE));
    // Null params means no typed parameters are recorded for this route, unlike the three routes
    // above it.
    atlas.put("/comment/mine/fgt", RouteMeta.build(RouteType.FRAGMENT, SettingCommentFragment.class, "/comment/mine/fgt", "comment", null, -1, Integer.MIN_VALUE));
  }
}
