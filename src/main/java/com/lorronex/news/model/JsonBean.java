/*
 * A province entry for a picker, holding its name and its cities, each city with a list of area
 * names; getPickerViewText hands the province name to the picker as its label.
 */
package com.lorronex.news.model;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * 省份(province.json)
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> cityList;

    /**
     * 城市及其地区
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        // Returns null when name was never filled in.
        return name;
    }
}
