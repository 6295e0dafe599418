/*
 * Holds the id and region code of a located city column as one Serializable object, filled and
 * read through plain getters and setters.
 */
package com.lorronex.common.base;

import java.io.Serializable;

/**
 * 定位到的城市栏目
 */
public class LocationModel implements Serializable {
    private String id;
    private String regionCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
