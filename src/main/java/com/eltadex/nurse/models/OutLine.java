/*
 * Serializable outline node with name, code, type, test count, importance, order number, a parent
 * code, architecture, status and two minutia texts.
 */
package com.eltadex.nurse.models;

public class OutLine extends NurseData {
    public int id;

    public String name;

    public String code;

    public String type;

    public int test_Num;

    public int importance;

    public int order_Num;

    public int taste_sign;

    public String create_Time;
    public int modify_id;
    public String parent_Code;
    public int architecture;
    public int status;
    public String minutia;
    public String minutia_app;

}
