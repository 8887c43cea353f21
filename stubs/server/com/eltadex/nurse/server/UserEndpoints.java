package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * userService: logins, verification codes, the slider captcha, password and phone changes, logout.
 * A code "sent" to a phone is generated, kept and written to the server's log (no SMS gateway).
 */
final class UserEndpoints {

    private static final String LOGIN = "/userService/api/app/user/nurse/login";
    private static final String NURSE = "/userService/api/app/userNurse";

    /** purpose + ":" + phone -> the code sent */
    private final Map<String, String> codes = new HashMap<>();
    /** one-time tokens of the forget-password and change-phone steps -> user id */
    private final Map<String, String> stepTokens = new HashMap<>();
    /** new phone -> user id, between its code being sent and checked */
    private final Map<String, String> phoneChanges = new HashMap<>();
    private final Set<String> passedCaptchas = new HashSet<>();
    private final StandInServer s;
    private final Random random = new Random();

    private UserEndpoints(StandInServer s) {
        this.s = s;
    }

    /** The BeanLogin a successful login answers with. */
    static JSONObject login(StandInServer s, JSONObject user) {
        JSONObject info = new JSONObject(true);
        info.put("id", user.getString("id"));
        info.put("token", s.newToken(user));
        info.put("nickname", user.getString("nickname"));
        info.put("headUrl", user.getString("headUrl"));
        info.put("phone", user.getString("phone"));
        info.put("openId", user.getString("openId"));
        info.put("needSetPwd", empty(user.getString("password")) ? 1 : 0);
        JSONObject out = new JSONObject(true);
        out.put("loginSuccess", true);
        out.put("userNurseLoginInfo", info);
        return out;
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    private void send(String purpose, String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(purpose + ":" + phone, code);
        s.sentCodes.put(phone, code);
        s.log("verification code for " + phone + " (" + purpose + "): " + code);
    }

    private void check(String purpose, String phone, String code) {
        if (empty(code) || !code.equals(codes.get(purpose + ":" + phone))) {
            throw new StandInServer.ApiError(500, "验证码错误");
        }
        codes.remove(purpose + ":" + phone);
    }

    private JSONObject userByPhone(String phone) {
        JSONObject user = s.first("users", "phone", phone);
        if (user == null) throw new StandInServer.ApiError(500, "该手机号未注册");
        return user;
    }

    private String stepToken(JSONObject user) {
        String token = UUID.randomUUID().toString();
        stepTokens.put(token, user.getString("id"));
        return token;
    }

    private JSONObject tokenResult(String token) {
        JSONObject out = new JSONObject();
        out.put("token", token);
        return out;
    }

    static void register(StandInServer s) {
        new UserEndpoints(s).routes();
    }

    private void routes() {
        // AliyunShibieBean: a face-check session for the user (verifyStatus 0 until a check is done)
        s.route("/userService/api/rp/bio/getRealPersonBioOnlyProToken", r -> {
            JSONObject user = r.needUser();
            JSONObject session = new JSONObject(true);
            session.put("bizId", UUID.randomUUID().toString());
            session.put("verifyToken", UUID.randomUUID().toString());
            session.put("userId", user.getString("id"));
            session.put("verifyStatus", 0);
            s.table("rpBioSessions").add(session);
            JSONObject out = new JSONObject(true);
            out.put("bizId", session.getString("bizId"));
            out.put("verifyToken", session.getString("verifyToken"));
            return out;
        });
        s.route(LOGIN + "/loginPassword", r -> {
            JSONObject user = s.first("users", "phone", r.str("phone"));
            if (user == null || empty(user.getString("password")) || !r.str("password").equals(user.getString("password"))) {
                throw new StandInServer.ApiError(500, "手机号或密码错误");
            }
            return login(s, user);
        });
        // a phone that has had a code asks for the slider before the next one, unless it comes with a passed captcha
        s.route(LOGIN + "/loginPhoneSendCode", r -> {
            String phone = r.str("phone");
            JSONObject captcha = r.body.getJSONObject("captchaVO");
            String verification = captcha == null ? "" : captcha.getString("captchaVerification");
            boolean resend = codes.containsKey("login:" + phone);
            if (resend && !passedCaptchas.remove(verification)) {
                return "2";
            }
            send("login", phone);
            return "1";
        });
        // logs in, registering a new phone; with loginType 21 the WeChat openId is bound to the account
        s.route(LOGIN + "/loginPhoneVerifyCode", r -> {
            String phone = r.str("phone");
            check("login", phone, r.str("verifyCode"));
            JSONObject user = s.first("users", "phone", phone);
            if (user == null) {
                user = new JSONObject(true);
                user.put("id", "u" + (s.table("users").size() + 1));
                user.put("phone", phone);
                user.put("password", "");
                user.put("nickname", "护士" + phone.substring(Math.max(0, phone.length() - 4)));
                user.put("headUrl", "");
                user.put("openId", "");
                s.table("users").add(user);
            }
            if ("21".equals(r.str("loginType")) && !empty(r.str("openId"))) {
                user.put("openId", r.str("openId"));
            }
            return login(s, user);
        });
        s.route(LOGIN + "/checkPhoneBind", r -> {
            JSONObject user = s.first("users", "phone", r.str("phone"));
            return user != null && !empty(user.getString("openId")) ? "true" : "false";
        });
        // WeChat's auth code names the WeChat account; with no WeChat server here its openId is taken from it
        s.route(LOGIN + "/loginWx", r -> {
            String openId = "wx-" + r.str("code");
            JSONObject user = s.first("users", "openId", openId);
            if (user != null) return login(s, user);
            JSONObject info = new JSONObject();
            info.put("openId", openId);
            JSONObject out = new JSONObject(true);
            out.put("loginSuccess", false);
            out.put("userNurseLoginInfo", info);
            return out;
        });
        s.route(LOGIN + "/logout", r -> {
            s.revoke(r.token);
            return true;
        });
        s.route(LOGIN + "/updatePassword", r -> {
            r.needUser().put("password", r.str("password"));
            return true;
        });
        s.route(NURSE + "/forgetPasswordSendCode", r -> {
            send("forget", userByPhone(r.str("phone")).getString("phone"));
            return true;
        });
        s.route(NURSE + "/forgetPasswordVerifyCode", r -> {
            check("forget", r.str("phone"), r.str("verifyCode"));
            return tokenResult(stepToken(userByPhone(r.str("phone"))));
        });
        s.route(NURSE + "/forgetPasswordUpdatePassword", r -> {
            String id = stepTokens.remove(r.str("token"));
            if (id == null) throw new StandInServer.ApiError(500, "请重新验证手机号");
            s.first("users", "id", id).put("password", r.str("password"));
            return true;
        });
        s.route(NURSE + "/updatePasswordSendVerifyCode", r -> {
            send("password", r.needUser().getString("phone"));
            return true;
        });
        s.route(NURSE + "/updatePasswordVerifyCode", r -> {
            check("password", r.needUser().getString("phone"), r.str("verifyCode"));
            return true;
        });
        s.route(NURSE + "/updatePassword", r -> {
            r.needUser().put("password", r.str("password"));
            return true;
        });
        s.route(NURSE + "/changePhoneOldSendCode", r -> {
            send("oldPhone", r.needUser().getString("phone"));
            return true;
        });
        s.route(NURSE + "/changePhoneOldVerifyCode", r -> {
            check("oldPhone", r.needUser().getString("phone"), r.str("verifyCode"));
            return tokenResult(stepToken(r.user));
        });
        s.route(NURSE + "/changePhoneNewSendCode", r -> {
            String id = stepTokens.get(r.str("token"));
            if (id == null) throw new StandInServer.ApiError(500, "请先验证原手机号");
            if (s.first("users", "phone", r.str("phone")) != null) throw new StandInServer.ApiError(500, "该手机号已注册");
            phoneChanges.put(r.str("phone"), id);
            send("newPhone", r.str("phone"));
            return true;
        });
        s.route(NURSE + "/changePhoneNewVerifyCode", r -> {
            check("newPhone", r.str("phone"), r.str("verifyCode"));
            String id = phoneChanges.remove(r.str("phone"));
            if (id == null) throw new StandInServer.ApiError(500, "请先验证原手机号");
            s.first("users", "id", id).put("phone", r.str("phone"));
            stepTokens.values().remove(id);
            return true;
        });
        s.route("/userService/api/app/captcha/get", r -> puzzle());
        s.route("/userService/api/app/captcha/check", r -> {
            Integer gap = s.captchaGaps.remove(r.str("token"));
            JSONObject point = JSON.parseObject(r.str("pointJson"));
            boolean ok = gap != null && point != null && Math.abs(point.getDoubleValue("x") - gap) <= 6;
            if (ok) passedCaptchas.add(r.str("token") + "---" + r.str("pointJson"));
            JSONObject repData = new JSONObject(true);
            repData.put("token", r.str("token"));
            repData.put("result", ok);
            JSONObject out = new JSONObject(true);
            out.put("repCode", ok ? "0000" : "6111");
            out.put("repData", repData);
            out.put("success", ok);
            out.put("error", !ok);
            return out;
        });
        s.route("/userService/api/app/angel/vip/getAngelVipUserBaseInfo", r -> {
            JSONObject vip = s.first("vips", "userId", r.needUser().getString("id"));
            if (vip != null) return vip;
            JSONObject none = new JSONObject(true);
            none.put("userId", r.user.getString("id"));
            none.put("userVipStatus", 0);
            none.put("vipStatusDesc", "未开通");
            return none;
        });
    }

    /** A 310x155 background with a gap at a random x, and the 47x47 piece that fills it, as base64 PNGs. */
    private JSONObject puzzle() {
        int w = 310, h = 155, size = 47, y = 5;
        int gap = 60 + random.nextInt(w - size - 70);
        BufferedImage bg = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bg.createGraphics();
        g.setColor(new Color(0x9BC4E2));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(0x2F80ED));
        for (int x = 0; x < w; x += 20) g.drawLine(x, 0, x + 40, h);
        BufferedImage piece = bg.getSubimage(gap, y, size, size);
        BufferedImage block = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        block.createGraphics().drawImage(piece, 0, 0, null);
        g.setColor(new Color(0x555555));
        g.fillRect(gap, y, size, size);
        g.dispose();
        String token = UUID.randomUUID().toString();
        s.captchaGaps.put(token, gap);
        JSONObject repData = new JSONObject(true);
        repData.put("originalImageBase64", png(bg));
        repData.put("jigsawImageBase64", png(block));
        repData.put("token", token);
        repData.put("secretKey", "");
        JSONObject out = new JSONObject(true);
        out.put("repCode", "0000");
        out.put("repData", repData);
        out.put("success", true);
        out.put("error", false);
        return out;
    }

    private static String png(BufferedImage img) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bos);
            return Base64.getEncoder().encodeToString(bos.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
