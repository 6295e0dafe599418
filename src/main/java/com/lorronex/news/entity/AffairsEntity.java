package com.lorronex.news.entity;

import com.lorronex.news.network.entity.TabServiceData;
import java.util.List;

/**
 * 政务服务分区: the affairs tab's view of a service group. The service list arrives as
 * ServicesModel, which is this type.
 */
public abstract class AffairsEntity {

    public abstract String getName();

    public abstract List<? extends TabServiceData.ServiceData> getServices();
}
