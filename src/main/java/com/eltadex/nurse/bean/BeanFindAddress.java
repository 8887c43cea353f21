/*
 * Holds city-picker data: a full city list and a separate hot-city list. Entries of the full list
 * are multi-type adapter items whose type field selects the row layout, so header rows and city
 * rows can share one adapter.
 */
package com.eltadex.nurse.bean;

import com.eltadex.nurse.base.MyBaseRvAdapter;

import java.util.List;

/**
 * 城市选择
 */
public class BeanFindAddress {

    private List<CityListBean> cityList;
    private List<HotCityListBean> hotCityList;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public List<HotCityListBean> getHotCityList() {
        return hotCityList;
    }

    public void setHotCityList(List<HotCityListBean> hotCityList) {
        this.hotCityList = hotCityList;
    }

    /**
     * type has a setter but no getter of its own; getItemType is its only read path.
     */
    public static class CityListBean implements MyBaseRvAdapter.MultiItemEntity {

        private String code;
        private String name;
        private String initial;
        private int type; // 1是字母标题行，0是城市

        /**
         * Returns the raw type, so an entry whose type was never set reads as 0, the city row
         * kind.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Hot cities carry only code and name and are not adapter items.
     */
    public static class HotCityListBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
