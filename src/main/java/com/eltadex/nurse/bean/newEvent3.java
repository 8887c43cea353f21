/*
 * Holds ad placement fields: module, position, id, link and name. All five are set through one
 * constructor, and there is no no-argument form. Setters let any field be replaced later, and
 * nothing here checks the link or id format.
 */
package com.eltadex.nurse.bean;

public class newEvent3 {
    private String adConfigurationModular;
    private String adConfigurationPosition;
    private String adId;
    private String adConfigurationLink;
    private String adName;

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAdConfigurationLink() {
        return adConfigurationLink;
    }

    public void setAdConfigurationLink(String adConfigurationLink) {
        this.adConfigurationLink = adConfigurationLink;
    }

    /**
     * All five arguments are strings taken in field order. A null argument is stored as null, and
     * nothing guards against it.
     */
    public newEvent3(String adConfigurationModular, String adConfigurationPosition, String adId, String adConfigurationLink, String adName){
        this.adConfigurationModular=adConfigurationModular;
        this.adConfigurationPosition=adConfigurationPosition;
        this.adId=adId;
        this.adConfigurationLink=adConfigurationLink;
        this.adName=adName;
    }

    public String getAdConfigurationModular() {
        return adConfigurationModular;
    }

    public void setAdConfigurationModular(String adConfigurationModular) {
        this.adConfigurationModular = adConfigurationModular;
    }

    public String getAdConfigurationPosition() {
        return adConfigurationPosition;
    }

    public void setAdConfigurationPosition(String adConfigurationPosition) {
        this.adConfigurationPosition = adConfigurationPosition;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }
}
