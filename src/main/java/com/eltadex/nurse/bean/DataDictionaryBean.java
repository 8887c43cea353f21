/*
 * Holds several lookup lists returned together, each made of code/name entries. U_Department is
 * two levels deep, with each department holding its own ChildrenBean children. D_workstation_field
 * groups children under a name that has no code. ChildrenBean carries a mutable select flag, and
 * because the getters return the stored lists, toggling that flag changes the entries held here
 * for every caller that shares this bean.
 */
package com.eltadex.nurse.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 数据字典
 */
public class DataDictionaryBean {

    private List<UDepartmentBean> U_Department;
    /**
     * Title, Degree and the four filter lists share the ChildrenBean type, so code written against
     * ChildrenBean works on any of them.
     */
    private List<ChildrenBean> Title;
    private List<ChildrenBean> Degree;
    private List<DWorkstationFieldBean> D_workstation_field;
    private List<ChildrenBean> S_AppCategoryDicList;
    private List<ChildrenBean> OrderFilterByTime;
    private List<ChildrenBean> OrderFilterByAmount;
    private List<ChildrenBean> WorkstationOrderFilter;

    public List<UDepartmentBean> getU_Department() {
        return U_Department;
    }

    public void setU_Department(List<UDepartmentBean> U_Department) {
        this.U_Department = U_Department;
    }

    public List<ChildrenBean> getTitle() {
        return Title;
    }

    public void setTitle(List<ChildrenBean> Title) {
        this.Title = Title;
    }

    public List<ChildrenBean> getDegree() {
        return Degree;
    }

    public void setDegree(List<ChildrenBean> Degree) {
        this.Degree = Degree;
    }

    public List<DWorkstationFieldBean> getD_workstation_field() {
        return D_workstation_field;
    }

    public void setD_workstation_field(List<DWorkstationFieldBean> D_workstation_field) {
        this.D_workstation_field = D_workstation_field;
    }

    public List<ChildrenBean> getS_AppCategoryDicList() {
        return S_AppCategoryDicList;
    }

    public void setS_AppCategoryDicList(List<ChildrenBean> S_AppCategoryDicList) {
        this.S_AppCategoryDicList = S_AppCategoryDicList;
    }

    public List<ChildrenBean> getOrderFilterByTime() {
        return OrderFilterByTime;
    }

    public void setOrderFilterByTime(List<ChildrenBean> OrderFilterByTime) {
        this.OrderFilterByTime = OrderFilterByTime;
    }

    public List<ChildrenBean> getOrderFilterByAmount() {
        return OrderFilterByAmount;
    }

    public void setOrderFilterByAmount(List<ChildrenBean> OrderFilterByAmount) {
        this.OrderFilterByAmount = OrderFilterByAmount;
    }

    public List<ChildrenBean> getWorkstationOrderFilter() {
        return WorkstationOrderFilter;
    }

    public void setWorkstationOrderFilter(List<ChildrenBean> WorkstationOrderFilter) {
        this.WorkstationOrderFilter = WorkstationOrderFilter;
    }

    /**
     * Implements the pickerview library's IPickerViewData so that a department can be passed
     * directly to an option picker.
     */
    public static class UDepartmentBean implements IPickerViewData {

        @Override
        public String getPickerViewText() {
            // The picker text is the name alone. A null name yields null text, and two departments
            // with the same name look identical.
            return name;
        }


        private String code;
        private String name;
        /**
         * children holds the second level for this department; a two-level picker needs one
         * children list per department, kept in the same order as the departments.
         */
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
    }

    /**
     * Unlike UDepartmentBean, this type does not implement IPickerViewData and has no code field,
     * only a name and its children.
     */
    public static class DWorkstationFieldBean {

        private String name;
        private List<ChildrenBean> children;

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
    }

    public static class ChildrenBean {

        private String code;
        private String name;
        /**
         * Defaults to false. setSelect changes the shared entry in place, so clearing earlier
         * choices is left to whoever sets the flag.
         */
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
