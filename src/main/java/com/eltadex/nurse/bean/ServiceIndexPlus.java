/*
 * Wraps one section of service index data for a multi-type list. Each instance normally fills one
 * list or a ServiceIndexBean, and getItemType derives the view type from whichever is set. Set
 * that field, through a setter or the one-argument constructor, before the type is read.
 */
package com.eltadex.nurse.bean;

import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ZzTool;

import java.util.List;

public class ServiceIndexPlus implements MyBaseRvAdapter.MultiItemEntity {
    List<ServiceindexListBean.ServiceProductVOListBean> serviceProductVOList;
    List<ListCourseBean> serviceCourseVOList;
    List<ServiceindexListBean.ServiveCasusVOListBean> serviveCasusVOList;
    List<ListCourseBean> otherCourseVOList;
    List<ServiceindexListBean.RotationPictureBean> rotationPicture;
    /**
     * Stored and returned only; getItemType never reads it.
     */
    private int createFlag;

    public int getCreateFlag() {
        return createFlag;
    }

    public void setCreateFlag(int createFlag) {
        this.createFlag = createFlag;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * getItemType reads this only after every list check and the beanIndex check have failed. Only
     * 6 and 7 pass through; any other value yields 4.
     */
    private int itemType;

    public ServiceIndexPlus(ServiceIndexBean beanIndex) {
        this.beanIndex = beanIndex;
    }

    public ServiceIndexPlus() {

    }

    @Override
    public int getItemType() {
        // The checks run in a fixed priority, so the first filled field wins. With rotationPicture
        // and beanIndex both set the result is 0, and with serviceProductVOList set plus itemType
        // 6 it is 1. otherCourseVOList is never checked, so an item holding only that list falls
        // through to 4.
        if (ZzTool.isNoNull(rotationPicture))
            return 0;
        else if (ZzTool.isNoNull(serviceProductVOList))
            return 1;
        else if (ZzTool.isNoNull(serviceCourseVOList))
            return 2;
        else if (ZzTool.isNoNull(serviveCasusVOList))
            return 3;
        else if (beanIndex != null)
            return 5;
        else if (itemType == 6)
            return 6;
        else if (itemType == 7)
            return 7;
        return 4;
    }

    /**
     * A non-null value gives type 5 once no list check succeeds, and it takes precedence over
     * itemType.
     */
    ServiceIndexBean beanIndex;

    public List<ServiceindexListBean.RotationPictureBean> getRotationPicture() {
        return rotationPicture;
    }

    public void setRotationPicture(List<ServiceindexListBean.RotationPictureBean> rotationPicture) {
        this.rotationPicture = rotationPicture;
    }

    public List<ListCourseBean> getServiceCourseVOList() {
        return serviceCourseVOList;
    }

    public void setServiceCourseVOList(List<ListCourseBean> serviceCourseVOList) {
        this.serviceCourseVOList = serviceCourseVOList;
    }

    public List<ServiceindexListBean.ServiceProductVOListBean> getServiceProductVOList() {
        return serviceProductVOList;
    }

    public void setServiceProductVOList(List<ServiceindexListBean.ServiceProductVOListBean> serviceProductVOList) {
        this.serviceProductVOList = serviceProductVOList;
    }

    public List<ListCourseBean> getOtherCourseVOList() {
        return otherCourseVOList;
    }

    public ServiceIndexBean getBeanIndex() {
        return beanIndex;
    }

    public void setBeanIndex(ServiceIndexBean beanIndex) {
        this.beanIndex = beanIndex;
    }

    public void setOtherCourseVOList(List<ListCourseBean> otherCourseVOList) {
        this.otherCourseVOList = otherCourseVOList;
    }

    public List<ServiceindexListBean.ServiveCasusVOListBean> getServiveCasusVOList() {
        return serviveCasusVOList;
    }

    public void setServiveCasusVOList(List<ServiceindexListBean.ServiveCasusVOListBean> serviveCasusVOList) {
        this.serviveCasusVOList = serviveCasusVOList;
    }
}
