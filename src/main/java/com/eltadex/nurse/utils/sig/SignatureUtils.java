/*
 * Builds a request signature. It sorts the parameters plus the secret by key, joins them as
 * key=value pairs with '&', and returns the SHA-256 digest as lowercase hex.
 */
package com.eltadex.nurse.utils.sig;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 接口签名（X-H-Sign）
 */
public class SignatureUtils {

    /**
     * 签名算法，名字本身作为 X-H-SignType 发送
     */
    public enum SignType {
        SHA256
    }

    /**
     * 第一版签名：把密钥以 SignConstant.SIGN_SECRET_KEY 为键加入参数，全部按键名排序，
     * 拼成 "k1=v1&k2=v2..."，取 SHA-256 摘要，转小写十六进制。
     * <p>
     * 例：{X-H-APPID=a, X-H-NonCeKey=1} 与密钥 s 拼成 "SECRET_KEY=s&X-H-APPID=a&X-H-NonCeKey=1"。
     */
    public static String getSignV1(Map<String, String> params, String secret) {
        // TreeMap sorts keys by String order, which compares character codes, so uppercase keys
        // come before lowercase ones; a null key in params makes the TreeMap throw.
        Map<String, String> sorted = new TreeMap<>(params);
        // Put after the copy, so the secret replaces any parameter that already uses the same key.
        sorted.put(SignConstant.SIGN_SECRET_KEY, secret);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Keys and values go in as they are, without encoding; a null value is written as
            // "null".
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(sb.toString().getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff keeps negative bytes from sign-extending, so each of the 32
                // bytes gives exactly two hex characters, 64 in all.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // 每个 Java/Android 平台都必须提供 SHA-256
            throw new IllegalStateException(e);
        }
    }
}
