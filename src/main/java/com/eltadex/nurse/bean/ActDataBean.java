/*
 * Identifies one live Activity by its hashCode, so a list of these beans finds and removes the
 * entry for a given Activity through equals. getBean leaves desc null, so a bean carries a desc
 * only after setDesc is called.
 */
package com.eltadex.nurse.bean;

import android.app.Activity;

/**
 * 一个存活页面的记录：code是activity的hashCode，desc是H5页面类型(page_type)
 */
public class ActDataBean {

    /**
     * Set from the Activity hashCode in getBean; equals and hashCode read only this field, so desc
     * never affects matching.
     */
    private int code;
    private String desc;

    /**
     * 以activity的hashCode作为code，desc留空，由页面初始化时补上
     */
    public static ActDataBean getBean(Activity activity) {
        ActDataBean bean = new ActDataBean();
        bean.code = activity.hashCode();
        return bean;
    }

    /**
     * 按code比较，列表remove(getBean(activity))靠它删掉对应页面
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActDataBean)) {
            return false;
        }
        return code == ((ActDataBean) o).code;
    }

    @Override
    public int hashCode() {
        // Returns code itself, which keeps hashCode consistent with equals for hash-based
        // collections.
        return code;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
