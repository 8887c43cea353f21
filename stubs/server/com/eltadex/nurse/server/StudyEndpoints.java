package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The Study tab's endpoints: its channels (StudyFragment), a channel's banners and course modules
 * (StudyTabFragment, ReDianFragment), the function icons of a tab, the user's study plans and the
 * rotating search hint words.
 * Collections: studyChannels, studyBanners, studyModules, studyCourses, tabButtons, studyPlans,
 * searchPreWords.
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
                // a web channel's page is served beside the API (a path names it on this server)
                String link = c.getString("linkUrl");
                ch.put("linkUrl", link != null && link.startsWith("/") ? s.url() + link : link);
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

        registerCourseLists(s);
        registerMessages(s);
        registerSearch(s);
        registerExams(s);
        registerMyCourses(s);
    }


    /** Lists of courses: a module's (StudyListActivity) and the category browser's (CourseClassificationActivity). */
    static void registerCourseLists(StandInServer s) {
        // All courses of one module (ListCourseBean), unpaged: the page takes them in one answer.
        s.route("/operateService/api/app/navigationApp/listCourseApp", r -> {
            JSONObject m = s.first("studyModules", "id", r.str("id"));
            if (m == null) throw new StandInServer.ApiError(500, "模块不存在");
            return courses(s, m.getJSONArray("courseIds"));
        });

        String cat = "/operateService/api/app/goodsCategory";
        // First-level categories (BeanCourseClassificationLeft), in order; relationType 1 = has second-level tabs.
        s.route(cat + "/categoryList", r -> categories(s, ""));
        // The second-level categories of one first-level category (BeanCourseClassificationRights).
        s.route(cat + "/secondCategoryList", r -> categories(s, r.str("categoryId")));
        // One category's courses, paged (fenleiList).
        s.route(cat + "/getCoursePageList", r -> {
            JSONObject c = s.first("courseCategories", "categoryId", r.str("categoryId"));
            if (c == null) throw new StandInServer.ApiError(500, "分类不存在");
            return r.page(courses(s, c.getJSONArray("courseIds")));
        });
    }

    private static List<JSONObject> categories(StandInServer s, String parentId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : sorted(s, "courseCategories", "sort")) {
            if (!parentId.equals(c.getString("parentId"))) continue;
            JSONObject o = new JSONObject(true);
            o.put("categoryId", c.getString("categoryId"));
            o.put("categoryName", c.getString("categoryName"));
            o.put("relationType", c.getIntValue("relationType"));
            out.add(o);
        }
        return out;
    }

    /** The course records with these ids, in the given order. */
    static List<JSONObject> courses(StandInServer s, JSONArray ids) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JSONObject c = s.first("studyCourses", "id", ids.getString(i));
            if (c != null) out.add(c);
        }
        return out;
    }

    /** The study tab's message list (MessageActivity). */
    static void registerMessages(StandInServer s) {
        // The user's messages, newest first (BeanMessage): a page of pageSize after the message
        // lastPushId names (the first page when it is empty). Messages handed out are read.
        s.route("/messageService/api/app/push/findAllByUserId", r -> {
            String userId = r.needUser().getString("id");
            List<JSONObject> all = s.where("messages", "userId", userId);
            all.sort(Comparator.comparing((JSONObject m) -> m.getString("createdAt")).reversed());
            int from = 0;
            String last = r.str("lastPushId");
            if (!last.isEmpty()) {
                for (int i = 0; i < all.size(); i++) {
                    if (last.equals(all.get(i).getString("id"))) from = i + 1;
                }
            }
            int size = Math.max(1, StandInServer.parse(r.str("pageSize"), 20));
            int to = Math.min(all.size(), from + size);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : all.subList(Math.min(from, to), to)) {
                m.put("read", true);
                JSONObject o = new JSONObject(true);
                for (String k : new String[]{"id", "title", "content", "createdAt", "iconUrl", "categoryName",
                        "categoryEnumCodeDesc", "redirectLink"}) {
                    o.put(k, m.get(k));
                }
                list.add(o);
            }
            JSONObject out = new JSONObject(true);
            out.put("list", list);
            out.put("hasNextPage", to < all.size());
            return out;
        });
    }

    /** The search pages (SearchCourseActivity, SearchCourse2, SearchCourse3). */
    static void registerSearch(StandInServer s) {
        String search = "/searchService/api/search";
        // The hot words in use (ReMenTjBean), hottest first.
        s.route(search + "/hotWord/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject w : s.where("searchHotWords", "useFlag", r.str("useFlag"))) out.add(w);
            out.sort(Comparator.comparingInt((JSONObject w) -> w.getIntValue("hotValue")).reversed());
            return out;
        });
        // A tap on a hot word makes it hotter.
        s.route(search + "/hotWord/increaseHotValue", r -> {
            JSONObject w = s.first("searchHotWords", "id", r.str("id"));
            if (w == null) throw new StandInServer.ApiError(500, "热词不存在");
            w.put("hotValue", w.getIntValue("hotValue") + 1);
            return null;
        });
        // The recommended functions (TuijianGongneng) and the same with their match words (sousuoGnBean).
        s.route(search + "/recommend/list", r -> recommends(s, r.str("useFlag")));
        s.route(search + "/recommend/listWithDict", r -> recommends(s, r.str("useFlag")));
        // The user's search history (SousuoLsBean), newest first, paged.
        s.route(search + "/record/pageList", r -> {
            List<JSONObject> all = s.where("searchRecords", "userId", r.needUser().getString("id"));
            all.sort(Comparator.comparing((JSONObject w) -> w.getString("createdAt")).reversed());
            return r.page(all);
        });
        // A search is kept once, as the newest.
        s.route(search + "/record/add", r -> {
            String userId = r.needUser().getString("id");
            String keyword = r.str("keyword").trim();
            if (keyword.isEmpty()) throw new StandInServer.ApiError(500, "关键词不能为空");
            s.table("searchRecords").removeIf(o -> userId.equals(((JSONObject) o).getString("userId"))
                    && keyword.equals(((JSONObject) o).getString("keyword")));
            JSONObject rec = new JSONObject(true);
            rec.put("id", "rec" + System.nanoTime());
            rec.put("userId", userId);
            rec.put("keyword", keyword);
            rec.put("createdAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new java.util.Date()));
            s.table("searchRecords").add(rec);
            return null;
        });
        s.route(search + "/record/deleteAll", r -> {
            String userId = r.needUser().getString("id");
            s.table("searchRecords").removeIf(o -> userId.equals(((JSONObject) o).getString("userId")));
            return null;
        });
        // Courses whose name holds the words (sousuoKcBean), paged.
        s.route("/studyService/api/app/course/listCourseSearch", r -> {
            String words = r.str("search").trim();
            List<JSONObject> out = new ArrayList<>();
            JSONArray t = s.table("studyCourses");
            for (int i = 0; i < t.size(); i++) {
                if (!words.isEmpty() && t.getJSONObject(i).getString("name").contains(words)) out.add(t.getJSONObject(i));
            }
            return r.page(out);
        });
        // Exams whose name holds the keyword or whose room number is it (sousuoKaochangBean), paged.
        s.route("/studyService/api/app/testPaper/searchTestingPageList", r -> {
            String words = r.str("keyword").trim();
            String userId = r.user == null ? "" : r.user.getString("id");
            List<JSONObject> out = new ArrayList<>();
            JSONArray t = s.table("exams");
            for (int i = 0; i < t.size(); i++) {
                JSONObject e = t.getJSONObject(i);
                if (!words.isEmpty() && (e.getString("name").contains(words) || words.equals(e.getString("number")))) {
                    out.add(exam(e, userId));
                }
            }
            return r.page(out);
        });
        // Articles whose title holds the words (sousuoWzBean), paged.
        s.route("/operateService/api/article/searchPageList", r -> {
            String words = r.str("articleTitle").trim();
            List<JSONObject> out = new ArrayList<>();
            JSONArray t = s.table("newsArticles");
            for (int i = 0; i < t.size(); i++) {
                if (!words.isEmpty() && t.getJSONObject(i).getString("articleTitle").contains(words)) out.add(t.getJSONObject(i));
            }
            return r.page(out);
        });
    }

    private static List<JSONObject> recommends(StandInServer s, String useFlag) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : sorted(s, "searchRecommends", "recommendSort")) {
            if (useFlag.isEmpty() || useFlag.equals(o.getString("useFlag"))) out.add(o);
        }
        return out;
    }

    /** An exam as the app reads it (MyBeanTest.ListBean, TestHaoBean) for one user. */
    static JSONObject exam(JSONObject e, String userId) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "name", "testPaperId", "testPaperNo", "number", "startTime", "endTime",
                "duration", "questionCount", "openPerformanceFlag", "repetitionTestFlag", "terminationFlag",
                "terminationFlagDesc"}) {
            o.put(k, e.get(k));
        }
        o.put("testingFlag", e.getIntValue("status"));
        JSONArray sat = e.getJSONArray("satBy");
        o.put("userTestingFlag", sat != null && sat.contains(userId) ? 1 : 0);
        return o;
    }

    /** My exams (MyTestList) and the exam-room number page (TestNumberActivity). */
    static void registerExams(StandInServer s) {
        String paper = "/studyService/api/app/testPaper";
        // The user's exams of one status (testingType 2 in progress, 1 not started, 3 ended) in
        // one category, paged (MyBeanTest).
        s.route(paper + "/getUserTestingList", r -> {
            String userId = r.needUser().getString("id");
            String category = r.str("testingCategoryId");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : s.where("exams", "status", r.str("testingType"))) {
                if (category.isEmpty() || category.equals(e.getString("category"))) out.add(exam(e, userId));
            }
            return r.page(out);
        });
        // The exam with this room number (TestHaoBean).
        s.route(paper + "/getAppTestingVOByTestingNumber", r -> {
            String userId = r.needUser().getString("id");
            JSONObject e = s.first("exams", "number", r.str("testingNumber").trim());
            if (e == null) throw new StandInServer.ApiError(500, "考场号不存在");
            return exam(e, userId);
        });
    }

    /** My courses (MyCourseActivity). Collection userCourses: one record a course the user holds. */
    static void registerMyCourses(StandInServer s) {
        String course = "/studyService/api/app/course";
        // The user's courses (MyCourseItembean).
        s.route(course + "/listUserCourse", r -> s.where("userCourses", "userId", r.needUser().getString("id")));
        // The insider switch of the user (baimingdanBean): courseFlag 1 shows the insider search.
        s.route("/operateService/api/app/allow/list/get", r -> {
            JSONObject user = r.needUser();
            JSONObject out = new JSONObject(true);
            out.put("id", user.getString("id"));
            out.put("courseFlag", user.getIntValue("insiderFlag"));
            out.put("switchFlag", user.getIntValue("insiderFlag"));
            return out;
        });
        // The course studied last (BeanstudyNearCourse); none until a lesson is played.
        s.route(course + "/getUserCourseRecently", r -> {
            r.needUser();
            return null;
        });
        // The user gives up a course: it leaves the list.
        s.route(course + "/removeCourseByUser", r -> {
            String userId = r.needUser().getString("id");
            String courseId = r.str("courseId");
            boolean removed = s.table("userCourses").removeIf(o -> userId.equals(((JSONObject) o).getString("userId"))
                    && courseId.equals(((JSONObject) o).getString("courseId")));
            if (!removed) throw new StandInServer.ApiError(500, "课程不存在");
            return null;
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
