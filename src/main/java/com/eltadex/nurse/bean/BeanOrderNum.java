/*
 * Nests a filter option that holds only a display name, scoped inside two holder classes that have
 * no fields of their own.
 */
package com.eltadex.nurse.bean;

public class BeanOrderNum {

    public static class DataBean {

        public static class WorkstationOrderFilterBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
