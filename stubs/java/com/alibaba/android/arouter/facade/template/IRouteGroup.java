/*
 * Stand-in for ARouter's facade.template.IRouteGroup: the route table of one group, as the
 * generated ARouter$$Group$$<group> classes implement it.
 */
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {

    /** Puts each route of the group into atlas, keyed by its path. */
    void loadInto(Map<String, RouteMeta> atlas);
}
