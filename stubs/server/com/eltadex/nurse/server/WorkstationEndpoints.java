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
 *
 * The team (member list, approvals of join and leave requests, hand-over of the admin role), the
 * studio's received and sent orders and the virtual numbers for calling a member are served here too.
 * Member states: applying (asked to join), joined, refused (join refused), leaving (asked to leave;
 * still a member until approved), left. Collections written: workstationAdminChanges (hand-over
 * requests) and virtualNumbers (caller, callee, the number handed out).
 */
final class WorkstationEndpoints {

    private WorkstationEndpoints() {
    }

    /** The join states of BeanCerficateInform that the pages act on. */
    static final int ADMIN = 3, APPLYING = 4, MEMBER = 5, NO_CERT = 6, NO_REAL_NAME = 7, NO_BASIC = 8,
            CAN_OPEN = 9, STUDIO_REVIEWING = 2, STUDIO_REFUSED = 11;

    /** The user's joined membership (admin or member; one who asked to leave stays until approved), or null. */
    static JSONObject membership(StandInServer s, String userId) {
        for (JSONObject m : s.where("workstationMembers", "userId", userId)) {
            if ("joined".equals(m.getString("state")) || "leaving".equals(m.getString("state"))) return m;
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
            String keyWord = r.str("keyWord").trim();
            List<String> specialties = new ArrayList<>();
            JSONArray ids = r.body.getJSONArray("specialtyIds");
            if (ids != null) for (int i = 0; i < ids.size(); i++) specialties.add(ids.getString(i));
            double[] range = FindEndpoints.range(r.str("filterEnum"));
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < s.table("workstations").size(); i++) {
                JSONObject w = s.table("workstations").getJSONObject(i);
                if (w.getIntValue("status") != 1) continue;
                if (!cityId.isEmpty() && !cityId.equals(w.getString("cityCode"))) continue;
                if (!keyWord.isEmpty() && !w.getString("name").contains(keyWord)) continue;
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
                String status = group(o);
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

        // CallPhone: a virtual number that reaches a user of the caller's workstation (kept per pair).
        s.route("/operateService/api/uc/paas/bind/phone/workstation", r -> {
            String callerId = r.needUser().getString("id");
            String targetId = r.str("userId");
            String own = workstationOf(s, callerId);
            JSONObject target = membership(s, targetId);
            if (own == null || target == null || !own.equals(target.getString("workstationId"))) {
                throw new StandInServer.ApiError(500, "只能呼叫本工作室的成员");
            }
            for (JSONObject v : s.where("virtualNumbers", "callerUserId", callerId)) {
                if (targetId.equals(v.getString("targetUserId"))) return number(v);
            }
            JSONObject v = new JSONObject(true);
            v.put("callerUserId", callerId);
            v.put("targetUserId", targetId);
            v.put("dstVirtualNum", String.format(Locale.ROOT, "1700000%04d", s.table("virtualNumbers").size() + 1));
            s.table("virtualNumbers").add(v);
            s.log("virtual number " + v.getString("dstVirtualNum") + " -> " + s.first("users", "id", targetId).getString("phone"));
            return number(v);
        });

        // BeanMyWorkMessage: the id and name of the user's workstation.
        s.route(ws + "/member/getWorkstationName", r -> {
            String workstationId = workstationOf(s, r.needUser().getString("id"));
            if (workstationId == null) throw new StandInServer.ApiError(500, "您还未加入工作室");
            JSONObject w = s.first("workstations", "id", workstationId);
            JSONObject out = new JSONObject(true);
            out.put("id", workstationId);
            out.put("name", w.getString("name"));
            return out;
        });

        // BeanMyTeam: the admin's team by tab (requestType 1 members, 2 join requests, 3 refused,
        // 4 leave requests and those who left), with the four counts; members ranked by orders received.
        s.route(ws + "/member/listAndCount", r -> {
            String workstationId = adminWorkstation(s, r.needUser().getString("id"));
            String keyWord = r.str("keyWord").trim();
            int requestType = StandInServer.parse(r.str("requestType"), 1);
            int[] counts = new int[5];
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : s.where("workstationMembers", "workstationId", workstationId)) {
                int tab = tab(m.getString("state"));
                if (tab == 0) continue;
                counts[tab]++;
                if (tab != requestType) continue;
                JSONObject row = memberRow(s, m);
                if (!keyWord.isEmpty() && !row.getString("userName").contains(keyWord)) continue;
                row.put("receiveOrderCount", String.valueOf(orderCount(s, workstationId, "receive", m.getString("userId"))));
                row.put("sendOrderCount", String.valueOf(orderCount(s, workstationId, "send", m.getString("userId"))));
                list.add(row);
            }
            if (requestType == 1) {
                list.sort(Comparator.comparingInt((JSONObject o) -> -Integer.parseInt(o.getString("receiveOrderCount"))));
            }
            JSONObject count = new JSONObject(true);
            count.put("memberCount", String.valueOf(counts[1]));
            count.put("approveCount", String.valueOf(counts[2]));
            count.put("refuseCount", String.valueOf(counts[3]));
            count.put("leavingCount", String.valueOf(counts[4]));
            JSONObject out = new JSONObject(true);
            out.put("memberCountListVO", count);
            out.put("memberList", r.page(list));
            return out;
        });

        // BeanWorkMember: the members of the admin's workstation (requestType 1), the admin included.
        s.route(ws + "/member/list", r -> {
            String workstationId = adminWorkstation(s, r.needUser().getString("id"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : s.where("workstationMembers", "workstationId", workstationId)) {
                if (tab(m.getString("state")) == 1) list.add(memberRow(s, m));
            }
            return r.page(list);
        });

        // BeanMemberDetails: one member record of the caller's workstation.
        s.route(ws + "/member/approve/getMember", r -> {
            String own = workstationOf(s, r.needUser().getString("id"));
            JSONObject m = s.first("workstationMembers", "id", r.str("memberId"));
            if (m == null || own == null || !own.equals(m.getString("workstationId"))) {
                throw new StandInServer.ApiError(500, "成员不存在");
            }
            JSONObject user = s.first("users", "id", m.getString("userId"));
            JSONArray specialties = new JSONArray();
            JSONArray codes = user.getJSONArray("specialtyCodes");
            if (codes != null) {
                for (Object c : codes) {
                    JSONObject sp = new JSONObject(true);
                    sp.put("specialtyName", specialtyName(s, String.valueOf(c)));
                    specialties.add(sp);
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("userId", user.getString("id"));
            out.put("userName", user.getString("name"));
            out.put("mobile", user.getString("phone"));
            out.put("hospitalName", user.getString("hospitalName"));
            out.put("workstationName", s.first("workstations", "id", own).getString("name"));
            out.put("workExperience", user.getString("workExperience"));
            out.put("selfIntroduction", user.getString("selfIntroduction"));
            out.put("specialtyVO", specialties.isEmpty() ? null : specialties.get(0));
            out.put("specialtyList", specialties);
            return out;
        });

        // Join and leave requests: approveReasonId 2 agrees, 3 refuses; only the admin decides.
        s.route(ws + "/member/approve/joinApprove", r -> approve(s, r, "applying", "joined", "refused"));
        s.route(ws + "/member/approve/leaveApprove", r -> approve(s, r, "leaving", "left", "joined"));

        // The admin asks to hand the admin role to a member; the request waits for the platform.
        s.route(ws + "/applyChangeAdmin", r -> {
            String userId = r.needUser().getString("id");
            String workstationId = adminWorkstation(s, userId);
            JSONObject m = s.first("workstationMembers", "id", r.str("memberId"));
            if (m == null || !workstationId.equals(m.getString("workstationId")) || tab(m.getString("state")) != 1
                    || userId.equals(m.getString("userId"))) {
                throw new StandInServer.ApiError(500, "请选择本工作室的成员");
            }
            JSONObject change = new JSONObject(true);
            change.put("id", "wc" + (s.table("workstationAdminChanges").size() + 1));
            change.put("workstationId", workstationId);
            change.put("fromUserId", userId);
            change.put("toUserId", m.getString("userId"));
            change.put("memberId", m.getString("id"));
            change.put("state", "applying");
            change.put("createTime", java.time.LocalDateTime.now().format(
                    java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            s.table("workstationAdminChanges").add(change);
            return change;
        });

        // BeanWorkOrder: the orders of the user's workstation that it received (orderType 1) or sent
        // (2). targetUserId narrows them to one member (received by / sent by); without it the admin
        // sees the whole workstation's and a member their own. orderStatus picks a group (6 not
        // finished, 1 finished, 99 cancelled); the counts are over all the groups.
        s.route("/tradeService/api/app/orderServiceProduct/getStudioUserServiceProductOrderListPage", r -> {
            String userId = r.needUser().getString("id");
            JSONObject own = membership(s, userId);
            if (own == null) throw new StandInServer.ApiError(500, "您还未加入工作室");
            String workstationId = own.getString("workstationId");
            String direction = "2".equals(r.str("orderType")) ? "send" : "receive";
            String person = r.str("targetUserId");
            if (!person.isEmpty()) {
                JSONObject target = membership(s, person);
                if (!"admin".equals(own.getString("role")) && !person.equals(userId)
                        || target == null || !workstationId.equals(target.getString("workstationId"))) {
                    throw new StandInServer.ApiError(500, "无权查看该成员的订单");
                }
            } else if (!"admin".equals(own.getString("role"))) {
                person = userId;
            }
            String wanted = statusGroup(r.str("orderStatus"));
            int[] counts = new int[4];
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : s.where("workstationOrders", "workstationId", workstationId)) {
                if (!direction.equals(o.getString("direction"))) continue;
                if (!person.isEmpty() && !person.equals(o.getString("send".equals(direction) ? "createUserId" : "receiptUserId"))) continue;
                String group = group(o);
                counts[0]++;
                counts["finished".equals(group) ? 1 : "cancelled".equals(group) ? 3 : 2]++;
                if (wanted != null && !wanted.equals(group)) continue;
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"orderNo", "orderStatus", "orderStatusDesc", "serviceProductName",
                        "firstServiceTime", "contactsProvince", "contactsCity", "contactsArea"}) {
                    row.put(k, o.get(k));
                }
                row.put("orderTotalAmountCNY", o.getDoubleValue("amount"));
                row.put("createUserName", nameOf(s, o.getString("createUserId")));
                row.put("receiptUserName", nameOf(s, o.getString("receiptUserId")));
                list.add(row);
            }
            list.sort(Comparator.comparing((JSONObject o) -> o.getString("firstServiceTime")).reversed());
            JSONObject out = new JSONObject(true);
            out.put("totalCount", String.valueOf(counts[0]));
            out.put("completeCount", String.valueOf(counts[1]));
            out.put("incompleteCount", String.valueOf(counts[2]));
            out.put("cancelCount", String.valueOf(counts[3]));
            out.put("pageList", r.page(list));
            return out;
        });
    }

    /** finished (orderStatus 1, 9), cancelled (3, 20, 21, 22, 98, 99) or unfinished (the rest). */
    static String group(JSONObject order) {
        int st = order.getIntValue("orderStatus");
        if (st == 1 || st == 9) return "finished";
        if (st == 3 || st == 20 || st == 21 || st == 22 || st == 98 || st == 99) return "cancelled";
        return "unfinished";
    }

    /** The group an orderStatus filter names (6, 1, 99), or null for all. */
    private static String statusGroup(String orderStatus) {
        if (orderStatus.isEmpty()) return null;
        JSONObject probe = new JSONObject();
        probe.put("orderStatus", StandInServer.parse(orderStatus, 6));
        return group(probe);
    }

    /** The team tab a member state belongs to (0 for none). */
    private static int tab(String state) {
        switch (state) {
            case "joined": return 1;
            case "applying": return 2;
            case "refused": return 3;
            case "leaving":
            case "left": return 4;
            default: return 0;
        }
    }

    /** The workstation the user is the admin of, else an error. */
    private static String adminWorkstation(StandInServer s, String userId) {
        JSONObject m = membership(s, userId);
        if (m == null || !"admin".equals(m.getString("role"))) {
            throw new StandInServer.ApiError(500, "您不是工作室管理员");
        }
        return m.getString("workstationId");
    }

    private static JSONObject memberRow(StandInServer s, JSONObject m) {
        JSONObject row = new JSONObject(true);
        row.put("id", m.getString("id"));
        row.put("userId", m.getString("userId"));
        row.put("userName", nameOf(s, m.getString("userId")));
        return row;
    }

    private static String nameOf(StandInServer s, String userId) {
        JSONObject u = userId == null || userId.isEmpty() ? null : s.first("users", "id", userId);
        return u == null ? "" : u.getString("name");
    }

    private static int orderCount(StandInServer s, String workstationId, String direction, String userId) {
        int n = 0;
        for (JSONObject o : s.where("workstationOrders", "workstationId", workstationId)) {
            if (direction.equals(o.getString("direction"))
                    && userId.equals(o.getString("send".equals(direction) ? "createUserId" : "receiptUserId"))) n++;
        }
        return n;
    }

    private static JSONObject number(JSONObject v) {
        JSONObject out = new JSONObject(true);
        out.put("dstVirtualNum", v.getString("dstVirtualNum"));
        return out;
    }

    /** Moves a member record in state from to agreed (reason 2) or refused (3), keeping the reason. */
    private static Object approve(StandInServer s, StandInServer.Req r, String from, String agreed, String refused) {
        String workstationId = adminWorkstation(s, r.needUser().getString("id"));
        JSONObject m = s.first("workstationMembers", "id", r.str("memberId"));
        if (m == null || !workstationId.equals(m.getString("workstationId")) || !from.equals(m.getString("state"))) {
            throw new StandInServer.ApiError(500, "该申请已处理或不存在");
        }
        String reason = r.str("approveReasonId");
        if (!"2".equals(reason) && !"3".equals(reason)) throw new StandInServer.ApiError(500, "请选择审核结果");
        m.put("state", "2".equals(reason) ? agreed : refused);
        m.put("approveReasonId", reason);
        if ("joined".equals(m.getString("state")) && "applying".equals(from)) {
            m.put("joinTime", java.time.LocalDateTime.now().format(
                    java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        return null;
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
            if ("receive".equals(o.getString("direction")) && !"cancelled".equals(group(o))) n++;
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
