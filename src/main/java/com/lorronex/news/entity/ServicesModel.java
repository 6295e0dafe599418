/*
 * Named group of ServiceItemModel entries that narrows AffairsEntity's service list to that
 * element type.
 */
package com.lorronex.news.entity;

import java.util.List;

/**
 * 服务分组
 */
public class ServicesModel extends AffairsEntity {
    private String name;
    private List<ServiceItemModel> services;

    public String getName() {
        return name;
    }

    public List<ServiceItemModel> getServices() {
        return services;
    }
}
