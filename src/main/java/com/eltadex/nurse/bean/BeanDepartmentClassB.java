/*
 * Represents a second-level department option usable as a picker item; the picker displays its
 * name, and the id is carried alongside.
 */
package com.eltadex.nurse.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 科室二级选项
 */
public class BeanDepartmentClassB implements IPickerViewData {

    /**
     * Returns name unchanged, null included.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }


    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
