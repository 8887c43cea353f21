package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSONObject;

/** userService: login and the user's own records. */
final class UserEndpoints {

    private UserEndpoints() {
    }

    /** The BeanLogin a successful login answers with; the token is kept for later requests. */
    static JSONObject login(StandInServer s, JSONObject user) {
        JSONObject info = new JSONObject(true);
        info.put("id", user.getString("id"));
        info.put("token", s.newToken(user));
        info.put("nickname", user.getString("nickname"));
        info.put("headUrl", user.getString("headUrl"));
        info.put("phone", user.getString("phone"));
        info.put("openId", user.getString("openId"));
        info.put("needSetPwd", user.getString("password") == null || user.getString("password").isEmpty() ? 1 : 0);
        JSONObject out = new JSONObject(true);
        out.put("loginSuccess", true);
        out.put("userNurseLoginInfo", info);
        return out;
    }

    static void register(StandInServer s) {
        String login = "/userService/api/app/user/nurse/login";
        s.route(login + "/loginPassword", r -> {
            JSONObject user = s.first("users", "phone", r.str("phone"));
            if (user == null || !r.str("password").equals(user.getString("password"))) {
                throw new StandInServer.ApiError(500, "手机号或密码错误");
            }
            return login(s, user);
        });
        s.route(login + "/updatePassword", r -> {
            r.needUser().put("password", r.str("password"));
            return true;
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
}
