/*
 * Nested empty class shells with no fields or methods.
 */
package com.eltadex.nurse.bean;

public class BeanBasicTime {

    public static class DataBean {

        public static class OrderFilterByTimeBean {
        }
    }
}
