/*
 * Holds one row of an element's attribute list: a name and a value string, an optional image and
 * an optional linked element. toString joins name and value with a colon, so name "width" and desc
 * "120" give "width:120".
 */
package com.eltadex.nurse.widget.uetool;

import android.graphics.Bitmap;

/**
 * 控件属性面板里的一行：属性名、属性值，值是图片时带一张Bitmap；
 * "父类"/"子类"行还带着对应的控件元素，点击后切换到它的属性。
 */
public class ElementItem {

    private String name; //属性名
    private String desc; //属性值
    private Bitmap bitmap; //属性是图片时的图
    private Element mElement; //父类/子类行对应的元素

    public ElementItem(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * @return 自身，便于 new ElementItem(..).setBitmap(..) 直接加入列表
     */
    public ElementItem setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public Element getmElement() {
        return mElement;
    }

    /**
     * The constructor leaves this null, so only rows given an element here carry one.
     */
    public void setmElement(Element mElement) {
        this.mElement = mElement;
    }

    @Override
    public String toString() {
        return name + ":" + desc;
    }
}
