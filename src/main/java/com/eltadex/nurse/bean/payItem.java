/*
 * Holds a description plus an optional right-hand text and amount as public fields. Three
 * constructors set one, two or all three fields in order, and unset fields stay null.
 */
package com.eltadex.nurse.bean;

public class payItem {
    public String desc;
    public String rightDesc;
    /**
     * The amount is a String, so parse it before doing any arithmetic.
     */
    public String money;

    public payItem(String desc) {
        this.desc = desc;
    }

    public payItem(String desc, String rightDesc) {
        this.desc = desc;
        this.rightDesc = rightDesc;
    }

    public payItem(String desc, String rightDesc, String money) {
        this.desc = desc;
        this.rightDesc = rightDesc;
        this.money = money;
    }
}
