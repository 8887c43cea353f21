/*
 * Holds a user's VIP record and turns its integer vipType and userVipStatus codes into display
 * labels. The label getters compute their result from those codes on each call rather than
 * returning the vipTypeDesc and vipStatusDesc fields.
 */
package com.eltadex.nurse.bean;

public class VipInfoBean {


    /**
     * Start and end dates are kept as raw strings; nothing here parses them or relates them to
     * userVipStatus.
     */
    private String endExpiryDate;
    private String id;
    private String startExpiryDate;
    private String userId;
    private int userVipStatus;
    private String vipId;
    private int vipType;
    private String vipTypeDesc;//vip类型描述
    private String vipStatusDesc;//vip状态的描述



    /**
     * Codes 1, 2 and 3 map to three fixed labels; any other value, including the unset default 0,
     * gets the fallback label.
     */
    public String getVipTypeDesc() {
        if (vipType==1){
            return "3年vip";
        }else if (vipType==2){
            return "2年vip";
        }else if (vipType==3){
            return "1年vip";

        }else{
            return "失效";

        }
    }
    /**
     * Same mapping as getVipTypeDesc, differing only in the letter case of the labels.
     */
    public String getVipTypeDesc2() {
        if (vipType==1){
            return "3年VIP";
        }else if (vipType==2){
            return "2年VIP";
        }else if (vipType==3){
            return "1年VIP";

        }else{
            return "失效";

        }
    }

    public void setVipTypeDesc(String vipTypeDesc) {
        this.vipTypeDesc = vipTypeDesc;
    }

    /**
     * Three-way mapping: 0 and 1 each have their own label, and every other value, such as 2 or
     * -1, shares the third.
     */
    public String getVipStatusDesc() {
        if (userVipStatus==0){
            return "失效";
        }else if (userVipStatus==1){
            return "有效";
        }else{
            return "没购买";

        }
    }

    public void setVipStatusDesc(String vipStatusDesc) {
        this.vipStatusDesc = vipStatusDesc;
    }

    public String getEndExpiryDate() {
        return endExpiryDate;
    }

    public void setEndExpiryDate(String endExpiryDate) {
        this.endExpiryDate = endExpiryDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartExpiryDate() {
        return startExpiryDate;
    }

    public void setStartExpiryDate(String startExpiryDate) {
        this.startExpiryDate = startExpiryDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserVipStatus() {
        return userVipStatus;
    }

    public void setUserVipStatus(int userVipStatus) {
        this.userVipStatus = userVipStatus;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
