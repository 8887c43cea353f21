package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The Workstation tab's endpoints: the join state that picks the page (checkMemberInfo), the list of
 * workstations to join (indexForUnJoin), the member page header (indexForMember) and the admin page
 * header (indexForAdmin). The acceptable orders the member and admin pages list are served by
 * FindEndpoints (searchPortal 2).
 *
 * Collections: workstations (status 1 open, 0 under review, 2 refused), workstationMembers (a user's
 * place in a workstation: role admin/member, state joined/applying), workstationOrders (orders a
 * workstation received or sent, with their status and amount), workstationBanners (page unJoin or
 * member) and workstationArticles (shown on the member page).
 */
final class WorkstationEndpoints {

    private WorkstationEndpoints() {
    }

    /** The join states of BeanCerficateInform that the pages act on. */
    static final int ADMIN = 3, APPLYING = 4, MEMBER = 5, NO_CERT = 6, NO_REAL_NAME = 7, NO_BASIC = 8,
            CAN_OPEN = 9, STUDIO_REVIEWING = 2, STUDIO_REFUSED = 11;

    /** The user's joined membership (admin or member), or null. */
    static JSONObject membership(StandInServer s, String userId) {
        for (JSONObject m : s.where("workstationMembers", "userId", userId)) {
            if ("joined".equals(m.getString("state"))) return m;
        }
        return null;
    }

    /** The id of the workstation the user has joined (as admin or member), or null. */
    static String workstationOf(StandInServer s, String userId) {
        JSONObject m = membership(s, userId);
        return m == null ? null : m.getString("workstationId");
    }

    private static boolean certified(JSONObject user, String field) {
        return user.getIntValue(field) == 1;
    }

    static void register(StandInServer s) {
        String ws = "/workstationService/api/app/workstation";

        // BeanCerficateInform: where the user stands with workstations.
        s.route(ws + "/member/approve/checkMemberInfo", r -> {
            JSONObject user = r.needUser();
            String userId = user.getString("id");
            int state;
            String desc;
            String workstationId = "";
            JSONObject joined = membership(s, userId);
            JSONObject applying = null;
            for (JSONObject m : s.where("workstationMembers", "userId", userId)) {
                if ("applying".equals(m.getString("state"))) applying = m;
            }
            JSONObject ownStudio = null;
            for (JSONObject w : s.where("workstations", "adminUserId", userId)) {
                if (w.getIntValue("status") != 1) ownStudio = w;
            }
            boolean realName = certified(user, "realNameCertificate");
            boolean basic = certified(user, "basicCertificate");
            if (joined != null) {
                workstationId = joined.getString("workstationId");
                boolean admin = "admin".equals(joined.getString("role"));
                state = admin ? ADMIN : MEMBER;
                desc = admin ? "工作室管理员" : "工作室成员";
            } else if (applying != null) {
                workstationId = applying.getString("workstationId");
                state = APPLYING;
                desc = "加入工作室申请审核中";
            } else if (ownStudio != null) {
                workstationId = ownStudio.getString("id");
                boolean refused = ownStudio.getIntValue("status") == 2;
                state = refused ? STUDIO_REFUSED : STUDIO_REVIEWING;
                desc = refused ? "工作室申请未通过" : "工作室审核中";
            } else if (!realName && !basic) {
                state = NO_CERT;
                desc = "未完成实名认证和基础认证";
            } else if (!realName) {
                state = NO_REAL_NAME;
                desc = "未完成实名认证";
            } else if (!basic) {
                state = NO_BASIC;
                desc = "未完成基础认证";
            } else {
                state = CAN_OPEN;
                desc = "未加入工作室";
            }
            JSONObject out = new JSONObject(true);
            out.put("userId", userId);
            out.put("registerMobile", user.getString("phone"));
            out.put("workstationId", workstationId);
            out.put("joinState", state);
            out.put("joinStateDesc", desc);
            out.put("realNameCertificate", user.getIntValue("realNameCertificate"));
            out.put("basicCertificate", user.getIntValue("basicCertificate"));
            return out;
        });

        // BeanWorkService: the open workstations (city, specialties, order-count filter) and the banner.
        s.route(ws + "/indexForUnJoin", r -> {
            r.needUser();
            String cityId = r.str("cityId");
            List<String> specialties = new ArrayList<>();
            JSONArray ids = r.body.getJSONArray("specialtyIds");
            if (ids != null) for (int i = 0; i < ids.size(); i++) specialties.add(ids.getString(i));
            double[] range = FindEndpoints.range(r.str("filterEnum"));
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < s.table("workstations").size(); i++) {
                JSONObject w = s.table("workstations").getJSONObject(i);
                if (w.getIntValue("status") != 1) continue;
                if (!cityId.isEmpty() && !cityId.equals(w.getString("cityCode"))) continue;
                JSONArray codes = w.getJSONArray("specialtyCodes");
                if (codes == null) codes = new JSONArray();
                if (!specialties.isEmpty()) {
                    boolean any = false;
                    for (Object c : codes) any |= specialties.contains(String.valueOf(c));
                    if (!any) continue;
                }
                int received = receivedCount(s, w.getString("id"));
                if (range != null && !FindEndpoints.inRange(received, range)) continue;
                JSONObject row = new JSONObject(true);
                row.put("id", w.getString("id"));
                row.put("name", w.getString("name"));
                row.put("avatar", w.getString("avatar"));
                row.put("receiveOrderCount", String.valueOf(received));
                row.put("teamIntroduction", w.getString("teamIntroduction"));
                JSONArray tags = new JSONArray();
                for (Object c : codes) {
                    JSONObject tag = new JSONObject(true);
                    tag.put("specialtyName", specialtyName(s, String.valueOf(c)));
                    tags.add(tag);
                }
                row.put("specialtyVOList", tags);
                list.add(row);
            }
            // most orders served first
            list.sort(Comparator.comparingInt((JSONObject o) -> -Integer.parseInt(o.getString("receiveOrderCount"))));
            JSONObject out = new JSONObject(true);
            out.put("rotationPictureListVOList", FindEndpoints.banners(s, "workstationBanners", "unJoin"));
            out.put("workstationListVOPageInfo", r.page(list));
            return out;
        });

