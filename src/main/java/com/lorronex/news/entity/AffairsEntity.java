package com.lorronex.news.entity;

import com.lorronex.news.network.entity.TabServiceData;
import java.util.List;

/**
 * 政务服务分区
 */
public class AffairsEntity {
    private String name;
    private List<TabServiceData.ServiceData> services;

    public String getName() {
        return name;
    }

    public List<TabServiceData.ServiceData> getServices() {
        return services;
    }
}
