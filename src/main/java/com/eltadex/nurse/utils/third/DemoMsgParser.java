/*
 * A lazily created singleton that turns attachment JSON strings into objects. parse builds a
 * DemoAttachment from the TAG_STRING field. parseCustomProduct builds a
 * DemoCustomProductAttachment with productCustomField already filled in. UnicornManager registers
 * it for app-custom messages.
 */
package com.eltadex.nurse.utils.third;

import com.eltadex.nurse.utils.JsonUtils;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.qiyukf.unicorn.api.msg.attachment.CustomProductParser;
import com.qiyukf.unicorn.api.msg.attachment.MsgAttachment;
import com.qiyukf.unicorn.api.msg.attachment.UnicornAttachmentBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息Attachment解析器
 */
public class DemoMsgParser implements MsgAttachmentParser, CustomProductParser {

  private static DemoMsgParser instance;

  public static DemoMsgParser getInstance() {
    if (instance == null) {
      instance = new DemoMsgParser();
    }
    return instance;
  }

  private DemoMsgParser() {
  }

  @Override
  public MsgAttachment parse(String attach) {
    DemoAttachment attachment = new DemoAttachment();
    attachment.setMsgContent(JsonUtils.getJsonValue(attach, DemoAttachment.TAG_STRING));
    return attachment;
  }

  @Override
  public UnicornAttachmentBase parseCustomProduct(String attach) {
    // The attachment is returned even when parsing fails. It then holds the raw string with no
    // preset field, so its getter tries the read again later.
    DemoCustomProductAttachment attachment = new DemoCustomProductAttachment(attach);
    try {
      JSONObject jsonObj = new JSONObject(attach);
      String productCustomField = jsonObj.getString("productCustomField");
      attachment.setCustomProductString(productCustomField);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return attachment;
  }
}
