/*
 * Builds an Android view tree at runtime from a tree of ViewBean nodes, each holding a class name,
 * a map of attribute strings and child nodes. setKeyValue(XmlPullParser) can fill the map from a
 * parser's current tag, and addChild links nodes. getView(Context, List) hands the first node to
 * addChildView, which creates each view through getView(Context, String, Map), attaches it to its
 * parent and then descends into its children. getView resolves the class through getViewByName and
 * applies a fixed set of attributes, using getNun to turn dip, sp or plain number strings into
 * pixel ints.
 */
package com.eltadex.nurse.bean;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class ViewBean {
    /**
     * Either a simple or a fully qualified view class name; getViewByName tries it with the
     * android.widget. prefix, then bare, then with android.view..
     */
    private String className;
    /**
     * Attribute name to raw string value, e.g. "textSize" to "14sp"; values are parsed only when
     * getView applies them.
     */
    private Map<String, String> keyValue = new HashMap<String, String>();
    /**
     * Child nodes, built and attached in list order by addChildView.
     */
    private List<ViewBean> childList = new ArrayList<ViewBean>();

    public ViewBean() {
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Map<String, String> getKeyValue() {
        return keyValue;
    }

    /**
     * Replaces the map reference outright, unlike the XmlPullParser overload, which adds into the
     * current map.
     */
    public void setKeyValue(Map<String, String> keyValue) {
        this.keyValue = keyValue;
    }

    /**
     * Copies every attribute of the parser's current tag; on any event other than a start tag
     * getAttributeCount returns -1 and nothing is copied. Entries are put without clearing first,
     * so a name already present is overwritten and other keys are kept.
     */
    public void setKeyValue(XmlPullParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            keyValue.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
    }

    /**
     * Appends, so the order of addChild calls is the order views are added to their parent.
     */
    public void addChild(ViewBean mViewBean) {
        childList.add(mViewBean);
    }

    /**
     * Only the first bean becomes the root, built with no parent; the list must be non-empty or
     * get(0) throws, and later entries are not used.
     */
    public static View getView(Context context, List<ViewBean> mViewBeans) {
        ViewBean mViewBean = mViewBeans.get(0);
        return addChildView(context, null, mViewBean);
    }

    /**
     * Depth-first build: the view for viewBean is created and added to mainView before its own
     * children are built. A node that has children must yield a ViewGroup, since subView is cast
     * for the recursive call. The return value is the view for viewBean, which for the root call
     * is the whole tree.
     */
    public static View addChildView(Context context, ViewGroup mainView, ViewBean viewBean) {
        View subView = getView(context, viewBean.getClassName(), viewBean.getKeyValue());
        if (mainView != null) {
            mainView.addView(subView);
        }
        if (ZzTool.isNoNull(viewBean.childList)) {
            for (int i = 0; i < viewBean.childList.size(); i++) {
                ViewBean subViewBean = viewBean.childList.get(i);
                addChildView(context, (ViewGroup) subView, subViewBean);
            }
        }
        return subView;
    }

    /**
     * Puts each prefix in front of name, in the order given, and returns the first non-null object
     * from JsonUtils.getObjByClass; e.g. "TextView" with getView's prefixes tries
     * "android.widget.TextView" first. Returns null when no candidate yields an object or no
     * prefixes are passed.
     */
    public static View getViewByName(Context context, String name, String... strings) {
        for (int i = 0; i < strings.length; i++) {
            View view = (View) JsonUtils.getObjByClass(strings[i] + name, context);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Creates one view and applies the recognised keys; any other key in the map is ignored. If
     * the class cannot be resolved, only the name is logged and null is returned.
     */
    public static View getView(Context context, String name, Map<String, String> keyValue) {
        KLog.log("name", keyValue.keySet().toString());
        // The empty prefix lets a fully qualified class name be used unchanged.
        View view = getViewByName(context, name, "android.widget.", "", "android.view.");
        if (view != null) {
            if (ZzTool.isNoEmpty(keyValue.get("orientation"))) {
                LinearLayout layout = (LinearLayout) view;
                // Value 1 selects vertical; any other value selects horizontal.
                if (ZzTool.parseInt(keyValue.get("orientation")) == 1) {
                    layout.setOrientation(LinearLayout.VERTICAL);
                } else {
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                }
            }
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (ZzTool.isNoEmpty(keyValue.get("text"))) {
                    textView.setText(keyValue.get("text"));
                }
                if (ZzTool.isNoEmpty(keyValue.get("textColor"))) {
                    textView.setTextColor(Color.parseColor(keyValue.get("textColor")));
                }
                if (ZzTool.isNoEmpty(keyValue.get("textSize"))) {
                    KLog.log("textSize", keyValue.get("textSize"));
                    String textSize = keyValue.get("textSize");
                    // dip and sp strings are already turned into pixels by getNun, so the size is
                    // set in px; a bare number goes to the one-argument setTextSize, which the
                    // platform reads as sp.
                    if (textSize.contains("dip") || textSize.contains("sp")) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getNun(textSize));
                    } else {
                        textView.setTextSize(getNun(textSize));
                    }
                }
            }
            // The background value is only logged; nothing is applied to the view.
            if (ZzTool.isNoEmpty(keyValue.get("background"))) {
                KLog.log("background", keyValue.get("background"));
            }
            // Strips "@" and parses the rest as an int, e.g. "@123" gives 123, then only logs the
            // matching resource name; the view's own id is not set here.
            if (ZzTool.isNoEmpty(keyValue.get("id"))) {//记录ID对应的资源名
                int intId = ZzTool.parseInt(ZzTool.isNoEmpty(keyValue.get("id"), "").replace("@", ""));
                KLog.log("resourceName", MyViewUtils.getResourceName(intId), intId);
            }
            // Same "@" stripping as for id; setTheme acts on view.getContext(), so the change
            // applies to that context rather than to this view alone.
            if (ZzTool.isNoEmpty(keyValue.get("style"))) {//设置theme
                int intId = ZzTool.parseInt(ZzTool.isNoEmpty(keyValue.get("style"), "").replace("@", ""));
                view.getContext().setTheme(intId);
            }
            // Layout params are set only when layout_width is present; width and height pass
            // through getNun, while the four margins are parsed as plain ints with no dip or sp
            // conversion.
            if (ZzTool.isNoEmpty(keyValue.get("layout_width"))) {
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        getNun(keyValue.get("layout_width")),
                        getNun(keyValue.get("layout_height")));
                params.setMargins(ZzTool.parseInt(keyValue.get("layout_marginLeft")), ZzTool.parseInt(keyValue.get("layout_marginTop")), ZzTool.parseInt(keyValue.get("layout_marginRight")), ZzTool.parseInt(keyValue.get("layout_marginBottom")));
                view.setLayoutParams(params);
            } else {
                KLog.log("layout_width为空,name", name);
            }
        } else {
            KLog.log("name", name);
        }
        return view;
    }

    /**
     * 转换dip,sp
     */
    public static int getNun(String str) {
        // The "dip" check runs first, so a string is treated as sp only when it lacks "dip";
        // "16dip" becomes 16f passed to UIUtils.dip2px.
        if (str.contains("dip")) {
            return UIUtils.dip2px(ZzTool.parseFloat(str.replace("dip", "")));
        } else if (str.contains("sp")) {
            // Scales by the system display metrics and adds 0.5 before the int cast to round to
            // nearest: at a scale of 2.0, "10sp" gives 20.0 + 0.5, so 20, and "5.3sp" gives 10.6 +
            // 0.5, so 11.
            return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    ZzTool.parseFloat(str.replace("sp", "")), Resources.getSystem().getDisplayMetrics()) + 0.5f);
        } else {
            // No unit suffix: the string is parsed as a whole number of pixels.
            return ZzTool.parseInt(str);
        }
    }

    @Override
    public String toString() {
        return "ViewBean{" +
                ", className='" + className + '\'' +
                ", keyValue=" + keyValue +
                ", childList=" + childList +
                '}';
    }
}
