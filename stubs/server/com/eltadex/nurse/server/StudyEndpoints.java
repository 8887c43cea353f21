package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The Study tab's endpoints: its channels (StudyFragment), a channel's banners and course modules
 * (StudyTabFragment, ReDianFragment), the function icons of a tab, the user's study plans and the
 * rotating search hint words, and the watch check of a live class.
 * Collections: studyChannels, studyBanners, studyModules, studyCourses, tabButtons, studyPlans,
 * searchPreWords; liveRooms (who may watch a live class).
 */
final class StudyEndpoints {

    private StudyEndpoints() {
    }

    static void register(StandInServer s) {
        String nav = "/operateService/api/app/navigationApp";

        // The channels switched on, in their sort order: BeanSyudyChannel {id, name, styleType, linkUrl}.
        s.route(nav + "/listNavigationApp", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : sorted(s, "studyChannels", "sort")) {
                if (!c.getBooleanValue("enabled")) continue;
                JSONObject ch = new JSONObject(true);
                ch.put("id", c.getString("id"));
                ch.put("name", c.getString("name"));
                ch.put("styleType", c.getIntValue("styleType"));
                ch.put("linkUrl", c.getString("linkUrl"));
                out.add(ch);
            }
            return out;
        });

        // One channel's page (Beanstudys): its banners and its modules, each module with its courses.
        s.route(nav + "/getModuleClassificationApp", r -> {
            String channelId = r.str("id");
            if (s.first("studyChannels", "id", channelId) == null) {
                throw new StandInServer.ApiError(500, "频道不存在");
            }
            List<JSONObject> banners = new ArrayList<>();
            for (JSONObject b : sorted(s, "studyBanners", "rotationSort")) {
                if (!channelId.equals(b.getString("navigationClassificationId"))) continue;
                JSONObject out = new JSONObject(true);
                for (String k : new String[]{"id", "navigationClassificationId", "putChannelId", "rotationPicture",
                        "rotationPictureTitle", "linkAddress", "rotationSort", "startTime", "endTime"}) {
                    out.put(k, b.get(k));
                }
                banners.add(out);
            }
            List<JSONObject> modules = new ArrayList<>();
            for (JSONObject m : sorted(s, "studyModules", "sort")) {
                if (!channelId.equals(m.getString("navigationId"))) continue;
                JSONObject out = new JSONObject(true);
                out.put("id", m.getString("id"));
                out.put("name", m.getString("name"));
                out.put("showMoreButtonFlag", m.getIntValue("showMoreButtonFlag"));
                out.put("numFlag", m.getIntValue("numFlag"));
                out.put("numFlagDesc", m.getIntValue("numFlag") == 1 ? "排行" : "");
                List<JSONObject> courses = new ArrayList<>();
                JSONArray ids = m.getJSONArray("courseIds");
                for (int i = 0; ids != null && i < ids.size(); i++) {
                    JSONObject c = s.first("studyCourses", "id", ids.getString(i));
                    if (c != null) courses.add(c);
                }
                // a ranking module lists its courses by learners, most first
                if (m.getIntValue("numFlag") == 1) {
                    courses.sort(Comparator.comparingInt((JSONObject c) -> StandInServer.parse(c.getString("learnCount"), 0)).reversed());
                }
                out.put("listCourse", courses);
                modules.add(out);
            }
            JSONObject out = new JSONObject(true);
            out.put("listRotationPicture", banners);
            out.put("listModuleClassification", modules);
            return out;
        });

        // The function icons configured for one tab (StudyButtonBean {id, name, icon, path}), in order.
        s.route("/operateService/api/app/button/config/getByTabs", r -> {
            String tab = r.str("tab");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject b : sorted(s, "tabButtons", "sort")) {
                if (!tab.equals(b.getString("tab"))) continue;
                JSONObject o = new JSONObject(true);
                o.put("id", b.getString("id"));
                o.put("name", b.getString("name"));
                o.put("icon", b.getString("icon"));
                o.put("path", b.getString("path"));
                out.add(o);
            }
            return out;
        });

        // The logged-in user's study plans (XuejiPlan2). studyPlanFlag: 1 = no plan yet (only the
        // "start a plan" button), 2 = has plans. Each plan's showType follows from its counts:
        // 2 all done, 3 ended unfinished, 4 nothing due today, 1 today's part done, 5 in progress.
        s.route("/studyService/api/app/userStudyPlan/listPortal", r -> {
            String userId = r.needUser().getString("id");
            List<JSONObject> plans = new ArrayList<>();
            for (JSONObject p : s.where("studyPlans", "userId", userId)) {
                if (p.getIntValue("delFlag") == 1) continue;
                plans.add(plan(s, p));
            }
            JSONObject out = new JSONObject(true);
            out.put("studyPlanFlag", plans.isEmpty() ? 1 : 2);
            out.put("userStudyPlanList", plans);
            return out;
        });

        // The search box's preset words (PreWordBean {preWord}) with the asked useFlag, in order.
        s.route("/searchService/api/search/preWord/list", r -> {
            String useFlag = r.str("useFlag");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject w : sorted(s, "searchPreWords", "sort")) {
                if (!useFlag.isEmpty() && !useFlag.equals(w.getString("useFlag"))) continue;
                JSONObject o = new JSONObject(true);
                o.put("preWord", w.getString("preWord"));
                out.add(o);
            }
            return out;
        });

        // Whether the user may watch a live class (GuanKanQxbean): the room's id is the name in
        // its page address; watchUserIds lists who may watch, everyone else gets the room's alert.
        s.route("/tradeService/api/app/xiaoe/live/checkWatchAuth", r -> {
            String userId = r.needUser().getString("id");
            JSONObject room = s.first("liveRooms", "id", r.str("id"));
            if (room == null) throw new StandInServer.ApiError(404, "直播不存在");
            boolean may = room.getJSONArray("watchUserIds").contains(userId);
            JSONObject out = new JSONObject(true);
            out.put("watchLimitState", may ? 1 : 0);
            out.put("alertMessage", may ? "" : room.getString("alertMessage"));
            return out;
        });
    }

    /** One plan record as the XuejiPlan the app reads, its course fields taken from studyCourses. */
    private static JSONObject plan(StandInServer s, JSONObject p) {
        JSONObject course = s.first("studyCourses", "id", p.getString("courseId"));
        int totalPlan = p.getIntValue("totalPlanNum");
        int totalDone = p.getIntValue("totalFinishPlanNum");
        int todayPlan = p.getIntValue("todayPlanNum");
        int todayDone = p.getIntValue("todayFinishPlanNum");
        boolean ended = p.getBooleanValue("ended");
        int showType;
        if (totalPlan > 0 && totalDone >= totalPlan) showType = 2;
        else if (ended) showType = 3;
        else if (todayPlan == 0) showType = 4;
        else if (todayDone >= todayPlan) showType = 1;
        else showType = 5;
        JSONObject out = new JSONObject(true);
        out.put("id", p.getString("id"));
        out.put("planId", p.getString("planId"));
        out.put("courseId", p.getString("courseId"));
        out.put("courseName", course == null ? "" : course.getString("name"));
        out.put("courseCoverUrl", course == null ? "" : course.getString("courseCoverUrl"));
        out.put("enableFlag", p.getIntValue("enableFlag"));
        out.put("finishFlag", showType == 2 ? 1 : 0);
        out.put("planUpdateFlag", p.getIntValue("planUpdateFlag"));
        out.put("showType", showType);
        out.put("todayPlanNum", todayPlan);
        out.put("todayFinishPlanNum", todayDone);
        out.put("totalPlanNum", totalPlan);
        out.put("totalFinishPlanNum", totalDone);
        JSONObject recent = p.getJSONObject("recently");
        if (recent != null) {
            JSONObject vo = new JSONObject(true);
            vo.putAll(recent);
            vo.put("operateCourseId", p.getString("courseId"));
            vo.put("operateCourseName", course == null ? "" : course.getString("name"));
            vo.put("courseType", course == null ? 0 : course.getIntValue("courseType"));
            out.put("recentlyVO", vo);
        }
        return out;
    }

    /** The records of a collection ordered by an int field. */
    private static List<JSONObject> sorted(StandInServer s, String table, String field) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray t = s.table(table);
        for (int i = 0; i < t.size(); i++) out.add(t.getJSONObject(i));
        out.sort(Comparator.comparingInt(o -> o.getIntValue(field)));
        return out;
    }
}
