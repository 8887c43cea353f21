/*
 * Holds one row of mixed study content: a XuejiPlan2 bean, a list of rotation-picture beans, one
 * module-classification bean and a list of StudyButtonBean. It also reports an int itemType
 * through the MultiItemEntity interface declared in MyBaseRvAdapter. Every object field starts
 * null and is filled only through its setter.
 */
package com.eltadex.nurse.bean;

import com.eltadex.nurse.base.MyBaseRvAdapter;

import java.util.List;

public class BeanstudysPlus2 implements MyBaseRvAdapter.MultiItemEntity {


    XuejiPlan2 bean1;

    List<Beanstudys.ListRotationPictureBean> listRotationPicture;

    Beanstudys.ListModuleClassificationBean listModuleItem;
    List<StudyButtonBean> studyButtonBeans;

    public List<StudyButtonBean> getStudyButtonBeans() {
        return studyButtonBeans;
    }

    public void setStudyButtonBeans(List<StudyButtonBean> studyButtonBeans) {
        this.studyButtonBeans = studyButtonBeans;
    }

    public XuejiPlan2 getBean1() {
        return bean1;
    }

    public void setBean1(XuejiPlan2 bean1) {
        this.bean1 = bean1;
    }

    public List<Beanstudys.ListRotationPictureBean> getListRotationPicture() {
        return listRotationPicture;
    }

    public void setListRotationPicture(List<Beanstudys.ListRotationPictureBean> listRotationPicture) {
        this.listRotationPicture = listRotationPicture;
    }

    public Beanstudys.ListModuleClassificationBean getListModuleItem() {
        return listModuleItem;
    }

    public void setListModuleItem(Beanstudys.ListModuleClassificationBean listModuleItem) {
        this.listModuleItem = listModuleItem;
    }

    /**
     * Defaults to 0, so a row built with the no-argument constructor is type 0 until setItemType
     * is called.
     */
    int itemType=0;
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public BeanstudysPlus2(){

    }
    /**
     * Sets only itemType; every content field stays null until its own setter runs.
     */
    public BeanstudysPlus2(int itemType){
        this.itemType=itemType;
    }
}
