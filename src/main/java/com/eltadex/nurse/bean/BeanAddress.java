/*
 * Holds a three-level address tree in which each level has a code and a name, and the top level
 * also serves as a picker item. Children lists are stored exactly as given, so a level with no
 * children may hold null or an empty list.
 */
package com.eltadex.nurse.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区三级地址：省 -> 市(ChildrenBeanX) -> 区(ChildrenBean)
 */
public class BeanAddress implements IPickerViewData {

    private String code;
    private String name;
    private List<ChildrenBeanX> children;

    /**
     * The picker shows this text for each top-level entry; a null name gives null text.
     */
    @Override
    public String getPickerViewText() {
        return name;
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

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    /**
     * Second level of the tree; unlike the top level it does not implement IPickerViewData.
     */
    public static class ChildrenBeanX {

        private String code;
        private String name;
        private List<ChildrenBean> children;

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

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Leaf level with only code and name and no further children.
         */
        public static class ChildrenBean {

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
}
