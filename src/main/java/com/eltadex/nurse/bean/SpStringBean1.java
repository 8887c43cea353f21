/*
 * Holds one string value, defaulting to empty, with getter, setter and debug text.
 */
package com.eltadex.nurse.bean;

public class SpStringBean1 {

    private String s开始测试 = "";

    public String getS开始测试() {
        return s开始测试;
    }

    public void setS开始测试(String s开始测试) {
        this.s开始测试 = s开始测试;
    }

    /**
     * E.g. value "a" prints SpStringBean1{s开始测试='a'}.
     */
    @Override
    public String toString() {
        return "SpStringBean1{" +
        "s开始测试='" + s开始测试 + '\'' +
                '}';
    }
}
