package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The Me tab's endpoints (ui.fragment.MeFragment): the share banner, the button grid and the
 * profile summary. Collections: meButtons (the Me tab's buttons, one record a button, "tab"
 * "1002"; read together with the Study tab's tabButtons), shareBanners (the share banner per
 * "position"), profileStats (a user's learning summary by "userId"; the profile itself is the
 * users record), certificateKinds (every certificate kind: its type section, name and audit
 * type), userCertificates (a user's certificates by "userId": the kind, the audit status, the
 * images), skillLabels (every skill label) and userSkills (the labels a user holds: "userId",
 * "labelId"); favourites (Collectpager) {id, userId, kind news|course, targetId, createdAt}.
 */
final class MeEndpoints {

    private MeEndpoints() {
    }

    /** Fields of button and banner records that steer the stand-in and are not sent. */
    private static final String[] CONTROL = {"tab", "position", "sort", "enabled"};

    static void register(StandInServer s) {
        String op = "/operateService/api/app";

        // The buttons of one tab (MeTabsBean for the Me tab's "1002", MyCenterFwView), in their sort
        // order. The Study tab serves this same path from its collection tabButtons
        // (StudyEndpoints, registered earlier); this route replaces that one, so it answers from
        // both collections alike: tabButtons and meButtons (the Me tab's buttons). A record with
        // "enabled": false is left out.
        s.route(op + "/button/config/getByTabs", r -> {
            List<JSONObject> all = new ArrayList<>(s.where("tabButtons", "tab", r.str("tab")));
            all.addAll(s.where("meButtons", "tab", r.str("tab")));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject b : sorted(all)) {
                if (!Boolean.FALSE.equals(b.getBoolean("enabled"))) out.add(visible(s, b));
            }
            return out;
        });

        // WodeFxBean: the first switched-on banner of the personal centre; its share link carries
        // the logged-in user's id as the inviter.
        s.route(op + "/tabs/personalCenter", r -> {
            JSONObject banner = null;
            for (JSONObject b : sorted(s.where("shareBanners", "position", "personalCenter"))) {
                if (b.getBooleanValue("enabled")) {
                    banner = b;
                    break;
                }
            }
            if (banner == null) return new JSONObject();
            JSONObject out = visible(s, banner);
            JSONObject share = out.getJSONObject("shareInfo");
            if (share != null && r.user != null) {
                String url = share.getString("url");
                if (url != null && !url.isEmpty()) {
                    share.put("url", url + (url.contains("?") ? "&" : "?") + "inviterId=" + r.user.getString("id"));
                }
                out.put("shareInfo", share);
            }
            return out;
        });

        // BeanHomeInit: the user's nickname and avatar with the learning summary (zeros when the
        // user has none yet).
        s.route("/userService/api/app/userNurse/loginHome", r -> {
            JSONObject user = r.needUser();
            JSONObject stats = s.first("profileStats", "userId", user.getString("id"));
            JSONObject out = new JSONObject(true);
            out.put("nickname", user.getString("nickname"));
            out.put("headUrl", user.getString("headUrl"));
            out.put("studyHours", stats == null ? 0 : stats.getDoubleValue("studyHours"));
            out.put("continuousLearningDays", stats == null ? "0" : String.valueOf(stats.getIntValue("continuousLearningDays")));
            out.put("exampleExercises", stats == null ? "0" : String.valueOf(stats.getIntValue("exampleExercises")));
            return out;
        });

        String lines = "/operateService/api/app/lines";

