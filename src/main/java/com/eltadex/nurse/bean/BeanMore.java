/*
 * Wraps one title string, set by the one-argument constructor or setMoreTitle; the no-argument
 * constructor leaves it null.
 */
package com.eltadex.nurse.bean;

public class BeanMore {

    private String MoreTitle;

    public  BeanMore(){

    }
    public BeanMore(String moreTitle) {
        MoreTitle = moreTitle;
    }

    public String getMoreTitle() {
        return MoreTitle;
    }

    public void setMoreTitle(String moreTitle) {
        MoreTitle = moreTitle;
    }
}
