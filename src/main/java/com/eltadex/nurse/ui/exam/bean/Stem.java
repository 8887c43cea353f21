/*
 * A question stem with an id, content and status; Question refers to it through stem and stemId.
 */
package com.eltadex.nurse.ui.exam.bean;

public class Stem {
    public String id;
    public String content;
    public String status;

    public Stem() {
    }
}
