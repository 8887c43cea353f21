/*
 * Holds the single virtual-number String of a binding result; it stays null until set.
 */
package com.eltadex.nurse.bean;

/**
 * 隐私号绑定结果
 */
public class CallPhone {

    private String dstVirtualNum;

    public String getDstVirtualNum() {
        return dstVirtualNum;
    }

    public void setDstVirtualNum(String dstVirtualNum) {
        this.dstVirtualNum = dstVirtualNum;
    }
}
