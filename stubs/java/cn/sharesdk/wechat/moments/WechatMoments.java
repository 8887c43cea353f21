/*
 * Stand-in for ShareSDK (cn.sharesdk, no registry serves it): the members the older classes call.
 * No share platform can be reached here: showing the share panel tells the user that sharing is not
 * available and shares nothing.
 * The platform's name, as OnekeyShare.setPlatform takes it.
 */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
