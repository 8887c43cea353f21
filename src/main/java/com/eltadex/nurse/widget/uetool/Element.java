/*
 * Wraps a View for the inspection tool. It holds the view's on-screen rectangle, builds parent and
 * child Elements on demand, and formats size, bounds and padding strings in pixels and dp.
 * Equality follows the wrapped View, so separate Elements for one View compare equal and can be
 * de-duplicated in lists and sets. toString also logs every attribute item that
 * MyViewUtils.getAttrs returns.
 */
package com.eltadex.nurse.widget.uetool;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.StatusBarUtils;
import com.eltadex.nurse.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * View的包装类
 */
public class Element {

    private View view;//View
    /**
     * Fixed at construction, so later layout changes do not update it, unlike the size and padding
     * strings, which read the view each time they are called.
     */
    private Rect rect = new Rect();//View在屏幕上的区域
    private int[] location = new int[2];
    private Element parentElement;//父View
    private List<Element> childElements;//子View
    private String name;//View的名字
    private String widthheight;//View的宽高

    public Element(View view) {
        this.view = view;
        view.getLocationOnScreen(location);
        int width = view.getWidth();
        int height = view.getHeight();
        int left = location[0];
        // The screen location is shifted up by the status bar height, so the rect is relative to
        // the area below it. E.g. a view at screen y 300 with a 75 px status bar gets top 225.
        int top = location[1] - StatusBarUtils.getStatusBarHeight();
        rect.set(left, top, left + width, top + height);
    }

    public View getView() {
        return view;
    }

    public Rect getRect() {
        return rect;
    }

    /**
     * 获取父View Element
     *
     * @return 父View Element
     */
    public Element getParentElement() {
        // Built on first call and cached. It stays null when the parent is not a View, as at the
        // top of a view hierarchy, and a later call then tries again.
        if (parentElement == null) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                parentElement = new Element((View) parent);
            }
        }
        return parentElement;
    }

    /**
     * 获取子View们的Element
     *
     * @return 子View们的Element
     */
    public List<Element> getChildElement() {
        if (childElements == null) {
            childElements = MyViewUtils.getChildElements(view);
        }
        return childElements;
    }

    /**
     * Keeps every element whose rect contains the point after x and y are truncated to int.
     * Rect.contains treats the right and bottom edges as outside. The result may be empty, and the
     * input order is kept.
     */
    protected List<Element> getTargetElement(List<Element> elements, float x, float y) {
        List<Element> validElement = new ArrayList<>();
        for (int i = 0;i < elements.size();i ++) {
            Element viewElement = elements.get(i);
            if (viewElement.getRect().contains((int)x, (int)y)) {
                validElement.add(viewElement);
            }
        }
        return validElement;
    }

    public int getArea() {
        return view.getWidth() * view.getHeight();
    }

    public String getWidthHeight() {
        return widthheight = "(px, " + view.getWidth() + "/" + view.getHeight() + ")";
    }

    public String getWidthHeightDP() {
        return "(dp, " + UIUtils.px2dip(view.getWidth()) + "/" + UIUtils.px2dip(view.getHeight()) + ")";
    }

    public String getRectS() {
        return "(px," + rect.left + ", " + rect.top + ", " + rect.right + ", " + rect.bottom + ")";
    }

    public String getRectSDp() {
        return "(dp," + UIUtils.px2dip(rect.left) + ", " + UIUtils.px2dip(rect.top) + ", " + UIUtils.px2dip(rect.right) + ", " + UIUtils.px2dip(rect.bottom) + ")";
    }

    public String getPadding() {
        return "(px, " + view.getPaddingLeft() + ", " + view.getPaddingTop() + ", " + view.getPaddingRight() + ", " + view.getPaddingBottom() + ")";
    }

    public String getPaddingDP() {
        // Each px2dip call here adds a trailing ", " separator. The last value goes through
        // UIUtils.px2dip, so the list ends without one.
        String ps = px2dip(view.getPaddingLeft()) + px2dip(view.getPaddingTop()) + px2dip(view.getPaddingRight()) + UIUtils.px2dip(view.getPaddingBottom());
        return "(dp, " + ps + ")";
    }

    /**
     * Converts with the system display density and rounds to the nearest whole number: 45 px at
     * density 2 gives 22.5 + 0.5 = 23.
     */
    public static String px2dip(int pxValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f) + ", ";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Element element2 = (Element) o;
        // Two Elements with null views are equal, matching hashCode returning 0 for both.
        return view != null ? view.equals(element2.view) : element2.view == null;
    }

    @Override
    public int hashCode() {
        return view != null ? view.hashCode() : 0;
    }

    public String getName() {
        // Rebuilt on each call from the simple class name, plus the resource name in parentheses
        // when MyViewUtils finds one for the id.
        name = this.view.getClass().getSimpleName();
        String viewId = MyViewUtils.getResourceName(this.view.getId());
        if (viewId != null) {
            name += "(" + viewId + ")";
        }
        return name;
    }

    @Override
    public String toString() {
        // Every toString call logs each attribute's name and description.
        List<ElementItem> elementItems = MyViewUtils.getAttrs(this);
        for (int i = 0; i < elementItems.size(); i++) {
            ElementItem elementItem = elementItems.get(i);
            KLog.log("elementItem", elementItem.getName(), elementItem.getDesc());
        }
        return this.getClass().getName() + "@" + getName();
    }
}
