/*
 * Builds and shows the app's pop-up dialogs as static helpers, nearly all on top of MyCommonDialog
 * (given a layout, a gravity and sometimes a style) or MyViewDialog (given a layout only). Most
 * helpers inflate a layout, fill texts and images by view id, attach click listeners and then call
 * show(), handing user choices back through MyOnClick callbacks or plain View listeners. Several
 * helpers call MyNetClient and fill or close the dialog from inside the MyCallBack result. Shared
 * static state is limited to nameMapping, which picks the no-network layout, and oneceDialog,
 * which keeps the rating dialog to one at a time. At the end, showAlert matches stored pop-up
 * rules against a page URL and its JSON params, fetches the pop-up content, shows it in one of
 * four styles and deletes the rule from storage.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.AppPopBean;
import com.eltadex.nurse.bean.HuaBaoBean;
import com.eltadex.nurse.bean.NameAndValue;
import com.eltadex.nurse.bean.PopShowBean;
import com.eltadex.nurse.bean.ServiceOrderListBean;
import com.eltadex.nurse.bean.ServiceSelectBean;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.bean.XuejiPlanAlert;
import com.eltadex.nurse.bean.newEvent;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.fragment.service.ServiceCaseList;
import com.eltadex.nurse.ui.fragment.service.ServiceIndexList;
import com.eltadex.nurse.ui.fragment.service.ServiceProjectList;
import com.eltadex.nurse.ui.fragment.service.ServiceQitaList;
import com.eltadex.nurse.ui.fragment.service.ServiceSelect;
import com.eltadex.nurse.ui.fragment.service.ServiceZhishiList;
import com.eltadex.nurse.ui.listpage.search.SearchCityActivity;
import com.eltadex.nurse.ui.webview.JsActivity;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;
import com.eltadex.nurse.view.ActionSheetDialog;
import com.eltadex.nurse.view.MyCommonDialog;
import com.eltadex.nurse.view.MyViewDialog;
import com.eltadex.nurse.view.custom.Transformat;
import com.eltadex.nurse.widget.flexbox.MyFlexboxLayoutManager;
import com.eltadex.nurse.widget.photopicker.ScaleImageView;
import com.eltadex.nurse.widget.uetool.Element;
import com.eltadex.nurse.widget.uetool.ElementItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 弹窗
 * 尽量在这写
 */
public class DialogHelp {
    /**
     * Keyed by Activity or Fragment simple class name; ShowNoNetwork looks up
     * ZzTool.getClassName1(ctx) here, and a hit switches it to layout_no_network2. The static
     * block fills it once when the class loads.
     */
    public static Map<String, newEvent> nameMapping = new HashMap<>();

    /**
     * Static guard for showHaoping: it is set when that dialog is built and cleared by the
     * dialog's dismiss listener, so a second call made while the dialog is open returns at once.
     */
    public static boolean oneceDialog = false;

    static {
        // Each entry pairs a page class name with a newEvent; in this class only the presence of
        // an entry is used, to pick the layout in ShowNoNetwork.
        nameMapping.put(ServiceSelect.class.getSimpleName(), new newEvent("开通服务页", "2", "服务"));
        nameMapping.put(ServiceIndexList.class.getSimpleName(), new newEvent("服务首页", "2", "服务"));
        nameMapping.put(ServiceProjectList.class.getSimpleName(), new newEvent("服务项目页", "2", "服务"));
        nameMapping.put(ServiceCaseList.class.getSimpleName(), new newEvent("服务案例页", "2", "服务"));
        nameMapping.put(ServiceZhishiList.class.getSimpleName(), new newEvent("服务课程页", "2", "服务"));
        nameMapping.put(ServiceQitaList.class.getSimpleName(), new newEvent("其他课程页", "2", "服务"));
        nameMapping.put(SearchCityActivity.class.getSimpleName(), new newEvent("城市定位页", "2", "服务"));
    }

