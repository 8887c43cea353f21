/*
 * Handles the SDK's result of connecting to a support agent. It logs any code other than 200.
 * Then, if a search term is waiting in MyString.searchTag, it sends a text message saying that
 * search found nothing.
 */
package com.eltadex.nurse.utils.third;

import android.content.Context;

import com.eltadex.nurse.application.MyString;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;

import java.util.ArrayList;

/**
 * 建立会话后的回调事件
 */
public class DemoConnectionResultEvent implements UnicornEventBase<ConnectionStaffResultEntry> {

    @Override
    public void onEvent(ConnectionStaffResultEntry entry, Context context, EventCallback<ConnectionStaffResultEntry> eventCallback) {
        if (entry.getCode()!= 200) {
            KLog.log( "请求客服失败", entry.getCode());
        }
        // This check runs whatever the connection code was, so the search note is sent even after
        // a failed request. Clearing searchTag afterwards stops the note from being sent again on
        // the next connection.
        if (ZzTool.isNoEmpty(MyString.searchTag)) {
            String msg = "您搜索的“" + MyString.searchTag + "”暂无结果，如有问题可继续与客服沟通";
            IMMessage message = UnicornMessageBuilder.buildTextMessage(UnicornMessageBuilder.getSessionId(), msg);
            MessageService.sendMessage(message);
            MyString.searchTag="";
        }
    }

    private static ProductDetail getProductDetail() {
        new ArrayList<>();
        return new ProductDetail.Builder()
                .setTitle("快捷入口商品")
                .setPicture("https://www.yiyuen.com/e/file/view/236610")
                .setShow(1)
                .build();
    }
}
