/*
 * Holds element-level fields: channel number and name, section and section name, and element
 * number and name. All six are filled by one constructor, and there is no no-argument form. The ""
 * initializers on three fields are overwritten by the constructor, so a null argument still leaves
 * that field null.
 */
package com.eltadex.nurse.bean;

public class newEvent2 {
    private String elementChannelNum;
    private String elementChannelName;
    private String elementSection;
    /**
     * These defaults only hold for a moment. The constructor assigns every field right after,
     * including null if passed.
     */
    private String elementSectionName="";
    private String appElementNum="";
    private String appElementName="";

    /**
     * Argument order matches field order. Swapping two adjacent strings, such as the section and
     * section name, compiles without warning and stores mismatched values.
     */
    public newEvent2(String elementChannelNum, String elementChannelName, String elementSection, String elementSectionName, String appElementNum, String appElementName){
        this.elementChannelNum=elementChannelNum;
        this.elementChannelName=elementChannelName;
        this.elementSection=elementSection;
        this.elementSectionName=elementSectionName;
        this.appElementNum=appElementNum;
        this.appElementName=appElementName;
    }

    /**
     * Each getter returns the stored string as is; no trimming or null replacement happens here.
     */
    public String getElementChannelNum() {
        return elementChannelNum;
    }

    public void setElementChannelNum(String elementChannelNum) {
        this.elementChannelNum = elementChannelNum;
    }

    public String getElementChannelName() {
        return elementChannelName;
    }

    public void setElementChannelName(String elementChannelName) {
        this.elementChannelName = elementChannelName;
    }

    public String getElementSection() {
        return elementSection;
    }

    public void setElementSection(String elementSection) {
        this.elementSection = elementSection;
    }

    public String getElementSectionName() {
        return elementSectionName;
    }

    public void setElementSectionName(String elementSectionName) {
        this.elementSectionName = elementSectionName;
    }

    public String getAppElementNum() {
        return appElementNum;
    }

    public void setAppElementNum(String appElementNum) {
        this.appElementNum = appElementNum;
    }

    public String getAppElementName() {
        return appElementName;
    }

    public void setAppElementName(String appElementName) {
        this.appElementName = appElementName;
    }

}