    /**
     * Asks for confirmation before dialing: the message body is the number itself, the left button
     * has no listener, and only the right button goes on to ActTo.Tel with the same number.
     */
    public static void Tel(Context ctx, String tel) {
        getMessageDialog(ctx, "呼叫确认", tel, "取消", "呼叫", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActTo.Tel(ctx, tel);
            }
        });
    }

    /**
     * 系统消息对话框
     */
    public static void getMessageDialog(Context ctx, String msg, View.OnClickListener mll) {
        // Shortest overload: fills in "提示" as the title and passes through the
        // three-argument-title overload, which in turn adds the default button texts.
        getMessageDialog(ctx, "提示", msg, mll);
    }

    /**
     * 系统消息对话框
     */
    public static void getMessageDialog(Context ctx, String title, String msg, View.OnClickListener mll) {
        // Uses "取消" and "确认" as button texts, with no listener on the cancel button; mll goes on
        // the confirm button.
        getMessageDialog(ctx, title, msg, "取消", "确认", null, mll);
    }

    public static void getMessageDialog(Context ctx, String title, String msg, String btn2, View.OnClickListener mll) {
        // Same as the overload above but lets the caller set the confirm button text, for example
        // "呼叫" or "设置".
        getMessageDialog(ctx, title, msg, "取消", btn2, null, mll);
    }

    /**
     * Every getMessageDialog overload ends here. The dialog uses the dialog_sure layout, centred,
     * with the ScaleDialog style; mll1 goes on cancle_btn and mll2 on sure_btn, and either may be
     * null.
     */
    public static void getMessageDialog(Context ctx, String title, String msg, String btn1, String btn2, View.OnClickListener mll1, View.OnClickListener mll2) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dialog_sure, Gravity.CENTER, R.style.ScaleDialog);
        // Touching outside does not close this dialog, so the user has to pick one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setText(R.id.tv_title, title);
        dialog.setText(R.id.tv_message, msg);
        dialog.setText(R.id.cancle_btn, btn1);
        dialog.setOnClick(R.id.cancle_btn, mll1);
        dialog.setText(R.id.sure_btn, btn2);
        dialog.setOnClick(R.id.sure_btn, mll2);
        dialog.show();
    }


    public static void ShowStateError(Context ctx) {
        // Shows layout_emptyview as a MyViewDialog with no text or listeners set here.
        MyViewDialog dialog = new MyViewDialog(ctx, R.layout.layout_emptyview);
        dialog.show();
    }


    /**
     * The first vararg is the layout and the rest are view ids that each get setOnClick with a
     * null listener. For example, showDialog(ctx, layoutId, idA, idB) wires idA and idB. No
     * arguments, or a null array, shows nothing.
     */
    public static void showDialog(Context ctx, int... res) {
        if (res == null || res.length == 0) {
            return;
        }
        MyCommonDialog dialog = new MyCommonDialog(ctx, res[0], Gravity.BOTTOM);
        // With a single argument the loop is skipped and only the bare layout is shown, at the
        // bottom of the screen.
        if (res.length > 1) {
            for (int i = 1; i < res.length; i++) {
                dialog.setOnClick(res[i], null);
            }
        }
        dialog.show();
    }

    public static void showDialog1(Context ctx, int... res) {
        if (res == null || res.length == 0) {
            return;
        }
        // Same contract as showDialog, but built as a MyViewDialog, so no gravity is passed.
        MyViewDialog dialog = new MyViewDialog(ctx, res[0]);
        if (res.length > 1) {
            for (int i = 1; i < res.length; i++) {
                dialog.setOnClick(res[i], null);
            }
        }
        dialog.show();
    }


    public static void showListDialog(Context ctx, MyBaseRvAdapter adapter) {
        // Lays out the caller's adapter with a flexbox manager inside a centred dialog; the same
        // four flexbox values are used again in showSelectService and getDialogShare, so those
        // chip lists line up the same way.
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dialog_list, Gravity.CENTER);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_view);
        MyFlexboxLayoutManager manager = new MyFlexboxLayoutManager(ctx);
        // 可以设置是否不换行，是否翻转等
        manager.setFlexWrap(1);
        manager.setFlexDirection(0);
        manager.setAlignItems(4);
        manager.setJustifyContent(0);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // im_guanbi is the only view given a click hook; the adapter's own rows keep whatever
        // click handling the caller built into it.
        dialog.setOnClick(R.id.im_guanbi, null);
        dialog.show();
    }


    public static void getListDialog(Context ctx, List<String> list) {
        // Wraps a plain string list in an adapter: each row puts the string in tv_title and an
        // empty string in tv_desc, both white, and a tap does nothing.
        MyBaseRvAdapter adapter = new MyBaseRvAdapter<String>(ctx, R.layout.test_item4, list) {
            @Override
            protected void loadView(MyBaseVHolder holder, String o, int position) {
                holder.setTextColor(R.id.tv_title, o, Color.parseColor("#ffffff"));
                holder.setTextColor(R.id.tv_desc, "", Color.parseColor("#ffffff"));
            }

            @Override
            protected void onItemClick(String s, int position) {
            }
        };
        // Passes dismiss=false, so tapping a row leaves the sheet open.
        getListDialog(ctx, adapter, false);
    }


    /**
     * 极简
     */
    public static void getListDialog(Context ctx, MyBaseRvAdapter adapter) {
        // Passes dismiss=true, so the sheet closes as soon as a row is tapped.
        getListDialog(ctx, adapter, true);
    }

    /**
     * 极简
     */
    public static void getListDialog(Context ctx, MyBaseRvAdapter adapter, boolean dismiss) {
        // Reuses the activity_fuzz_search layout as a bottom sheet and sets the adapter through
        // ImgUtils.setRvAdapter.
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.activity_fuzz_search, Gravity.BOTTOM);
        RecyclerView recyclerView = dialog.findViewById(R.id.fuzz_search_recyclerView);
        ImgUtils.setRvAdapter(recyclerView, adapter);
        // When dismiss is true the adapter's OnClickL is replaced with one that only closes the
        // dialog. A listener the caller set before this call is overwritten, while row logic
        // written in the adapter's onItemClick stays untouched.
        if (dismiss) adapter.setOnClickL(new MyBaseRvAdapter.OnClickL() {
            @Override
            public void onClick(Object bean, int position) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    //弹起的更新密码页面
    public static MyViewDialog getAct设置密码页(Context ctx, String title, MyOnClick.dialogtitle mll) {
        // Slides in from the right through showAnimRight and returns the dialog, so the caller can
        // close it from inside mll.
        MyViewDialog dialog = new MyViewDialog(ctx, R.layout.activity_login_update_password);
        // The exact title "请设置密码" shows the tv_tiaoguo view and hides the back view; any other
        // title, null included, does the reverse. Both views still get a null click hook below.
        if ("请设置密码".equals(title)) {
            dialog.setVisible(true, R.id.tv_tiaoguo);
            dialog.setVisible(false, R.id.login_update_password_back);
        } else {
            dialog.setVisible(false, R.id.tv_tiaoguo);
            dialog.setVisible(true, R.id.login_update_password_back);
        }
        dialog.setOnClick(R.id.login_update_password_back, null);
        dialog.setOnClick(R.id.tv_tiaoguo, null);
        dialog.setText(R.id.login_update_password_tv_title, title);
        EditText login_update_password_et_phone = dialog.findViewById(R.id.login_update_password_et_phone);
        EditText login_update_password_et_password = dialog.findViewById(R.id.login_update_password_et_password);
        TextView sendCodeView = dialog.findViewById(R.id.login_update_password_bt_snedVerificationCode);
        // The send button starts with the #FF9999 rounded shape (25dp radius) and keeps it until
        // both fields have text.
        sendCodeView.setBackground(BitmapUtils.getShape("#FF9999", UIUtils.dip2px(25)));
        // Both text watchers run the same check, so typing in either field updates the button.
        // Each reads both fields again through dialog.getText instead of using the CharSequence
        // passed in, because the other field matters too.
        login_update_password_et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String editview1 = dialog.getText(R.id.login_update_password_et_password);
                String editview2 = dialog.getText(R.id.login_update_password_et_phone);
                // With both fields non-empty the button switches to the d_shape_ff5555_corner_25
                // drawable; as soon as either is cleared it goes back to the generated #FF9999
                // shape.
                if (ZzTool.isNoEmpty(editview1) && ZzTool.isNoEmpty(editview2)) {
                    sendCodeView.setBackgroundResource(R.drawable.d_shape_ff5555_corner_25);
                } else {
                    sendCodeView.setBackground(BitmapUtils.getShape("#FF9999", UIUtils.dip2px(25)));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        login_update_password_et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String editview1 = dialog.getText(R.id.login_update_password_et_password);
                String editview2 = dialog.getText(R.id.login_update_password_et_phone);
                if (ZzTool.isNoEmpty(editview1) && ZzTool.isNoEmpty(editview2)) {
                    sendCodeView.setBackgroundResource(R.drawable.d_shape_ff5555_corner_25);
                } else {
                    sendCodeView.setBackground(BitmapUtils.getShape("#FF9999", UIUtils.dip2px(25)));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // setOnClickNoDismiss keeps the dialog open after a failed check, so the user can correct
        // the input without typing it all again.
        dialog.setOnClickNoDismiss(R.id.login_update_password_bt_snedVerificationCode, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first value comes from the password field and the second from
                // login_update_password_et_phone. The checks below treat the second as the repeat
                // entry that has to match the first.
                String textView = dialog.getText(R.id.login_update_password_et_password);
                String editText = dialog.getText(R.id.login_update_password_et_phone);
                // If either field is empty the tap does nothing, and no toast is shown; this
                // matches the lighter button colour set by the watchers.
                if (ZzTool.isEmpty(textView) || ZzTool.isEmpty(editText)) {
                    return;
                }
                if (!ZzTool.isEmpty(textView)) {
                    // Checks run in order: length first, then equality. For example, "abc123" gets
                    // the length toast, "abc12345" against "abc12346" gets the mismatch toast, and
                    // "abc12345" twice reaches mll with the dialog and the password.
                    if (textView.length() < 8) {
                        UIUtils.show(ctx, "密码长度不少于8位");
                    } else {
                        if (!ZzTool.equals(dialog.getText(R.id.login_update_password_et_phone), textView)) {
                            UIUtils.show(ctx, "密码不一致，请重新输入");
                            return;
                        }
                        // mll receives the dialog itself. The tap handler never closes it, so
                        // closing is left to the callback.
                        mll.OnClick(dialog, textView);
                    }
                }
            }
        });
        dialog.showAnimRight();
        return dialog;
    }

    public static void getEditTextDialog(Context ctx, String hint, String text, MyOnClick.title mll) {
        // Bottom input sheet that reuses the comment reply layout, with the send button's text
        // replaced by "确定".
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.layout_commentdetail_reply, Gravity.BOTTOM);
        EditText content = dialog.findViewById(R.id.content);
        content.setHint(hint);
        // The starting text is set only when the given text is non-empty; otherwise the field
        // stays empty and the hint shows.
        if (ZzTool.isNoEmpty(text)) {
            content.setText(text);
        }
        dialog.setText(R.id.send, "确定");
        dialog.setOnClickNoDismiss(R.id.send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed before it is checked, so "  abc " reaches mll as "abc", and
                // input made only of spaces counts as empty and shows the "请输入内容" toast.
                String content1 = content.getText().toString().trim();
                if (ZzTool.isEmpty(content1)) UIUtils.show("请输入内容");
                else {
                    mll.OnClick(content1);
                    // mll runs first and the dialog closes afterwards, only on valid input; an
                    // empty entry leaves the sheet open.
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }


    // 极简
    public static void getEditTextDialog1(Context ctx, NameAndValue nameAndValue, MyOnClick.title mll) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dialog_edittext, Gravity.CENTER);
        // The prompt is "请输入" followed by the item's name. It is always used as the message, and
        // also as the hint when there is no current value to prefill.
        String msg = "请输入" + nameAndValue.getName();
        AppCompatEditText tv_message3 = dialog.findViewById(R.id.tv_message3);
        dialog.setText(R.id.tv_message, msg);
        if (!TextUtils.isEmpty(nameAndValue.getValue())) {
            tv_message3.setText(nameAndValue.getValue());
        } else {
            tv_message3.setHint(msg);
        }
        // The field accepts digits and a decimal point, so mll receives a numeric-looking string.
        // No range or format check is made beyond the empty test below.
        tv_message3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Opens the soft keyboard on the field straight away, so the user can type without tapping
        // it first.
        KeyBoardUtils.openKeybord(tv_message3);
        dialog.setOnClick(R.id.cancle_btn, null);
        dialog.setOnClickNoDismiss(R.id.sure_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = tv_message3.getText().toString().trim();
                if (ZzTool.isEmpty(content)) UIUtils.show("请输入内容");
                else {
                    // Same contract as getEditTextDialog: trimmed, non-empty text goes to mll and
                    // the dialog is closed after it.
                    mll.OnClick(content);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }


    public static void getDialogShowImg(Context ctx, Bitmap bitmap) {
        // Shows a bitmap the caller already has, in a centred dialog. The click hook on the image
        // itself is added after show().
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.layout_showimgbig, Gravity.CENTER);
        ImageView im = dialog.findViewById(R.id.im_view);
        im.setImageBitmap(bitmap);
        dialog.show();
        dialog.setOnClick(R.id.im_view, null);
    }

    public static void getDialogShowTxt(Context ctx, String txt) {
        // txt must not be null, because its length is read first. Text over 50000 chars is cut to
        // its first 50000 and given a prefix with the full length; a 60000-char string is shown as
        // "ShowTxt,显示大文本失败,txt.length()==60000" followed by those 50000 chars.
        if (txt.length() > 50000) {
            String t = txt.substring(0, 50000);
            t = "ShowTxt,显示大文本失败,txt.length()==" + txt.length() + t;
            txt = t;
        }
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dk_fragment_image_detail, Gravity.BOTTOM);
        TextView textView = dialog.findViewById(R.id.tv_view);
        textView.setText(txt);
        dialog.show();
    }


    public static void getDialogShowImg2(Context ctx, String url) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.layout_showimgbig2, Gravity.CENTER);
        ScaleImageView im = dialog.findViewById(R.id.im_view);
        // The image arrives asynchronously through ImgUtils.setImg_Down. The download view gets
        // its save listener only inside this callback, so a tap on ll_download before the bitmap
        // arrives runs no save from this method.
        ImgUtils.setImg_Down(ctx, url, new MyOnClick.bitmap() {
            @Override
            public void get(Bitmap bitmap) {
                im.setImageBitmap(bitmap);
                dialog.setOnClick(R.id.ll_download, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves exactly the bitmap that was loaded and shown, through
                        // BitmapUtils.saveBitmap.
                        BitmapUtils.saveBitmap(bitmap);
                    }
                });
            }
        });
        dialog.show();
        dialog.setOnClick(R.id.im_view, null);
    }

    //通用单选窗口
    public static void getMenuDialog(Context ctx, String str, List<String> list, MyOnClick.position mll) {
        // Single-choice list: each row shows icon_checkbox2 when its position equals the adapter's
        // selected position, and icon_checkbox1 otherwise.
        MyBaseRvAdapter<String> adapter = new MyBaseRvAdapter<String>(ctx, R.layout.item_bottom_view, list) {
            @Override
            protected void loadView(MyBaseVHolder holder, String s, int position) {
                holder.setText(R.id.bottom_view_tv_name, s);
                ImageView view = (ImageView) holder.getView(R.id.im_select);
                if (getSelectPosition() == position) {
                    view.setImageResource(R.mipmap.icon_checkbox2);
                } else {
                    view.setImageResource(R.mipmap.icon_checkbox1);
                }
            }

            @Override
            protected void onItemClick(String s, int position) {
                // The tapped row becomes the selection and is redrawn before mll gets its index.
                // getListDialog's one-argument form also attaches an OnClickL that closes the
                // sheet.
                setSelectAndNotify(position);
                mll.OnClick(position);
            }
        };
        // The current value is found with indexOf. When str is not in the list this gives -1, so
        // no row is checked when the list opens.
        adapter.setSelectPosition(list.indexOf(str));
        getListDialog(ctx, adapter);
    }


    public static void indexNotice(Context ctx) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.item_webview, Gravity.CENTER);
        // The dialog is shown first and then the WebView is looked up in it and set up. JavaScript
        // and script-opened windows are enabled before the page loads.
        dialog.show();
        WebView webView = (WebView) dialog.findViewById(R.id.pop_webView);
        //设置Web视图
        webView.setWebChromeClient(new WebChromeClient());
        //设置Web视图
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Loads the page walletRules.html from the H5 base address URLConstant.Base_h5.
        webView.loadUrl(URLConstant.Base_h5 + "walletRules.html");
        dialog.setOnClick(R.id.pop_img_dismiss, null);
    }

    public static MyCommonDialog showServiceKc(Context ctx) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.item_serviceview, Gravity.CENTER);
        // Cannot be closed by touching outside; both the close view and the web area send
        // saveIsAppMessage, and the results of that call are ignored.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnClick(R.id.pop_img_dismiss, new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                MyNetClient.get().saveIsAppMessage(new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String data) {

                    }

                    @Override
                    public void onReceiveError(String data, int error) {

                    }
                });
            }
        });
        dialog.setOnClick(R.id.pop_webView, new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                MyNetClient.get().saveIsAppMessage(new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String data) {

                    }

                    @Override
                    public void onReceiveError(String data, int error) {

                    }
                });
                JkhhMessageutils.toUrl(ctx, "nurse://service.home");
            }
        });
        // Returned so the caller can keep a handle on the dialog, which is already showing at this
        // point.
        return dialog;
    }

    public static void showSelectService(Context ctx, DialogInterface.OnDismissListener dismissListener) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.layout_selectservice, Gravity.BOTTOM);
        // Set to full width and full height before show(), even though the gravity is BOTTOM.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_view);
        TextView tv_service = dialog.findViewById(R.id.tv_service);
        // The close button saves an empty product code string through
        // saveUserAdeptNurseServiceList, and the reply is ignored.
        dialog.setOnClick(R.id.tv_guanbi, new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                MyNetClient.get().saveUserAdeptNurseServiceList("", new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String data) {

                    }

                    @Override
                    public void onReceiveError(String data, int error) {

                    }
                });
            }
        });
        // The caller's dismiss listener runs however the sheet closes, including after a
        // successful save.
        dialog.setOnDismissListener(dismissListener);
        MyFlexboxLayoutManager manager = new MyFlexboxLayoutManager(ctx);
        // 可以设置是否不换行，是否翻转等
        manager.setFlexWrap(1);
        manager.setFlexDirection(0);
        manager.setAlignItems(4);
        manager.setJustifyContent(0);
        recyclerView.setLayoutManager(manager);
        List<ServiceSelectBean.ServiceProductListBean> serviceProductList = new ArrayList<>();
        // The list and the save button are wired only after the server replies. Until then the
        // RecyclerView has no adapter, and tv_service has no save handler from this method. On an
        // error nothing more is set up.
        MyNetClient.get().getAdeptNurseServiceList(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String json) {
                ServiceSelectBean data = JsonUtils.bean(json, ServiceSelectBean.class);
                int maxCount = data.getMaxCount();
                // codeList starts as the server's comma-separated productCodeList and is then kept
                // in step with taps. Products whose code appears in it start as selected, and
                // tv_service starts as selected if any of them match.
                List<String> codeList = ZzTool.getListSplit(data.getProductCodeList(), ",");
                List<ServiceSelectBean.ServiceProductListBean> serviceProductLists = data.getServiceProductList();
                for (int i = 0; i < serviceProductLists.size(); i++) {
                    ServiceSelectBean.ServiceProductListBean bean = serviceProductLists.get(i);
                    if (codeList.contains(bean.getProductCode())) {
                        bean.setSelect(true);
                        tv_service.setSelected(true);
                    }
                }
                MyBaseRvAdapter<ServiceSelectBean.ServiceProductListBean> adapter = new MyBaseRvAdapter<ServiceSelectBean.ServiceProductListBean>(ctx, R.layout.servicetishi_item, serviceProductLists) {
                    @Override
                    protected void loadView(MyBaseVHolder holder, ServiceSelectBean.ServiceProductListBean serviceProductListBean, int position) {
                        holder.setText(R.id.tv_service, serviceProductListBean.getProductName());
                        View view = holder.getView(R.id.tv_service);
                        view.setSelected(serviceProductListBean.isSelect());
                    }

                    @Override
                    protected void onItemClick(ServiceSelectBean.ServiceProductListBean serviceProductListBean, int position) {
                        // The limit is checked only when a row is about to be selected;
                        // deselecting always works. With maxCount 3 and three rows already
                        // selected, a fourth tap shows the "您最多可选择3项擅长服务哟" toast and changes
                        // nothing.
                        if (!serviceProductListBean.isSelect()) {
                            List<ServiceSelectBean.ServiceProductListBean> selectedProductList = new ArrayList<>();
                            for (int i = 0; i < serviceProductLists.size(); i++) {
                                ServiceSelectBean.ServiceProductListBean bean = serviceProductLists.get(i);
                                if (bean.isSelect()) {
                                    selectedProductList.add(bean);
                                }
                            }
                            if (selectedProductList.size() >= maxCount) {
                                UIUtils.show("您最多可选择" + maxCount + "项擅长服务哟");
                                return;
                            }
                        }
                        // The selection is flipped first; then the product code is added to or
                        // removed from codeList, so codeList always holds what the next save will
                        // send.
                        serviceProductListBean.setSelect(!serviceProductListBean.isSelect());
                        if (serviceProductListBean.isSelect()) {
                            codeList.add(serviceProductListBean.getProductCode());
                        } else {
                            codeList.remove(serviceProductListBean.getProductCode());
                        }
                        //本地刷新
                        notifyItemChanged(position);
                        // The selected rows are counted again after each change, so tv_service is
                        // marked selected only while at least one row is selected.
                        List<ServiceSelectBean.ServiceProductListBean> selectList = new ArrayList<>();
                        for (int i = 0; i < serviceProductLists.size(); i++) {
                            ServiceSelectBean.ServiceProductListBean bean = serviceProductLists.get(i);
                            if (bean.isSelect()) {
                                selectList.add(bean);
                            }
                        }
                        if (selectList.size() >= 1) {
                            tv_service.setSelected(true);
                        } else {
                            tv_service.setSelected(false);
                        }
                    }
                };
                recyclerView.setAdapter(adapter);
                dialog.setOnClickNoDismiss(R.id.tv_service, new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // A null codeList sends nothing. Otherwise the codes are joined with ","
                        // and saved; the sheet closes with the "保存成功" toast only on success, and
                        // on an error it stays open.
                        if (ZzTool.isNull(codeList)) {
                            return;
                        }
                        String productCodeList = ZzTool.getString(codeList, ",");
                        MyNetClient.get().saveUserAdeptNurseServiceList(productCodeList, new MyCallBack(ctx) {
                            @Override
                            public void onReceiveData(String data) {
                                UIUtils.show("保存成功");
                                dialog.dismiss();
                            }

                            @Override
                            public void onReceiveError(String data, int error) {

                            }
                        });
                    }
                });
            }

            @Override
            public void onReceiveError(String data, int error) {

            }
        });
    }

    /**
     * 选择性别
     */
    public static void getSelectSexDialog(Context ctx, String sex, MyOnClick.position mll) {
        // Bottom sheet with two choices. pop_sex_tv_dismiss only gets a null click hook; the two
        // choices close the dialog first and then report to mll.
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.item_pop_me_edit_sex, Gravity.BOTTOM);
        dialog.setOnClick(R.id.pop_sex_tv_dismiss, null);
        dialog.show();
        //男
        TextView tv_boy = (TextView) dialog.findViewById(R.id.pop_sex_tv_boy);
        //女
        TextView tv_girl = (TextView) dialog.findViewById(R.id.pop_sex_tv_girl);
        // Only the exact string "女" highlights the female option in #fff84025; any other value,
        // null included, highlights the male option.
        if ("女".equals(sex)) {
            tv_girl.setTextColor(Color.parseColor("#fff84025"));
            tv_boy.setTextColor(Color.parseColor("#222222"));
        } else {
            tv_girl.setTextColor(Color.parseColor("#222222"));
            tv_boy.setTextColor(Color.parseColor("#fff84025"));
        }
        //女
        tv_girl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The female option reports 0 and the male option reports 1, each after the dialog
                // has closed.
                dialog.dismiss();
                mll.OnClick(0);
            }
        });
        //男
        tv_boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mll.OnClick(1);
            }
        });
    }

    public static void getDialogShowbgwhiterfinal(Context ctx, View.OnClickListener l) {
        MyViewDialog dialog = new MyViewDialog(ctx, R.layout.dilog_bgwhiter);
        // The same listener l is attached to the text, the root view and the close icon, so the
        // caller cannot tell from this method which of the three was tapped.
        dialog.setOnClick(R.id.bg_whiter_tv, l);
        TextView tv = dialog.findViewById(R.id.bg_whiter_tv);
        // "工作室" is shown underlined through SpannableStringUtils.
        tv.setText(SpannableStringUtils.getBuilder(ctx, "工作室").setUnderline().create());

        dialog.setOnClick(R.id.ll_root_view, l);
        dialog.setOnClick(R.id.bg_whiter_img_close, l);
        dialog.show();

        // Reports event C000001-009 every time this dialog is shown.
        EventReportingUtils.saveEventInfo(ctx, "C000001", "C000001-009");
    }

    public static void getDialog认证(Context ctx, int type, MyOnClick.position mll) {
        // type chooses which of three option rows stay visible: type 1 keeps only ll_view1, type 2
        // keeps only ll_view3, and any other type keeps all three. ll_view2 gets no click handling
        // from this method.
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dilog_bgrenzheng, Gravity.CENTER);
        dialog.setOnClick(R.id.dialog_three_img_dismiss, null);
        if (type == 1) {
            dialog.findViewById(R.id.ll_view2).setVisibility(View.GONE);
            dialog.findViewById(R.id.ll_view3).setVisibility(View.GONE);
        }
        if (type == 2) {
            dialog.findViewById(R.id.ll_view1).setVisibility(View.GONE);
            dialog.findViewById(R.id.ll_view2).setVisibility(View.GONE);
        }
        dialog.setOnClick(R.id.ll_view1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null mll takes over and receives 1. Without mll, type 0 opens
                // authDetails.html with isFind=1 added, and any other type opens the same page
                // without it.
                if (mll != null) {
                    mll.OnClick(1);
                } else if (type == 0) {
                    String url = URLConstant.Base_h5 + "authDetails.html?isType=1&isEdit=0&formDialog=1&isFind=1";
                    ActManager.goWebView(ctx, url);
                } else {
                    String url = URLConstant.Base_h5 + "authDetails.html?isType=1&isEdit=0&formDialog=1";
                    ActManager.goWebView(ctx, url);
                }
            }
        });
        dialog.setOnClick(R.id.ll_view3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same pattern as above: mll receives 2, otherwise baseAuth.html is opened in
                // the web view.
                if (mll != null) {
                    mll.OnClick(2);
                } else {
                    String url = URLConstant.Base_h5 + "baseAuth.html";
                    ActManager.goWebView(ctx, url);
                }
            }
        });
        dialog.show();
    }

    public static void getDialogShare(Context ctx, HuaBaoBean huaBaoBean) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dialog_share1, Gravity.CENTER);
        HuaBaoBean.ParamsBean bean = huaBaoBean.getParams();
        // If the current user is the one who sent the share, the method returns before show(), so
        // people never see their own share prompt.
        if (ZzTool.equals(SpUtils.getCurrentUser().getId(), bean.getSendUserId())) {
            return;
        }
        TextView tv_name = dialog.findViewById(R.id.tv_name);
        // The cover image is loaded with a transform that rounds its corners by 5dp through
        // BitmapUtils.toRoundCorner.
        ImgUtils.setImg_Transform((ImageView) dialog.findViewById(R.id.im_view1), bean.getImageUrl(), new Transformat.BitmapSet() {
            @Override
            public Bitmap get(Bitmap bitmap) {
                return BitmapUtils.toRoundCorner(bitmap, UIUtils.dip2px(5), 5);
            }
        });
        dialog.setImg_ava(R.id.im_view, bean.getSendUserPhoto());

        // Sender's name, then "给你分享了" appended in grey #969CA8. The "" prefix turns a null name
        // into the text null instead of throwing.
        tv_name.setText("" + bean.getSendUserName());
        tv_name.append(ZzTool.getString("#969CA8", "给你分享了"));

        dialog.setText(R.id.tv_title, bean.getTitle());
        // The main button routes through JkhhMessageutils.toUrl using the jump URL carried in the
        // share params.
        dialog.setOnClick(R.id.pop_base_Certificate_bt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JkhhMessageutils.toUrl(ctx, bean.getJumpUrl());
            }
        });
        List<String> skills = bean.getSkills();
        RecyclerView recyclerView = dialog.findViewById(R.id.tv_view);
        MyFlexboxLayoutManager manager = new MyFlexboxLayoutManager(ctx);
        // 可以设置是否不换行，是否翻转等
        manager.setFlexWrap(1);
        manager.setFlexDirection(0);
        manager.setAlignItems(4);
        manager.setJustifyContent(0);
        recyclerView.setLayoutManager(manager);

        // The skills appear as read-only chips in the flexbox list; a tap does nothing.
        recyclerView.setAdapter(new MyBaseRvAdapter<String>(ctx, R.layout.tishi_item, skills) {
            @Override
            protected void loadView(MyBaseVHolder holder, String o, int position) {
                holder.setText(R.id.tv_view1, o);
            }

            @Override
            protected void onItemClick(String o, int position) {
            }
        });
        dialog.setOnClick(R.id.dialog_three_img_dismiss, null);
        dialog.show();
    }

    //刷新处理中
    public static void getDialog订单处理(Context ctx, String orderId, String orderNo, MyOnClick.position mll) {
        // Shows a waiting view and then polls the payment result, starting 1 second later through
        // the Activity's myPostDelayed.
        MyViewDialog dialog = new MyViewDialog(ctx, R.layout.layout_dealwith);
        dialog.show();
        ActTo.GetAct(ctx).myPostDelayed(new Runnable() {
            @Override
            public void run() {
                requestData();
            }

            private void requestData() {
                LayoutInflaterUtils.queryPayOrderResult(ctx, orderId, orderNo, new MyOnClick.position() {
                    @Override
                    public void OnClick(int type) {
                        // Result 1 and result 3 are each passed to mll unchanged, and the waiting
                        // view then closes. Result 2 queries again 5 seconds later. Any other
                        // value stops polling and leaves the view open.
                        if (type == 1) {
                            mll.OnClick(1);
                            dialog.dismiss();
                        } else if (type == 3) {
                            mll.OnClick(3);
                            dialog.dismiss();
                        } else if (type == 2) {//5s后接着查询
                            // self is this same listener. Passing it back into the next query
                            // keeps the loop going, so a run of results 2, 2, 1 makes three
                            // queries about 5 seconds apart and ends with mll(1).
                            MyOnClick.position self = this;
                            ActTo.GetAct(ctx).myPostDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LayoutInflaterUtils.queryPayOrderResult(ctx, orderId, orderNo, self);
                                }
                            }, 5 * 1000);
                        }
                    }
                });
            }
        }, 1 * 1000);
    }


    /**
     * 提现时提示框
     */
    public static void openWithdrawTipsWindow(Context ctx, String tips[], MyOnClick.position mll) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.pop_layout_withdraw, Gravity.CENTER);
        TextView pop_withdraw_tv_cerfition = (TextView) dialog.findViewById(R.id.pop_withdraw_tv_cerfition);
        TextView pop_withdraw_tv_bind = (TextView) dialog.findViewById(R.id.pop_withdraw_tv_bind);

        // tips needs at least two entries: index 0 labels the option that reports 1 and index 1
        // labels the one that reports 2. A null entry shows as the text null.
        pop_withdraw_tv_cerfition.setText("" + tips[0]);
        pop_withdraw_tv_bind.setText("" + tips[1]);

        pop_withdraw_tv_cerfition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mll is called before the dialog closes, so the callback runs while the dialog is
                // still showing.
                mll.OnClick(1);
                dialog.dismiss();
            }
        });

        pop_withdraw_tv_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mll.OnClick(2);
                dialog.dismiss();
            }
        });
        dialog.setOnClick(R.id.pop_withdraw_img_dissmiss, null);
        dialog.show();
    }

    /**
     * 选择照片
     */
    public static MyCommonDialog selectPic(Context ctx, MyOnClick.position mll) {
        // Reports 0 for album_ll, 1 for takephoto and 2 for ll_view. Only takephoto is wired with
        // setOnClickNoDismiss.
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dialog_add_picture, Gravity.BOTTOM);
        dialog.setOnClick(R.id.album_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mll.OnClick(0);
            }
        });
        dialog.setOnClickNoDismiss(R.id.takephoto, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mll.OnClick(1);
            }
        });
        dialog.setOnClick(R.id.ll_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mll.OnClick(2);
            }
        });
        // With setCancelable(false) the back key does not close this sheet; the returned dialog
        // lets the caller close it after the photo step.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }


    public static void showAdminTipsDialog(Context ctx) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.item_pop_admin_tips, Gravity.CENTER);
        TextView tv_desc = dialog.findViewById(R.id.tv_desc);
        dialog.setOnClick(R.id.pop_admin_bt_tips, null);
        // Appends the earnings formula text in grey #666666 after whatever the layout already
        // holds in tv_desc.
        tv_desc.append(ZzTool.getString("#666666", "累计=本工作室实际收益（服务收益+获客收益+返佣收益）"));
        dialog.show();
    }


    //接单提醒
    public static void jiedanTixing(Context ctx, String url, int id, View.OnClickListener listener) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dialog_jiedan, Gravity.CENTER);
        // The url argument is not loaded as an address: it goes through
        // HtmlHelper.getHtmlFromString1 and is shown as HTML with loadDataWithBaseURL and a null
        // base URL.
        WebView webView = dialog.findViewById(R.id.pop_webView);
        //设置Web视图
        webView.setWebChromeClient(new WebChromeClient());
        //设置Web视图
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadDataWithBaseURL(null, HtmlHelper.getHtmlFromString1(url), "text/html", "utf-8", null);
        // tv_view gets a listener that does nothing, and pop_admin_bt_tips gets the caller's
        // listener.
        dialog.setOnClick(R.id.tv_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.setOnClick(R.id.pop_admin_bt_tips, listener);
        dialog.show();
    }


    //录音提醒
    public static void luyinTixing(Context ctx, int type, View.OnClickListener listener) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dialog_luyin, Gravity.CENTER);
        // Same wiring as jiedanTixing without the WebView: an empty listener on tv_view and the
        // caller's listener on the confirm button.
        dialog.setOnClick(R.id.tv_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.setOnClick(R.id.pop_admin_bt_tips, listener);
        dialog.show();
    }

    public static void bohaoTixing(Context ctx, String num, View.OnClickListener listener) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dialog_luyin2, Gravity.CENTER);
        // Puts the given number into tv_num; the caller's listener goes on the confirm button.
        dialog.setText(R.id.tv_num, num);
        dialog.setOnClick(R.id.tv_view, null);
        dialog.setOnClick(R.id.pop_admin_bt_tips, listener);
        dialog.show();
    }


    //录音提醒3
    public static void luyinTixing3(Context ctx, ServiceOrderListBean.ListBean bean) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dialog_luyin3, Gravity.CENTER);
        // Touching outside does not close it, and the confirm button uses NoDoubleClickL.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClick(R.id.tv_view, null);
        dialog.setOnClick(R.id.pop_admin_bt_tips, new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                // If QxUtils.checkShowAllDialogLuyin returns false, the tap does nothing and no
                // recording starts.
                if (!QxUtils.checkShowAllDialogLuyin(ctx)) {//检查弹窗权限和录音权限
                    return;
                }
                // The recorder starts, and the order son id is stored on VoiceManager, before any
                // page change, so the detail page already sees both.
                VoiceManager.get().startRecorder();
                VoiceManager.get().setOrderSonId(bean.getOrderSonId());
                //这里是判断是否是正在录音中页面
                String actJiancha = ZzTool.getClassName2(ctx);
                // When the current page's name from ZzTool.getClassName2 already contains this
                // order's detail path, ctx is cast to JsActivity and send() is called on it
                // instead of opening a second copy of the page. That cast needs ctx to be a
                // JsActivity.
                if (actJiancha.contains("orderDetail.html?orderSonId=" + bean.getOrderSonId())) {
                    KLog.log("非正在录音时显示弹框", ZzTool.getClassName2(ctx));
                    ((JsActivity) ctx).send();
                } else {
                    // Otherwise a new service web page is opened at the order detail path for this
                    // order son id.
                    ActManager.goWebViewPlusService(ctx, "orderDetail.html?orderSonId=" + bean.getOrderSonId());
                }
            }
        });
        dialog.show();
    }


    public static void showDialogType(Context ctx, String title, View.OnClickListener l) {
        // Confirm prompt with a title only: l goes on the sure button and the dismiss button gets
        // a null hook.
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dilog_type_one, Gravity.CENTER);
        dialog.setText(R.id.dialog_two_type_tv_title, title);
        dialog.setOnClick(R.id.dialog_two_type_tv_sure, l);
        dialog.setOnClick(R.id.dialog_two_type_tv_dismiss, null);
        dialog.show();
    }


    public static void showDialogTypeTwo(Context ctx, String title, String text) {
        // Information prompt with a title and a message; both buttons get null hooks, so no caller
        // code runs.
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dialog_type_two, Gravity.CENTER);
        dialog.setText(R.id.dialog_two_type_tv_title, title);
        dialog.setText(R.id.dialog_two_type_tv_message, text);
        dialog.setOnClick(R.id.dialog_two_type_tv_sure, null);
        dialog.setOnClick(R.id.dialog_two_type_tv_dismiss, null);
        dialog.show();
    }

    public static void ShowNoNetwork(Context ctx) {
        // 获得当前窗体
        String clsName = ZzTool.getClassName1(ctx);
        newEvent newEvent = nameMapping.get(clsName);
        // A JsActivity whose "url" extra contains "servicedetail.html" is handled like a mapped
        // page even though its class name has no entry in nameMapping.
        if (ctx instanceof JsActivity) {
            String url = ActTo.GetAct(ctx).getIntent().getStringExtra("url");
            if (ZzTool.isNoEmpty(url)) {
                if (url.contains("servicedetail.html")) {
                    newEvent = new newEvent("城市定位页", "2", "服务");
                }
            }

        }
        // A found mapping selects layout_no_network2; no mapping selects layout_no_network.
        MyViewDialog dialog = new MyViewDialog(ctx, newEvent == null ? R.layout.layout_no_network : R.layout.layout_no_network2);
        dialog.setBactType("返回ACT一起关闭");
        View ll_back_rl = dialog.findViewById(R.id.ll_back_rl);
        ll_back_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back area closes the Activity through ActTo.finish as well as the dialog.
                ActTo.finish(ctx);
            }
        });
        SmartRefreshLayout swipeRefreshWidget = dialog.findViewById(R.id.refresh_widget);
        // Refresh is enabled on the pull-to-refresh layout through ImgUtils.setSmartrefresh, so a
        // pull down runs the network check below.
        ImgUtils.setSmartrefresh(swipeRefreshWidget, true, false);

        swipeRefreshWidget.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The check runs one second after the pull. When the network is back, the same
                // Activity class is started again with the current Intent's extras and no
                // transition, and the current one is finished. This needs ctx to be an Activity,
                // because of the cast.
                swipeRefreshWidget.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (NetUtils.isNetConnected()) {
                            Activity activity = (Activity) ctx;
                            Intent intent = new Intent(ctx, ctx.getClass());
                            intent.putExtras(activity.getIntent());
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            ActTo.finish(ctx);
                        } else {
                            UIUtils.show("当前网络不可用,请检查网络设置");
                        }
                        // The refresh spinner is stopped either way, so a failed check leaves the
                        // page ready for another pull.
                        swipeRefreshWidget.finishRefresh(0);
                    }
                }, 1000);
            }
        });
        dialog.show();
    }

    public static void ShowNoNetwork2(Context ctx) {
        // Same reload logic as ShowNoNetwork, but started by tapping tv_netview with no delay and
        // no pull-to-refresh.
        MyViewDialog dialog = new MyViewDialog(ctx, R.layout.layout_no_network3);
        dialog.setBactType("返回ACT一起关闭");
        View tv_netview = dialog.findViewById(R.id.tv_netview);
        tv_netview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtils.isNetConnected()) {
                    Activity activity = (Activity) ctx;
                    Class aClass = ctx.getClass();
                    Intent intent = new Intent(ctx, aClass);
                    intent.putExtras(activity.getIntent());
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                    ActTo.finish(ctx);
                } else {
                    UIUtils.show("当前网络不可用,请检查网络设置");
                }
            }
        });
        dialog.show();
    }

    public static void showDialogSkill(Context ctx) {
        // Both views only get null click hooks; nothing is passed back to a caller.
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dilog_type_five, Gravity.CENTER);
        dialog.setOnClick(R.id.dilog_type_fine_tv_message_two, null);
        dialog.setOnClick(R.id.dilog_type_five_bt, null);
        dialog.show();
    }


    //考试重点
    public static void showKaoshiZd(Context ctx) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dilog_kaoshizd, Gravity.CENTER);
        // The picture address is a fixed string in the code, not taken from any argument or server
        // reply.
        dialog.setImg(R.id.im_view, "http://203.0.113.10/statics/2021/07/01/a139489b-3054-4e6a-a431-bd57e1880d31.jpg");
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_view);

        // The adapter gets no data list and its bind and click methods are empty, so this list
        // shows only what MyBaseRvAdapter shows by default.
        ImgUtils.setRvAdapter(recyclerView, new MyBaseRvAdapter<String>(ctx, R.layout.item_xuanze) {
            @Override
            protected void loadView(MyBaseVHolder holder, String o, int position) {
            }

            @Override
            protected void onItemClick(String o, int position) {
            }
        });
        dialog.show();
    }


    public static void showHaoping(Context ctx) {
        // Only one rating dialog at a time: a call made while one is open returns at once.
        if (oneceDialog) {
            return;
        }
        oneceDialog = true;
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dialog_haoping, Gravity.CENTER);
        ImageView iv_puppet6 = dialog.findViewById(R.id.iv_puppet6);
        dialog.setOnClick(R.id.im_guanbi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports event Y000001-002 and records score "0"; the "去评价" view opens
                // the app market, reports Y000001-001 and records "1". Replies to both requests
                // are ignored.
                EventReportingUtils.saveEventInfo(ctx, "Y000001", "Y000001-002");
                MyNetClient.get().UserScoreRecord("0", new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String data) {

                    }

                    @Override
                    public void onReceiveError(String data, int error) {

                    }
                });
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Clearing the flag on dismiss covers every way of closing, so the next call can
                // show the dialog again.
                oneceDialog = false;
            }
        });
        dialog.setOnClick(R.id.tv_qupingjia, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActTo.goToMarket(ctx);
                EventReportingUtils.saveEventInfo(ctx, "Y000001", "Y000001-001");
                MyNetClient.get().UserScoreRecord("1", new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String data) {

                    }

                    @Override
                    public void onReceiveError(String data, int error) {

                    }
                });
            }
        });
        // Glide loads the icon_haoping drawable into the image view.
        Glide.with(ctx).load(R.drawable.icon_haoping).into(iv_puppet6);
        dialog.show();
    }

    public static void getAppAlert1(Context ctx, PopShowBean parse) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.layout_dialogalert, Gravity.CENTER);
        PopShowBean.DataBean data = parse.getData();
        ImgUtils.setImg_shape2(dialog.findViewById(R.id.im_view), data.getStylePicture());
        dialog.setText(R.id.tv_view, data.getStyleTitle());
        dialog.setText(R.id.tv_desc, data.getStyleDesc());
        // Button style 1 shows the configured button text; any other style loads the button
        // picture as the TextView's background at 20dp and clears its text.
        if (data.getStyleBtnType() == 1) {
            dialog.setText(R.id.tv_btn, data.getStyleBtnText());
        } else {
            TextView tv_btn = dialog.findViewById(R.id.tv_btn);
            int px = UIUtils.dip2px(20);
            ImgUtils.setImg2(tv_btn, data.getStyleBtnPictureUrl(), px);
            tv_btn.setText("");
        }
        // Showing, close handling and event reporting all happen in setAppAlert, with tv_btn as
        // the action view.
        setAppAlert(ctx, dialog, parse, R.id.tv_btn, R.id.tv_guanbi);
    }

    public static void getAppAlert2(Context ctx, PopShowBean parse) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.layout_dialogalert2, Gravity.CENTER);
        PopShowBean.DataBean data = parse.getData();
        // Picture-only style: the image itself is the action view passed to setAppAlert.
        ImgUtils.setImg(dialog.findViewById(R.id.im_view), data.getStylePicture());
        setAppAlert(ctx, dialog, parse, R.id.im_view, R.id.tv_guanbi);
    }


    public static void getAppAlert3(Context ctx, PopShowBean parse) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.layout_dialogalert3, Gravity.CENTER);
        PopShowBean.DataBean data = parse.getData();
        ImgUtils.setImg_shape2(dialog.findViewById(R.id.im_view), data.getStylePicture());
        // Two buttons: style 1 gives both buttons text, and any other style gives both button
        // pictures with empty text.
        if (data.getStyleBtnType() == 1) {
            dialog.setText(R.id.tv_btn1, data.getStyleBtnText());
            dialog.setText(R.id.tv_btn2, data.getStyleBtnText2());
        } else {
            TextView tv_btn1 = dialog.findViewById(R.id.tv_btn1);
            ImgUtils.setImg2(tv_btn1, data.getStyleBtnPictureUrl(), UIUtils.dip2px(20));
            tv_btn1.setText("");
            TextView tv_btn2 = dialog.findViewById(R.id.tv_btn2);
            ImgUtils.setImg2(tv_btn2, data.getStyleBtnPictureUrl2(), UIUtils.dip2px(20));
            tv_btn2.setText("");
        }
        dialog.setOnClick(R.id.tv_btn2, new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                // The second button is wired here rather than in setAppAlert. It reports the -002
                // click event with buttonStyle "2" and routes to the second jump URL.
                EventReportingUtils.saveEventInfo(ctx, "YYTCS00" + parse.getStyleType(), "YYTCS00" + parse.getStyleType() + "-002", new JsonUtilsObj().add("PageName", parse.getName()).add("popUpWindowId", parse.getWinid()).add("popUpWindowName", parse.getWinName()).add("popUpWindowType", parse.getStyleType()).add("tanChuType", parse.getPopupCategory()).add("buttonStyle", "2").add("data", parse.getParams()));
                JkhhMessageutils.toUrl(ctx, data.getStyleJumpUrl2());
            }
        });
        // setAppAlert wires the first button, which for style type 3 reports buttonStyle "1".
        setAppAlert(ctx, dialog, parse, R.id.tv_btn1, R.id.tv_guanbi);
    }


    public static void getAppAlert4(Context ctx, PopShowBean parse) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.layout_dialogalert4, Gravity.CENTER);
        PopShowBean.DataBean data = parse.getData();
        // Shows the picture and one text button; clicks and showing are handled in setAppAlert.
        dialog.setImg(R.id.im_view, data.getStylePicture());
        dialog.setText(R.id.tv_btn, data.getStyleBtnText());
        setAppAlert(ctx, dialog, parse, R.id.tv_btn, R.id.tv_guanbi);
    }


    /**
     * Shared end step for the four pop-up styles. It wires the action view and the close view and
     * shows the dialog. Event ids are built from the style type: for type 3 they are "YYTCS003"
     * with the suffix -001 when shown, -002 on the action view and -003 on close.
     */
    public static void setAppAlert(Context ctx, MyCommonDialog dialog, PopShowBean parse, int btn, int close) {
        dialog.setCanceledOnTouchOutside(false);
        PopShowBean.DataBean data = parse.getData();
        dialog.setOnClick(btn, new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                // The click event records whether a jump link exists, as "有" or "无" from
                // ZzTool.code3Yuan, along with the link itself and the page and pop-up ids.
                JsonUtilsObj utilsObj = new JsonUtilsObj().add("PageName", parse.getName()).add("popUpWindowId", parse.getWinid()).add("popUpWindowName", parse.getWinName()).add("popUpWindowType", parse.getStyleType()).add("tanChuType", parse.getPopupCategory()).add("isHaveButtonJumpLink", ZzTool.code3Yuan(ZzTool.isEmpty(data.getStyleJumpUrl()), "无", "有")).add("jumpLink", data.getStyleJumpUrl()).add("data", parse.getParams());
                if (parse.getStyleType() == 3) {
                    utilsObj.add("buttonStyle", "1");
                }
                EventReportingUtils.saveEventInfo(ctx, "YYTCS00" + parse.getStyleType(), "YYTCS00" + parse.getStyleType() + "-002", utilsObj);
                // Routing goes through JkhhMessageutils.toUrl and runs right after the event is
                // reported.
                JkhhMessageutils.toUrl(ctx, data.getStyleJumpUrl());
            }
        });
        dialog.setOnClick(close, new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                EventReportingUtils.saveEventInfo(ctx, "YYTCS00" + parse.getStyleType(), "YYTCS00" + parse.getStyleType() + "-003", new JsonUtilsObj().add("PageName", parse.getName()).add("popUpWindowId", parse.getWinid()).add("popUpWindowName", parse.getWinName()).add("popUpWindowType", parse.getStyleType()).add("tanChuType", parse.getPopupCategory()).add("data", parse.getParams()));
            }
        });
        // The dialog is shown, and its show event reported, only when isAlertFlag is true;
        // otherwise it is set up but never appears.
        if (parse.isAlertFlag()) {
            dialog.show();
            EventReportingUtils.saveEventInfo(ctx, "YYTCS00" + parse.getStyleType(), "YYTCS00" + parse.getStyleType() + "-001", new JsonUtilsObj().add("PageName", parse.getName()).add("popUpWindowId", parse.getWinid()).add("popUpWindowName", parse.getWinName()).add("popUpWindowType", parse.getStyleType()).add("tanChuType", parse.getPopupCategory()).add("data", parse.getParams()));
        }
    }


    public static void locationDialog(Context ctx, MyOnClick.position mll) {
        MyViewDialog dialog = new MyViewDialog(ctx, R.layout.dialog_dingwei);
        // Both texts use the current city stored in JKHHApp.cityName当前. Tapping tv_view2 reports 0
        // to mll, and tv_view3 gets a null hook.
        dialog.setText(R.id.tv_view1, "定位显示你在“" + JKHHApp.cityName当前 + "”");
        dialog.setText(R.id.tv_view2, "切换至" + JKHHApp.cityName当前);
        dialog.setOnClick(R.id.tv_view2, new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                mll.OnClick(0);
            }
        });
        dialog.setOnClick(R.id.tv_view3, null);
        dialog.show();
    }


    public static MyCommonDialog getAttrsDialog(final Context mContext, List<Element> targetElement) {
        // Inspector sheet for the views under a touch point: adapterT lists the attributes of one
        // element, and the header opens a list of every element to switch between.
        MyCommonDialog dialog = new MyCommonDialog(mContext, R.layout.uet_dialog_attrs, Gravity.BOTTOM);
        RecyclerView recyclerView = dialog.findViewById(R.id.list);
        TextView tvAttrs = dialog.findViewById(R.id.tv_view);

        // The header shows how many elements were found, for example "不同的view(3)".
        tvAttrs.setText("不同的view(" + targetElement.size() + ")");

        MyBaseRvAdapter adapterT = new MyBaseRvAdapter<ElementItem>(mContext, R.layout.uet_cell_text) {

            @Override
            protected void loadView(MyBaseVHolder holder, ElementItem o, int position) {
                holder.setText(R.id.name, o.getName());
                Bitmap bitmap = o.getBitmap();
                // A row without a bitmap shows its description text; a row with one shows the
                // image and its size, for example "120*48".
                if (bitmap == null) {
                    holder.setText(R.id.detail, o.getDesc());
                    holder.setVisible(R.id.image, false);
                } else {
                    holder.setVisible(R.id.image, true);
                    ImageView image = (ImageView) holder.getView(R.id.image);
                    holder.setText(R.id.detail, bitmap.getWidth() + "*" + bitmap.getHeight());
                    image.setImageBitmap(bitmap);
                }
            }

            @Override
            protected void onItemClick(ElementItem o, int position) {
                ElementItem cellItem = o;
                // Only rows named "父类" or "子类" move the list to that row's linked element by
                // replacing adapterT's data; tapping any other row does nothing.
                if ("父类".equals(cellItem.getName()) || "子类".equals(cellItem.getName())) {
                    setData(MyViewUtils.getAttrs(cellItem.getmElement()));
                }
            }
        };

        tvAttrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row shows the view's simple class name and its resource id name; picking a
                // row loads that element's attributes into adapterT.
                MyBaseRvAdapter adapter1 = new MyBaseRvAdapter<Element>(mContext, R.layout.uet_cell_text, targetElement) {
                    @Override
                    protected void loadView(MyBaseVHolder holder, Element o, int position) {
                        View view = o.getView();
                        holder.setText(R.id.name, "类:" + view.getClass().getSimpleName());
                        holder.setText(R.id.detail, "id:" + MyViewUtils.getResourceName(view.getId()));
                    }

                    @Override
                    protected void onItemClick(Element o, int position) {
                        adapterT.setData(MyViewUtils.getAttrs(targetElement.get(position)));
                    }
                };
                getListDialog(mContext, adapter1);
            }
        });
        RecyclerView.LayoutManager manager;
        manager = new LinearLayoutManager(mContext);
        recyclerView.setAdapter(adapterT);
        recyclerView.setLayoutManager(manager);
        // Sorts the caller's own list in place by ascending getArea(), so index 0, shown first, is
        // the smallest element. The list has to be non-empty because get(0) follows.
        Collections.sort(targetElement, new Comparator<Element>() {
            @Override
            public int compare(Element element, Element t1) {
                return element.getArea() - t1.getArea();
            }
        });
        adapterT.setData(MyViewUtils.getAttrs(targetElement.get(0)));
        // Scrolls back to the first attribute row whenever the sheet is built.
        manager.scrollToPosition(0);
        return dialog;
    }


    public static void set服务器(Context ctx) {
        // Action sheet with three input items, each opening getEditTextDialog.
        new ActionSheetDialog(ctx).setTitle("操作").addSheetItem("输入api服务器", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is prefilled from ZzTool.isNoEmpty applied to the stored API address
                // and URLConstant.BASE_JKHH_URL. The confirmed text is stored through
                // SpUtils.saveStr.
                getEditTextDialog(ctx, "请输入api服务器", ZzTool.isNoEmpty(SpUtils.getStrBean().getS请输入api服务器(), URLConstant.BASE_JKHH_URL), new MyOnClick.title() {
                    @Override
                    public void OnClick(String data) {
                        SpUtils.saveStr(new SpUtils.sp() {
                            @Override
                            public void bean(SpStringBean obj) {
                                obj.setS请输入api服务器(data);
                            }
                        });
                    }
                });
            }
        }).addSheetItem("输入H5服务器", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as above for the H5 address, with URLConstant.Base_h5 in place of the API
                // default.
                getEditTextDialog(ctx, "输入H5服务器", ZzTool.isNoEmpty(SpUtils.getStrBean().getS输入H5服务器(), URLConstant.Base_h5), new MyOnClick.title() {
                    @Override
                    public void OnClick(String data) {
                        SpUtils.saveStr(new SpUtils.sp() {
                            @Override
                            public void bean(SpStringBean obj) {
                                obj.setS输入H5服务器(data);
                            }
                        });
                    }
                });
            }
        }).addSheetItem("输入H5跳转地址", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts empty, and the confirmed text is opened in the web view at once instead
                // of being stored.
                getEditTextDialog(ctx, "输入H5跳转地址", "", new MyOnClick.title() {
                    @Override
                    public void OnClick(String data) {
                        ActManager.goWebView(ctx, data);
                    }
                });
            }
        }).myShow();
    }


    public static void showPlanAlert(Context ctx, XuejiPlanAlert xuejiPlanAlert) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.xuexiplan_alert, Gravity.CENTER);
        // Touching outside does not close it; close goes through im_guanbi.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setImg(R.id.iv_puppet6, xuejiPlanAlert.getAlertPicUrl());
        dialog.setText(R.id.tv_title, xuejiPlanAlert.getTitle());
        dialog.setText(R.id.tv_desc, xuejiPlanAlert.getText());
        dialog.setText(R.id.tv_view, xuejiPlanAlert.getButtonText());
        dialog.setOnClick(R.id.im_guanbi, null);
        dialog.setOnClick(R.id.tv_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports event B000013-003 first. enableFlag 1 sends makePlan=2 and any other
                // value sends makePlan=1; for planId 7, flag 1 and id 9 the path is
                // "studyPlan.html?planId=7&&makePlan=2&&relationId=9".
                EventReportingUtils.saveEventInfo(ctx, "B000013", "B000013-003");
                int enableFlag = xuejiPlanAlert.getEnableFlag();
                String url = URLConstant.Base_h5 + "studyPlan.html?planId=" + xuejiPlanAlert.getPlanId() + "&&makePlan=" + ZzTool.code3Yuan(enableFlag == 1, "2", "1") + "&&relationId=" + xuejiPlanAlert.getId();
                // 6662 is passed to ActManager.goWebView together with the URL.
                ActManager.goWebView(ctx, url, 6662);
            }
        });
        dialog.show();
    }


    public static void showYinsiXieyi(Context ctx, MyOnClick.position mll) {
        MyViewDialog dialog = new MyViewDialog(ctx, R.layout.layout_yinsixieyi);
        // The back type "返回拦截,不操作" is set, and all four views use setOnClickNoDismiss, so the
        // dialog stays up until the caller acts on mll or the Activity finishes.
        dialog.setBactType("返回拦截,不操作");
        dialog.setOnClickNoDismiss(R.id.tv_view1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActManager.goWebView(ctx, URLConstant.Base_h5 + "agreementUser.html");
            }
        });
        dialog.setOnClickNoDismiss(R.id.tv_view2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActManager.goWebView(ctx, URLConstant.Base_h5 + "agreementPrivacy.html");
            }
        });
        dialog.setOnClickNoDismiss(R.id.tv_next, new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                KLog.log("", "");
                // mll is called first and then the privacy agreement flag is set to true in
                // storage through SpUtils.saveStr.
                mll.OnClick(0);
                SpUtils.saveStr(new SpUtils.sp() {
                    @Override
                    public void bean(SpStringBean obj) {
                        obj.setPrivacyAgreement(true);
                    }
                });
            }
        });
        dialog.setOnClickNoDismiss(R.id.tv_next2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decline option finishes the hosting Activity through ActTo.finish.
                ActTo.finish(ctx);
            }
        });
        dialog.show();
    }


    public static void serviceWenhao(Context ctx, List<ServiceSelectBean.ServiceProductListBean> list) {
        MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dialog_fuwuwenhao, Gravity.BOTTOM);
        dialog.setOnClick(R.id.tv_guanbi1, null);
        dialog.setOnClick(R.id.tv_guanbi, null);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_view);
        // Read-only list: each row shows a product's name, description and header picture, and a
        // tap does nothing. Both close views get null hooks.
        recyclerView.setAdapter(new MyBaseRvAdapter<ServiceSelectBean.ServiceProductListBean>(ctx, R.layout.service_dialogitem, list) {
            @Override
            protected void loadView(MyBaseVHolder holder, ServiceSelectBean.ServiceProductListBean serviceSelectBean, int position) {
                holder.setText(R.id.item_more_tv_title, serviceSelectBean.getProductName());
                holder.setText(R.id.tv_desc, serviceSelectBean.getProductDescribe());
                holder.setImg_shape(R.id.im_view, serviceSelectBean.getHeadPictureUrl());

            }

            @Override
            protected void onItemClick(ServiceSelectBean.ServiceProductListBean serviceSelectBean, int position) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        dialog.show();
    }


    public static void QxReadWriteFiles(Context ctx) {
        // Each Qx helper is a getMessageDialog with a fixed title and steps; only the "设置" button
        // runs the QxUtils call that opens settings.
        DialogHelp.getMessageDialog(ctx, "当前应用需要打开读写权限", "请点击-设置-权限管理-打开读写权限", "取消", "设置", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QxUtils.toAppSetting(ctx);
            }
        });
    }

    public static void QxLocation(Context ctx) {
        DialogHelp.getMessageDialog(ctx, "当前应用需要打开定位功能", "请点击-设置-定位服务-打开定位功能", "取消", "设置", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QxUtils.toAppSettingLocation(ctx);
            }
        });
    }

    public static void QxLuyin(Context ctx) {
        DialogHelp.getMessageDialog(ctx, "当前应用需要打开录音功能", "请点击-设置-权限管理-打开录音权限", "取消", "设置", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QxUtils.toAppSetting(ctx);
            }
        });
    }

    public static void Qx推送(Context ctx) {
        DialogHelp.getMessageDialog(ctx, "当前应用需要打开通知功能", "请点击-设置-通知管理-打开通知权限", "取消", "设置", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This one passes 120 to QxUtils.toAppSetting along with the context.
                QxUtils.toAppSetting(ctx, 120);
            }
        });
    }

    //加载loading的转圈圈
    public static void showLoadingDialog(Context context) {
        // Uses the defaults klsb=true and the text "加载中...".
        showLoadingDialog(context, true, "加载中...");
    }


    //加载loading的转圈圈
    public static void showLoadingDialog(Context context, String content) {
        showLoadingDialog(context, true, content);
    }

    //加载loading的转圈圈
    public static void showLoadingDialog(Context context, boolean klsb, String content) {
        MyViewDialog dialog = new MyViewDialog(context, R.layout.layout_loading);
        TextView mTvContent = (TextView) dialog.findViewById(R.id.item_loading_tv);
        // klsb true gives a white full cover with a transparent inner box and grey #777777 text.
        // false makes the cover transparent, gives the inner box the shape_black13 background and
        // uses #f3f5f7 text.
        if (klsb) {
            dialog.findViewById(R.id.item_loading_cover_root_ll).setBackgroundColor(Color.WHITE);
            dialog.findViewById(R.id.item_loading_cover_ll).setBackgroundColor(Color.TRANSPARENT);
            mTvContent.setTextColor(Color.parseColor("#777777"));
        } else {
            dialog.findViewById(R.id.item_loading_cover_root_ll).setBackgroundColor(Color.TRANSPARENT);
            dialog.findViewById(R.id.item_loading_cover_ll).setBackgroundResource(R.drawable.shape_black13);
            mTvContent.setTextColor(Color.parseColor("#f3f5f7"));
        }
        mTvContent.setText(content);
        dialog.show();
    }


    //加载loading的转圈圈
    public static void dismissLoadingDialog(Context context) {
        // Walks the children of the Activity's content FrameLayout and calls dismiss on each child
        // that is a MyViewDialog. Any MyViewDialog child passes that type check, not only loading
        // ones. context has to be an Activity because of the cast.
        FrameLayout viewById = (FrameLayout) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        if (viewById != null) {
            for (int i = 0; i < viewById.getChildCount(); i++) {
                if (viewById.getChildAt(i) instanceof MyViewDialog) {
                    ((MyViewDialog) viewById.getChildAt(i)).dismiss();
                }
            }
        }
    }


    private static void removeStoredRule(AppPopBean rule) {
        // Reads the stored rule list under the key "app弹窗配置"; if it cannot be parsed, nothing is
        // written back.
        List<AppPopBean> current = JsonUtils.list(SpUtils.getStr("app弹窗配置"), AppPopBean.class);
        if (current == null) {
            return;
        }
        for (int i = 0; i < current.size(); i++) {
            AppPopBean bean = current.get(i);
            // A rule matches when its url, params and winid are all equal; winid is compared
            // through String.valueOf, so numbers and strings with the same text count as equal.
            if (ZzTool.equals(bean.getUrl(), rule.getUrl()) && ZzTool.equals(bean.getParams(), rule.getParams()) && String.valueOf(bean.getWinid()).equals(String.valueOf(rule.getWinid()))) {
                current.remove(i);
                // Only the first matching rule is removed; the whole list is then serialised and
                // saved under the same key.
                break;
            }
        }
        SpUtils.saveStr("app弹窗配置", JsonUtils.Bean2Str(current));
    }

    public static boolean urlEquals(String url, String url2) {
        String myBaseAct = ActManagerCount.get().getLastAct();
        // This course-detail path never matches while the last Activity recorded by
        // ActManagerCount is MainActivity.
        if (url.contains("/studyService/api/app/course/getTryLearnCourseDetail") && ZzTool.equals(MainActivity.class.getSimpleName(), myBaseAct)) {
            return false;
        }

        // The query string is dropped first, so "a/b/page.html?x=1" becomes "a/b/page.html" and
        // matches the rule url "page.html". url must not be null.
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }
        // Matches when the stripped url ends with the rule's url; a rule "b.html" does not match
        // "a/b.html/c".
        if (url.contains(url2) && url.endsWith(url2)) {
            return true;
        }
        return false;
    }

    /***
     * 判断这个json是否包含子json
     */
    public static boolean JsonEquals(String source, String child) {
        // A source of exactly "{}" matches any child. This test comes before the null handling, so
        // a null source goes on to become "".
        if ("{}".equals(source)) {
            return true;
        }
        if (source == null) {
            source = "";
        }
        if (child == null) {
            child = "";
        }
        if (ZzTool.equals(source, child)) {
            return true;
        }
        // Only source keys with non-empty values are checked; each must equal the child's value
        // for the same key. Source {"id":"5","t":""} matches child {"id":"5","x":"9"}, but not
        // child {"id":"6"}.
        Map<String, String> source_map = JsonUtils.getJsonMap(source);
        Map<String, String> child_map = JsonUtils.getJsonMap(child);
        for (String key : source_map.keySet()) {
            String value = source_map.get(key);
            if (ZzTool.isNoEmpty(value)) {
                if (!ZzTool.equals(value, child_map.get(key))) {
                    return false;
                }
            }
        }
        return true;
    }


    public static void showAlert(Context ctx, String url, String params) {
        // Nothing happens without a context. The rules are read again from storage on every call.
        if (ctx == null) {
            return;
        }

        List<AppPopBean> list = JsonUtils.list(SpUtils.getStr("app弹窗配置"), AppPopBean.class);
        if (ZzTool.isNoNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                AppPopBean appPopBean = list.get(i);
                // The first rule whose url and params both match triggers one request, and the
                // break then stops the loop, so one call shows at most one pop-up.
                if (urlEquals(url, appPopBean.getUrl()) && JsonEquals(appPopBean.getParams(), params)) {
                    MyNetClient.get().getAppAlert2(appPopBean.getParams(), appPopBean.getUrl(), appPopBean.getWinid(), new MyCallBack(ctx) {
                        @Override
                        public void onReceiveData(String data) {
                            PopShowBean parse = JsonUtils.bean(data, PopShowBean.class);
                            // An unparseable reply is logged and returns without showing anything,
                            // and the rule stays stored.
                            if (parse == null) {
                                KLog.log("返回bean == null");
                                return;
                            }
                            // The stored rule's winid is copied onto the reply so that the event
                            // data in setAppAlert carries it.
                            parse.setWinid(appPopBean.getWinid());
                            // Style types 1 to 4 pick the matching builder; any other value shows
                            // nothing, though the rule is still removed below.
                            if (parse.getStyleType() == 1) {
                                getAppAlert1(ctx, parse);
                            }
                            if (parse.getStyleType() == 2) {
                                getAppAlert2(ctx, parse);
                            }
                            if (parse.getStyleType() == 3) {
                                getAppAlert3(ctx, parse);
                            }
                            if (parse.getStyleType() == 4) {
                                getAppAlert4(ctx, parse);
                            }
                            KLog.log("list.size()1", list.size());
                            // Removing from the in-memory list changes only this copy; the stored
                            // list is changed through removeStoredRule, so each rule pops up once.
                            list.remove(appPopBean);
                            KLog.log("list.size()2", list.size());
                            // Reads the stored list again and writes it back minus this rule.
                            removeStoredRule(appPopBean);
                        }

                        @Override
                        public void onReceiveError(String data, int error) {
                        }
                    });
                    break;
                }
            }
        }
    }


}