        // BeanWorkStationMemberHeader: the admin of the user's workstation, up to 3 articles, the banner.
        s.route(ws + "/indexForMember", r -> {
            String workstationId = workstationOf(s, r.needUser().getString("id"));
            if (workstationId == null) throw new StandInServer.ApiError(500, "您还未加入工作室");
            JSONObject w = s.first("workstations", "id", workstationId);
            List<JSONObject> articles = new ArrayList<>();
            for (int i = 0; i < s.table("workstationArticles").size(); i++) {
                JSONObject a = s.table("workstationArticles").getJSONObject(i);
                String owner = a.getString("workstationId");
                if (owner == null || owner.isEmpty() || owner.equals(workstationId)) articles.add(a);
            }
            articles.sort(Comparator.comparingInt(a -> a.getIntValue("sort")));
            JSONArray articleList = new JSONArray();
            for (JSONObject a : articles.subList(0, Math.min(3, articles.size()))) {
                JSONObject row = new JSONObject(true);
                row.put("articleTitle", a.getString("articleTitle"));
                row.put("imageUrl", a.getString("imageUrl"));
                row.put("urlLink", a.getString("urlLink"));
                articleList.add(row);
            }
            JSONObject out = new JSONObject(true);
            out.put("adminUserId", w == null ? "" : w.getString("adminUserId"));
            out.put("articleList", articleList);
            out.put("rotationPictureListVOList", FindEndpoints.banners(s, "workstationBanners", "member"));
            return out;
        });

        // BeanWorkAdminHeader: income and the received / sent order counts of the admin's workstation.
        s.route("/tradeService/api/app/workstation/order/indexForAdmin", r -> {
            JSONObject m = membership(s, r.needUser().getString("id"));
            if (m == null || !"admin".equals(m.getString("role"))) {
                throw new StandInServer.ApiError(500, "您不是工作室管理员");
            }
            String workstationId = m.getString("workstationId");
            double accrued = 0, await = 0;
            int[] receive = new int[4], send = new int[4];
            for (JSONObject o : s.where("workstationOrders", "workstationId", workstationId)) {
                boolean received = "receive".equals(o.getString("direction"));
                int[] c = received ? receive : send;
                c[0]++;
                String status = o.getString("status");
                if ("finished".equals(status)) {
                    c[1]++;
                    if (received) {
                        accrued += o.getDoubleValue("amount");
                        if (!o.getBooleanValue("withdrawn")) await += o.getDoubleValue("amount");
                    }
                } else if ("cancelled".equals(status)) {
                    c[3]++;
                } else {
                    c[2]++;
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("accruedAmount", String.format(Locale.ROOT, "%.2f", accrued));
            out.put("awaitAmount", String.format(Locale.ROOT, "%.2f", await));
            out.put("receiveOrderCount", counts(receive));
            out.put("sendOrderCount", counts(send));
            return out;
        });
    }

    private static JSONObject counts(int[] c) {
        JSONObject o = new JSONObject(true);
        o.put("orderCount", c[0]);
        o.put("finishOrderCount", c[1]);
        o.put("unFinishOrderCount", c[2]);
        o.put("cancelOrderCount", c[3]);
        return o;
    }

    /** Orders the workstation received and did not cancel. */
    static int receivedCount(StandInServer s, String workstationId) {
        int n = 0;
        for (JSONObject o : s.where("workstationOrders", "workstationId", workstationId)) {
            if ("receive".equals(o.getString("direction")) && !"cancelled".equals(o.getString("status"))) n++;
        }
        return n;
    }

    /** The name of a D_workstation_field code from the dictionary, else the code itself. */
    private static String specialtyName(StandInServer s, String code) {
        if (!s.table("dictionary").isEmpty()) {
            JSONArray fields = s.table("dictionary").getJSONObject(0).getJSONArray("D_workstation_field");
            if (fields != null) {
                for (int i = 0; i < fields.size(); i++) {
                    JSONArray children = fields.getJSONObject(i).getJSONArray("children");
                    if (children == null) continue;
                    for (int j = 0; j < children.size(); j++) {
                        JSONObject c = children.getJSONObject(j);
                        if (code.equals(c.getString("code"))) return c.getString("name");
                    }
                }
            }
        }
        return code;
    }
}
