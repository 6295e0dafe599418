/*
 * A group of label/value entries tagged with an int type; both it and its nested item class expose
 * getters only.
 */
package com.lorronex.news.model;

import java.util.List;

/**
 * 行政区划(location2207.json), type 0 省份 1 城市
 */
public class LocationCodeModel {
    private int type;
    private List<LocationCodeItemModel> data;

    /**
     * 区划条目
     */
    public static class LocationCodeItemModel {
        private String label;
        /**
         * Kept as a String, separate from the display label.
         */
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }

    public int getType() {
        return type;
    }

    public List<LocationCodeItemModel> getData() {
        return data;
    }
}
