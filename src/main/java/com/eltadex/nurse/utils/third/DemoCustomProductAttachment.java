/*
 * A product attachment that keeps the raw attach JSON and exposes its productCustomField value.
 */
package com.eltadex.nurse.utils.third;

import android.text.TextUtils;

import com.qiyukf.unicorn.api.msg.attachment.UnicornAttachmentBase;

import org.json.JSONException;
import org.json.JSONObject;

public class DemoCustomProductAttachment extends UnicornAttachmentBase {

    private String customProductString;

    public DemoCustomProductAttachment(String attach) {
        super(attach);
    }

    /**
     * Reads productCustomField from attach only when nothing is cached or set. If the key is
     * missing or the JSON is invalid, the value stays empty, so the next call parses again.
     */
    public String getCustomProductString() {
        if (TextUtils.isEmpty(customProductString)) {
            try {
                JSONObject jsonObj = new JSONObject(attach);
                customProductString = jsonObj.getString("productCustomField");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return customProductString;
        }
        return customProductString;
    }

    public void setCustomProductString(String customProductString) {
        this.customProductString = customProductString;
    }
}
