/*
 * A title bar that inflates the common_title layout into itself, looks up its child views into
 * public fields, and picks which of them show from a style number. The constructor reads style,
 * title and hint straight from the XML attributes under the app's resource namespace, then hands
 * them to setTitleStyle. setTitleStyle is public, so callers can restyle the bar later. It first
 * shows the title and hint, then each style case turns the back, home, menu, user and type-switch
 * views on or off through the private show helpers. Callers use the fields directly to attach
 * listeners or change text.
 */
package com.eltadex.nurse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;

/**
 * @ClassName: TitleView
 * @Description: 通用的头部， 配置了6种样式
 */
public class TitleView extends RelativeLayout {
    public View title_back;
    /** The older post and album pages' names for the back button, the title and the album title (the title). */
    public View backButton;
    public TextView titleText;
    public View folderTitle;
    /** The older exam home's version switch and its two tabs (护士版, 护师版). */
    public View switchButton;
    public TextView nurseTab;
    public TextView teacherTab;
    public View title_home;
    public TextView title_title;
    public View title_user;
    public ImageView iv_title_right;
    public ImageView iv_title_right_msg;
    public ViewGroup title_hint_layout;
    public LinearLayout change_type;
    public TextView tv_db_type;
    public ImageView iv_db_icon;
    public RelativeLayout bottom_error;
    public RelativeLayout bottom_collect;
    public RelativeLayout bottom_answer;
    //右侧文字按钮
    public TextView right_text;
    public TextView left_text;


    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.common_title, this);

        // A missing style attribute gives 0, the home-and-user layout, while a missing title or
        // hint comes back as null.
        int style = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/com.eltadex.nurse", "style", 0);
        String title = attrs.getAttributeValue("http://schemas.android.com/apk/res/com.eltadex.nurse", "title");
        String hint = attrs.getAttributeValue("http://schemas.android.com/apk/res/com.eltadex.nurse", "hint");

        title_back = findViewById(R.id.title_back);
        title_home = findViewById(R.id.title_home);
        title_title = (TextView) findViewById(R.id.title_title);
        // The alias fields hold the very same view objects, so a change through either name
        // affects one widget.
        backButton = title_back;
        titleText = title_title;
        folderTitle = title_title;
        switchButton = findViewById(R.id.title_switch);
        nurseTab = (TextView) findViewById(R.id.title_nurse_tab);
        teacherTab = (TextView) findViewById(R.id.title_teacher_tab);
        title_user = findViewById(R.id.title_user);
        iv_title_right = (ImageView) findViewById(R.id.iv_title_right);
        iv_title_right_msg = (ImageView) findViewById(R.id.iv_title_right_msg);
        title_hint_layout = (ViewGroup) findViewById(R.id.title_hint_layout);
        change_type = (LinearLayout) findViewById(R.id.layout_change_type);
        tv_db_type = (TextView) findViewById(R.id.tv_db_type);
        iv_db_icon = (ImageView) findViewById(R.id.iv_db_icon);
        bottom_error = (RelativeLayout) findViewById(R.id.bottom_error);
        bottom_collect = (RelativeLayout) findViewById(R.id.bottom_collect);
        bottom_answer = (RelativeLayout) findViewById(R.id.bottom_answer);
        right_text = (TextView) findViewById(R.id.right_text);
        left_text = (TextView) findViewById(R.id.left_text);

        // Runs last because every style case works on the fields found above.
        setTitleStyle(style, title, hint);
    }

    // 设置样式
    public void setTitleStyle(int style, String title, String hint) {
        // Title and hint are both made visible up front and the cases below hide them where
        // needed, so a style outside 0 to 5 leaves both shown.
        setCenterTitle(title);

        setRightHint(hint);

        // Style 0 shows home and user and no back button. Styles 1 to 5 all show back instead of
        // home and differ only in the extras: 1 the hint area with its three bottom entries and no
        // title, 2 the right menu icon, 3 the type switch, 4 nothing extra, and 5 an empty title
        // with the right text button.
        switch (style) {
            case 0:
                showLeftBack(false);
                showLeftHome(true);
                showRightMenu(false);
                showRightUser(true);
                showLayoutChange(false);

                title_hint_layout.setVisibility(GONE);
                break;
            case 1:
                showLeftBack(true);
                showLeftHome(false);
                showRightMenu(false);
                showRightUser(false);
                showLayoutChange(false);
                title_hint_layout.setVisibility(VISIBLE);
                bottom_answer.setVisibility(VISIBLE);
                bottom_collect.setVisibility(VISIBLE);
                bottom_error.setVisibility(VISIBLE);
                // Hides the title that setCenterTitle just showed, so style 1 shows the hint area
                // in its place.
                title_title.setVisibility(GONE);
                break;
            case 2:
                showLeftBack(true);
                showLeftHome(false);
                showRightMenu(true);
                showRightUser(false);
                showLayoutChange(false);
                title_hint_layout.setVisibility(GONE);
                break;
            case 3:
                showLeftBack(true);
                showLeftHome(false);
                showRightMenu(false);
                showRightUser(false);
                showLayoutChange(true);
                title_hint_layout.setVisibility(GONE);
                break;
            case 4:
                showLeftBack(true);
                showLeftHome(false);
                showRightMenu(false);
                showRightUser(false);
                showLayoutChange(false);
                title_hint_layout.setVisibility(GONE);
                break;
            case 5:
                showLeftBack(true);
                showLeftHome(false);
                showRightMenu(false);
                showRightUser(false);
                showLayoutChange(false);
                title_hint_layout.setVisibility(GONE);
                // Style 5 clears the title text even when a title attribute was given.
                title_title.setText("");
                right_text.setVisibility(VISIBLE);
            default:
                break;
        }
    }

    private void setCenterTitle(String title) {
        title_title.setVisibility(VISIBLE);
        title_title.setText(title);
    }

    private void setRightHint(String hint) {
        title_hint_layout.setVisibility(VISIBLE);
        // title_hint is looked up inside the hint layout on each call rather than kept in a field.
        TextView title_hint = (TextView) title_hint_layout.findViewById(R.id.title_hint);
        title_hint.setText(hint);
    }

    private void showLeftBack(boolean isShow) {
        if (isShow) {
            title_back.setVisibility(VISIBLE);
        } else {
            title_back.setVisibility(GONE);
        }
    }

    private void showLeftHome(boolean isShow) {
        if (isShow) {
            title_home.setVisibility(VISIBLE);
        } else {
            title_home.setVisibility(GONE);
        }
    }

    private void showRightMenu(boolean isShow) {
        if (isShow) {
            iv_title_right.setVisibility(VISIBLE);
        } else {
            // Uses INVISIBLE rather than GONE, so the hidden menu icon still keeps its space in
            // the layout.
            iv_title_right.setVisibility(INVISIBLE);
        }
    }

    private void showRightUser(boolean isShow) {
        if (isShow) {
            title_user.setVisibility(VISIBLE);
        } else {
            title_user.setVisibility(GONE);
        }
    }

    private void showLayoutChange(boolean isShow) {
        if (isShow) {
            change_type.setVisibility(VISIBLE);
        } else {
            change_type.setVisibility(GONE);
        }
    }
}
