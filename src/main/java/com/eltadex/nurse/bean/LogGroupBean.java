/*
 * Pairs a map of string sections with a JSON array of request entries, and the constructor and
 * setters store both references exactly as passed.
 */
package com.eltadex.nurse.bean;

import java.util.Map;

import org.json.JSONArray;

public class LogGroupBean {
    /**
     * The map is stored as given and never copied, so changes the caller makes to it afterwards
     * are visible through getSectionObj.
     */
    private Map<String,String> sectionObj ;
    private JSONArray requestlist ;

    public JSONArray getRequestlist() {
        return requestlist;
    }

    public void setRequestlist(JSONArray requestlist) {
        this.requestlist = requestlist;
    }

    public LogGroupBean(Map<String, String> sectionObj, JSONArray requestlist) {
        this.sectionObj = sectionObj;
        this.requestlist = requestlist;
    }

    public Map<String, String> getSectionObj() {
        return sectionObj;
    }

    public void setSectionObj(Map<String, String> sectionObj) {
        this.sectionObj = sectionObj;
    }
}
