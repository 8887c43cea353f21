/*
 * Pairs an id with a display name so the object can serve as a picker option.
 */
package com.eltadex.nurse.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 选择器选项：id和名称
 */
public class BeanNameAndId implements IPickerViewData {

    private String id;
    private String name;

    @Override
    public String getPickerViewText() {
        // The picker shows the name while the id stays on the object for the caller; a null name
        // is returned as null.
        return name;
    }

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
