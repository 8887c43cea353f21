/*
 * Four single-character boxes for entering a verification code. Each box takes one character with
 * the phone input type. Typing moves focus to the first empty box and checks whether all four are
 * filled; if they are, the joined string goes to the Listener and the whole view is disabled.
 * Delete moves focus to the last filled box. The four EditText fields are read through getAll in
 * fixed order, and initView dereferences each one, so they must already be bound to the views of
 * codeinput_view when it runs.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseCustomView;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeInput extends BaseCustomView {

    /**
     * Box backgrounds for the focused and unfocused states, loaded once in the constructor.
     */
    private Drawable boxBgFocus;
    private Drawable boxBgNormal;
    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxBgFocus = getContext().getDrawable(R.drawable.verification_edit_bg_focus);
        boxBgNormal = getContext().getDrawable(R.drawable.verification_edit_bg_normal);
    }
EditText evView1,evView2,evView3,evView4;
    @Override
    public void initView() {
        // Each box gets the same kind of watcher, the same key listener and a one-character limit.
        setB(evView1);
        setB(evView2);
        setB(evView3);
        setB(evView4);
    }
    private void setB(final EditText editText) {
        TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, as from deleting or clearing, triggers nothing, so clearAll does not
                // refire the listener.
                if(s.length()!=0){
                    focus();
                    checkAndCommit();
                }
            }
        };
        editText.setOnKeyListener(new OnKeyListener() {
            @Override
            public synchronized boolean onKey(View v, int keyCode, KeyEvent event) {
                // Key listeners receive both the down and up events of delete, so backFocus runs
                // twice; returning false lets the box still handle the key itself.
                if(keyCode == KeyEvent.KEYCODE_DEL){
                    backFocus();
                }
                return false;
            }
        });

        editText.addTextChangedListener(textWatcher);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        // The length filter caps each box at one character regardless of input type.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        editText.setEms(1);
    }
    private void backFocus(){
        List<EditText> all = getAll();
        // Scans backward so focus lands on the rightmost filled box with the cursor after its
        // character; with boxes 1 and 2 filled, box 2 gets focus.
        for(int i = all.size() -1 ; i >= 0; i--){
            EditText et = all.get(i);
            if(et.getText().length() == 1){
                et.requestFocus();
                et.setSelection(1);
                break;
            }
        }
    }
    // 设置焦点
    private void focus(){
        List<EditText> all = getAll();
        // Scans forward, so a gap left by editing an earlier box is filled before later ones; if
        // all boxes are full, focus does not move.
        for(int i = 0 ; i < all.size(); i++){
            EditText et = all.get(i);
            if(et.getText().length() <1){
                et.requestFocus();
                break;
            }
        }
    }
    private void setBg(EditText et,boolean focus){
        if(boxBgNormal!=null&&!focus){
            et.setBackground(boxBgNormal);
        }else if(boxBgFocus!=null&&focus){
            et.setBackground(boxBgFocus);
        }
    }
    private Listener listener;

    public interface Listener{
        void onComplete(String content1);
    }

    private void checkAndCommit(){


        // Stops at the first empty box: with '1', '2', '', '4', state is false and '12' is logged.
        boolean state = true;
        StringBuilder content = new StringBuilder();
        List<EditText> all = getAll();
        for (int i = 0; i < all.size(); i++) {
            EditText et = all.get(i);
            String etStr = et.getText().toString();
            if(etStr.length()==0){
                state = false;
                break;
            }
            content .append(etStr);
        }
        KLog.log("checkAndCommit:"+content.toString());
        if (state && listener != null) {
            listener.onComplete(content.toString());
            // The view is disabled after reporting, and clearAll does not call setEnabled.
            setEnabled(false);
        }
    }
    public void clearAll(){
        KLog.log("clearAll","clearAll");
        List<EditText> all = getAll();
        for (int i = 0; i < all.size(); i++) {
            EditText et = all.get(i);
            // Each cleared box fires its watcher with empty text, which does nothing; the keyboard
            // is then opened on the first box.
            et.setText("");
        }
        KeyBoardUtils.openKeybord(evView1);
    }

    public void openKeybord(){
        KeyBoardUtils.openKeybord(evView1);
    }
    public List<EditText> getAll(){
        // Builds a new list on each call, in the order evView1 to evView4, which focus, backFocus
        // and checkAndCommit rely on.
        List<EditText> list=new ArrayList<>();
        list.add(evView1);
        list.add(evView2);
        list.add(evView3);
        list.add(evView4);
        return list;
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.codeinput_view;
    }
}
