/*
 * A custom chat attachment for the Unicorn SDK that carries a text body and an image URL.
 * DemoMsgParser fills the text from incoming JSON, and DemoCustomViewHolder shows both fields.
 */
package com.eltadex.nurse.utils.third;

import android.content.Context;

import com.qiyukf.unicorn.api.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息类型的Attachment
 */
public class DemoAttachment implements MsgAttachment {


    public static final String TAG_STRING = "tag_string";
    public static final String TAG_URL = "tag_url";

    private String msgContent;

    private String imgUrl;

    /**
     * Only msgContent is written, under TAG_STRING, so imgUrl does not survive a round trip
     * through JSON. The boolean argument is not read, and a JSONException leaves an empty object.
     */
    @Override
    public String toJson(boolean b) {
        JSONObject object = new JSONObject();
        try {
            object.put(TAG_STRING, msgContent);
        } catch (JSONException e) {
            // ignore
        }
        return object.toString();
    }

    @Override
    public String getContent(Context context) {
        return msgContent;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    @Override
    public boolean countToUnread() {
        return true;
    }


}