        // The user's favourites of the kinds in typeList (1 = courses, 2 = news), newest first,
        // paged (Beanshoucang: each item holds its course or its news).
        s.route(lines + "/getCollecton", r -> {
            String userId = r.needUser().getString("id");
            JSONArray types = r.body.getJSONArray("typeList");
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject f : s.where("favourites", "userId", userId)) {
                String type = "course".equals(f.getString("kind")) ? "1" : "2";
                if (types != null && !types.isEmpty() && !types.contains(type)) continue;
                all.add(f);
            }
            all.sort(Comparator.comparing((JSONObject f) -> f.getString("createdAt")).reversed());
            JSONObject page = r.page(all);
            List<JSONObject> items = new ArrayList<>();
            for (Object o : page.getJSONArray("list")) {
                JSONObject f = (JSONObject) o;
                JSONObject item = new JSONObject(true);
                if ("course".equals(f.getString("kind"))) {
                    item.put("course", s.first("studyCourses", "id", f.getString("targetId")));
                } else {
                    item.put("news", s.first("newsArticles", "id", f.getString("targetId")));
                }
                items.add(item);
            }
            page.put("list", items);
            return page;
        });

        // Adds (state 1) or removes (state 0) a favourite; type 1 = news, 2 = course.
        s.route(lines + "/collection", r -> {
            String userId = r.needUser().getString("id");
            String kind = "1".equals(r.str("type")) ? "news" : "course";
            String id = r.str("id");
            JSONArray t = s.table("favourites");
            for (int i = t.size() - 1; i >= 0; i--) {
                JSONObject f = t.getJSONObject(i);
                if (userId.equals(f.getString("userId")) && kind.equals(f.getString("kind"))
                        && id.equals(f.getString("targetId"))) {
                    t.remove(i);
                }
            }
            if ("1".equals(r.str("state"))) {
                JSONObject f = new JSONObject(true);
                f.put("id", "fav" + System.nanoTime());
                f.put("userId", userId);
                f.put("kind", kind);
                f.put("targetId", id);
                f.put("createdAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                t.add(f);
            }
            return null;
        });

        s.route("/userService/api/app/userNurse/home", r -> home(s, r));

        // BeanSkill (SkillActivity): every skill label, flag 1 where the user holds it.
        s.route("/userService/api/app/userNurseSkillsLabelApp/listUserNurseSkillsLabel", r -> {
            String uid = r.needUser().getString("id");
            JSONArray out = new JSONArray();
            for (int i = 0; i < s.table("skillLabels").size(); i++) {
                JSONObject label = s.table("skillLabels").getJSONObject(i);
                int flag = 0;
                for (JSONObject k : s.where("userSkills", "userId", uid)) {
                    if (label.getString("id").equals(k.getString("labelId"))) flag = 1;
                }
                JSONObject o = new JSONObject(true);
                o.put("name", label.getString("name"));
                o.put("flag", flag);
                out.add(o);
            }
            return out;
        });

        // BeanCerficationData (CertificateActivity): every certificate kind, grouped by its type
        // in the order first met, each with the user's audit status (0 when none is filed).
        s.route("/userService/api/app/userNurseCertificateApp/listCertificateByUserNurseId", r -> {
            String uid = r.needUser().getString("id");
            JSONArray out = new JSONArray();
            java.util.Map<Integer, JSONArray> groups = new java.util.HashMap<>();
            for (int i = 0; i < s.table("certificateKinds").size(); i++) {
                JSONObject kind = s.table("certificateKinds").getJSONObject(i);
                int type = kind.getIntValue("certificateType");
                if (!groups.containsKey(type)) {
                    JSONObject g = new JSONObject(true);
                    g.put("certificateType", type);
                    g.put("certificateTypeDesc", kind.getString("certificateTypeDesc"));
                    groups.put(type, new JSONArray());
                    g.put("listUserNurseCertificateAppVO", groups.get(type));
                    out.add(g);
                }
                int status = 0;
                for (JSONObject c : s.where("userCertificates", "userId", uid)) {
                    if (kind.getString("id").equals(c.getString("kindId"))) status = c.getIntValue("auditStatus");
                }
                JSONObject o = new JSONObject(true);
                o.put("id", kind.getString("id"));
                o.put("certificateName", kind.getString("certificateName"));
                o.put("auditStatus", status);
                o.put("auditType", kind.getIntValue("auditType"));
                groups.get(type).add(o);
            }
            return out;
        });

        // A certificate's image named in a userCertificates record: the generated placeholder art.
        s.file("/certificates/", name -> {
            for (int i = 0; i < s.table("userCertificates").size(); i++) {
                JSONArray images = s.table("userCertificates").getJSONObject(i).getJSONArray("images");
                if (images != null && images.contains(name)) return placeholder();
            }
            return null;
        });
    }

    /**
     * BeanHome (MeCenterActivity): the profile with today's and total study time, the workstation
     * the user has joined (its joined members and received orders counted), the courses the user
     * holds (newest first), the certificates with their images and the skill labels.
     */
    private static JSONObject home(StandInServer s, StandInServer.Req r) {
        JSONObject user = r.needUser();
        String uid = user.getString("id");
        JSONObject stats = s.first("profileStats", "userId", uid);
        JSONObject out = new JSONObject(true);
        out.put("nickname", user.getString("nickname"));
        out.put("headUrl", user.getString("headUrl"));
        out.put("todayMinutes", stats == null ? 0 : stats.getDoubleValue("todayMinutes"));
        out.put("continuousLearningDays", stats == null ? "0" : String.valueOf(stats.getIntValue("continuousLearningDays")));
        out.put("studyHours", stats == null ? 0 : stats.getDoubleValue("studyHours"));
        for (JSONObject m : s.where("workstationMembers", "userId", uid)) {
            if (!"joined".equals(m.getString("state"))) continue;
            String wsId = m.getString("workstationId");
            JSONObject ws = s.first("workstations", "id", wsId);
            if (ws == null) continue;
            int members = 0;
            for (JSONObject o : s.where("workstationMembers", "workstationId", wsId)) {
                if ("joined".equals(o.getString("state"))) members++;
            }
            int orders = 0;
            for (JSONObject o : s.where("workstationOrders", "workstationId", wsId)) {
                if ("receive".equals(o.getString("direction"))) orders++;
            }
            out.put("workstationName", ws.getString("name"));
            out.put("memberCount", String.valueOf(members));
            out.put("receiveOrderCount", String.valueOf(orders));
            break;
        }
        JSONArray courses = new JSONArray();
        List<JSONObject> held = s.where("userCourses", "userId", uid);
        for (int i = held.size() - 1; i >= 0; i--) {
            JSONObject c = s.first("studyCourses", "id", held.get(i).getString("operateCourseId"));
            if (c != null) courses.add(c);
        }
        out.put("courseRecentlyList", courses);
        JSONArray certs = new JSONArray();
        for (JSONObject c : s.where("userCertificates", "userId", uid)) {
            if (c.getIntValue("auditStatus") != 1) continue;
            JSONArray images = new JSONArray();
            JSONArray urls = c.getJSONArray("images");
            for (int i = 0; urls != null && i < urls.size(); i++) {
                JSONObject img = new JSONObject();
                img.put("imageUrl", s.url() + "/certificates/" + urls.getString(i));
                images.add(img);
            }
            JSONObject cert = new JSONObject(true);
            cert.put("listCertificateTemplateImageVO", images);
            certs.add(cert);
        }
        out.put("listCertificateVO", certs);
        JSONArray skills = new JSONArray();
        for (JSONObject k : s.where("userSkills", "userId", uid)) {
            JSONObject label = s.first("skillLabels", "id", k.getString("labelId"));
            if (label == null) continue;
            JSONObject skill = new JSONObject();
            skill.put("name", label.getString("name"));
            skills.add(skill);
        }
        out.put("listSkillsLabelVO", skills);
        return out;
    }

    private static byte[] placeholder() {
        try {
            return java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/res/mipmap/me_home_near_cerfition.png"));
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private static List<JSONObject> sorted(List<JSONObject> list) {
        List<JSONObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparingInt(o -> o.getIntValue("sort")));
        return out;
    }

    /** A copy without the control fields; "{h5}" in a text stands for the app's H5 base. */
    private static JSONObject visible(StandInServer s, JSONObject record) {
        JSONObject out = new JSONObject(true);
        for (String k : record.keySet()) {
            boolean control = false;
            for (String c : CONTROL) control |= c.equals(k);
            if (control) continue;
            Object v = record.get(k);
            if (v instanceof String) v = ((String) v).replace("{h5}", s.url() + "/h5/");
            if (v instanceof JSONObject) v = visible(s, (JSONObject) v);
            out.put(k, v);
        }
        return out;
    }
}
