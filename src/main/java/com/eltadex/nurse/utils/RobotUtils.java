/*
 * Drives the app's UI from instrumentation tests through a UiAutomator UiDevice. Each helper
 * locates an element by exact text, contained text, regex or resource id, then clicks it or types
 * into it. Every click or input is followed by a one-second pause, and any exception is printed
 * with ZzTool.sout and swallowed, so a missing element does not stop the script.
 */
package com.eltadex.nurse.utils;

import android.graphics.Rect;
import android.support.test.uiautomator.UiDevice;
import android.support.test.uiautomator.UiObject;
import android.support.test.uiautomator.UiSelector;

/**
 *  测试使用的 UiObject 机器玩app
 */
public class RobotUtils {
    /**
     * Set once in the constructor; every lookup and key action goes through it.
     */
    UiDevice uiDevice;
    public RobotUtils(UiDevice uiDevice){
        this.uiDevice=uiDevice;
    }
    //通过文字点击
    public void clickText(String str){
        // findObject returns a UiObject without searching yet, so a missing element only surfaces
        // in click, which swallows the exception.
        click(uiDevice.findObject(new UiSelector().text(str)));
    }
    //通过文字包含点击
    public void clickContainsText(String str){
        click(uiDevice.findObject(new UiSelector().textContains(str)));
    }
    //通过id点击
    public void clickId(String idStr){
        click(uiDevice.findObject(new UiSelector().resourceId(idStr)));
    }

    //通过文字正则匹配点击
    public void clickMatches(String text){
        click(uiDevice.findObject(new UiSelector().textMatches(text)));
    }
    //通过坐标点击
    public void clickPoint(Rect rect){
        try {
            // Taps the centre of the rect: left 100, right 300, top 50 and bottom 150 give (200,
            // 100).
            int clickX = rect.left + (rect.right - rect.left) / 2;
            int clickY = rect.top + (rect.bottom - rect.top) / 2;
            uiDevice.click(clickX, clickY);
            Thread.sleep(1000);
        } catch (Exception e) {
            ZzTool.sout(e);
        }
    }
    //点击UI对象
    public void click(UiObject uiObject){

        try {
            uiObject.click();
            Thread.sleep(1000);
        } catch (Exception e) {
            ZzTool.sout(e);
        }
    }
    //通过文字输入
    public void setText(UiObject uiObject,String text){
        try {
            uiObject.setText(text);
            Thread.sleep(1000);
        } catch (Exception e) {
            ZzTool.sout(e);
        }
    }
    //通过id输入
    public void setTextById(String idStr,String text){
        setText(uiDevice.findObject(new UiSelector().resourceId(idStr)),text);
    }
    //通过文字输入
    public void setTextByText(String str,String text){
        setText(uiDevice.findObject(new UiSelector().text(str)),text);
    }
    //通过包含文字输入
    public void setTextByContainsText(String str,String text){
        setText(uiDevice.findObject(new UiSelector().textContains(str)),text);
    }
    //UiDevice 操作: 点击屏幕中心并依次按键
    public void testProperty(UiObject uiObject){
        // Taps the screen centre, then presses the keys in order with no pause between them; keys
        // after Home act on whatever is then in front.
        uiDevice.click(uiDevice.getDisplayWidth()/2,uiDevice.getDisplayHeight()/2);//点击屏幕
        uiDevice.pressEnter();//回车键
        uiDevice.pressHome();//Home键
        uiDevice.pressBack();//Back键
        uiDevice.pressMenu();//menu键
        uiDevice.pressSearch();//搜索键
        uiDevice.pressDPadCenter();//小键盘中间的按键
        uiDevice.pressDelete();//删除按键
    }
}
