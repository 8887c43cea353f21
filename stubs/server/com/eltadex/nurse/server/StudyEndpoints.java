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
 * The course player (CourseDetailsActivity) and the lesson downloads: a course's catalog, a
 * lesson's detail, its practice state and tips tab, the study progress it reports, the play auth
 * of a lesson's video and the lesson's media file itself (/media/VID.wav, generated).
 * Collections: studyLessons (one record a knowledge point), courseTabs, studySchedules,
 * knowledgeAnswers, userCourses.
 */
final class StudyEndpoints {

    private StudyEndpoints() {
    }

    static void register(StandInServer s) {
        // BeanInrtoduce (JsActivity's course page): the course with the user's button state:
        // 1 free, 2 buy, 4 held (study), 5 held but expired (buy again)
        s.route("/studyService/api/app/course/get", r -> {
            String userId = r.needUser().getString("id");
            JSONObject c = s.first("studyCourses", "id", r.str("courseId"));
            if (c == null) throw new StandInServer.ApiError(404, "课程不存在");
            JSONObject held = null;
            for (JSONObject uc : s.where("userCourses", "courseId", c.getString("id"))) {
                if (userId.equals(uc.getString("userId"))) held = uc;
            }
            boolean expired = held != null && held.getIntValue("pastDueFlag") == 1;
            JSONObject out = new JSONObject(true);
            for (String k : new String[]{"id", "name", "knowledgeCount", "learnCount", "sellType", "sellPriceCNY", "finalPriceCNY"}) {
                out.put(k, c.get(k));
            }
            out.put("courseCover", c.getString("courseCoverUrl"));
            out.put("auditionFlag", c.getIntValue("auditionFlag"));
            out.put("courseButtonType", held != null ? (expired ? 5 : 4) : (c.getIntValue("sellType") == 1 ? 1 : 2));
            out.put("payType", held != null && !expired ? "1" : "0");
            return out;
        });
        registerPlayer(s);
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

    private static void registerPlayer(StandInServer s) {
        String course = "/studyService/api/app/course";

        // BeanCourseDetailsList: the course's chapters (atomic courses) in lesson order, each with
        // its knowledge points and the user's progress on them.
        s.route(course + "/getCourseCatalog2", r -> {
            String operateCourseId = r.str("operateCourseId");
            if (s.first("studyCourses", "id", operateCourseId) == null) {
                throw new StandInServer.ApiError(500, "课程不存在");
            }
            JSONObject user = r.user;
            List<JSONObject> chapters = new ArrayList<>();
            for (JSONObject l : sorted(s, "studyLessons", "sort")) {
                if (!operateCourseId.equals(l.getString("operateCourseId"))) continue;
                JSONObject chapter = null;
                for (JSONObject c : chapters) {
                    if (c.getString("courseId").equals(l.getString("atomicCourseId"))) chapter = c;
                }
                if (chapter == null) {
                    chapter = new JSONObject(true);
                    chapter.put("courseId", l.getString("atomicCourseId"));
                    chapter.put("courseName", l.getString("atomicCourseName"));
                    chapter.put("atomicCourseId", l.getString("atomicCourseId"));
                    chapter.put("coursePackageId", l.getString("coursePackageId"));
                    chapter.put("courseType", 2);
                    chapter.put("knowledgeCount", 0);
                    chapter.put("finishCount", 0);
                    chapter.put("courseChildList", new JSONArray());
                    chapters.add(chapter);
                }
                JSONObject schedule = schedule(s, user, l.getString("id"));
                JSONObject child = new JSONObject(true);
                child.put("courseId", l.getString("id"));
                child.put("courseName", l.getString("name"));
                child.put("atomicCourseId", l.getString("atomicCourseId"));
                child.put("coursePackageId", l.getString("coursePackageId"));
                child.put("operateCourseId", operateCourseId);
                child.put("mediaType", l.getIntValue("mediaType"));
                child.put("courseType", 3);
                child.put("sort", l.getIntValue("sort"));
                child.put("finishFlag", schedule == null ? 0 : schedule.getIntValue("finishFlag"));
                child.put("studyPercent", schedule == null ? 0 : schedule.getIntValue("studyPercent"));
                chapter.getJSONArray("courseChildList").add(child);
                chapter.put("knowledgeCount", chapter.getIntValue("knowledgeCount") + 1);
                chapter.put("finishCount", chapter.getIntValue("finishCount") + child.getIntValue("finishFlag"));
            }
            return chapters;
        });

        // BeanVideoDetilas of one knowledge point; a trial view gets the same lesson.
        StandInServer.Handler detail = r -> lessonDetail(s, r, lesson(s, r.str("knowledgeId")));
        s.route(course + "/getCourseDetail", detail);
        s.route(course + "/getTryLearnCourseDetail", detail);

        // Whether the user has done this knowledge point's practice (data true/false).
        s.route(course + "/getUserKnowledgeQuestion", r -> {
            JSONObject user = r.needUser();
            for (JSONObject a : s.where("knowledgeAnswers", "knowledgeId", r.str("knowledgeId"))) {
                if (user.getString("id").equals(a.getString("userId"))) return true;
            }
            return false;
        });

        // XxServiceTabs of a course: its tips and question-guide texts.
        s.route("/serviceProductService/api/app/coursetab/getCourseTabMsgByOperateCourseId", r -> {
            JSONObject t = s.first("courseTabs", "operateCourseId", r.str("operateCourseId"));
            JSONObject out = new JSONObject(true);
            out.put("courseType", t == null ? 0 : t.getIntValue("courseType"));
            out.put("examEvaluateId", t == null ? "" : t.getString("examEvaluateId"));
            out.put("appAnticInfoMsg", t == null ? "" : t.getString("appAnticInfoMsg"));
            out.put("appProblemGuideInfoMsg", t == null ? "" : t.getString("appProblemGuideInfoMsg"));
            return out;
        });

        // playAuthBean of a lesson's video. The play auth is, like Aliyun's, a Base64 JSON text:
        // the video's meta and its play list (here one track, the stand-in's media file), which
        // the downloader stand-in reads.
        s.route(course + "/getPlayAuthToken", r -> {
            r.needUser();
            JSONObject l = s.first("studyLessons", "vid", r.str("vid"));
            if (l == null) {
                throw new StandInServer.ApiError(500, "视频不存在");
            }
            JSONObject out = new JSONObject(true);
            out.put("vid", l.getString("vid"));
            out.put("playAuth", playAuth(s, l));
            out.put("mtsHlsUriToken", hlsToken(l));
            return out;
        });

        // A progress report of the player: the seconds watched (playDurationList ranges) are added
        // to the user's record of the knowledge point, with the last position (progressBar, s);
        // the percentage is the share of the knowledge point's seconds watched.
        s.route(course + "/updateStudySchedule", r -> {
            saveSchedule(s, r.needUser(), r.body);
            return null;
        });
        // The reports kept while offline, sent later as one list (MainPresenter).
        s.route(course + "/updateStudyScheduleBatch", r -> {
            JSONObject user = r.needUser();
            JSONArray list = r.body.getJSONArray("list");
            if (list == null) throw new StandInServer.ApiError(500, "参数错误");
            for (int i = 0; i < list.size(); i++) saveSchedule(s, user, list.getJSONObject(i));
            return null;
        });

        // HuancunBean: whether the user's access to a course is frozen, or past its end (or never
        // bought). Collection userCourses {userId, operateCourseId, frozenFlag, validUntil}.
        s.route(course + "/getCourseValidityInfo", r -> {
            JSONObject user = r.needUser();
            String courseId = r.str("id");
            JSONObject own = null;
            for (JSONObject uc : s.where("userCourses", "operateCourseId", courseId)) {
                if (user.getString("id").equals(uc.getString("userId"))) own = uc;
            }
            JSONObject out = new JSONObject(true);
            out.put("courseId", courseId);
            out.put("frozenFlag", own == null ? 0 : own.getIntValue("frozenFlag"));
            boolean past = own == null
                    || own.getString("validUntil").compareTo(java.time.LocalDate.now().toString()) < 0;
            out.put("pastDueFlag", past ? 1 : 0);
            return out;
        });

        // The lesson's media file: a tone as long as the lesson (8 kHz, 8-bit mono WAV).
        s.file("/media/", name -> {
            JSONObject l = s.first("studyLessons", "vid", name.replace(".wav", ""));
            return l == null ? null : wav(l.getIntValue("duration"));
        });
    }

    private static JSONObject lesson(StandInServer s, String knowledgeId) {
        JSONObject l = s.first("studyLessons", "id", knowledgeId);
        if (l == null) {
            throw new StandInServer.ApiError(500, "知识点不存在");
        }
        return l;
    }

    /** The user's progress on a knowledge point, or null. */
    private static JSONObject schedule(StandInServer s, JSONObject user, String knowledgeId) {
        if (user == null) return null;
        for (JSONObject p : s.where("studySchedules", "knowledgeId", knowledgeId)) {
            if (user.getString("id").equals(p.getString("userId"))) return p;
        }
        return null;
    }

    private static void saveSchedule(StandInServer s, JSONObject user, JSONObject report) {
        JSONObject l = lesson(s, report.getString("knowledgeId"));
        JSONObject p = schedule(s, user, l.getString("id"));
        if (p == null) {
            p = new JSONObject(true);
            p.put("userId", user.getString("id"));
            p.put("knowledgeId", l.getString("id"));
            p.put("operateCourseId", l.getString("operateCourseId"));
            p.put("playDurationList", new JSONArray());
            s.table("studySchedules").add(p);
        }
        java.util.TreeSet<Integer> seconds = new java.util.TreeSet<>();
        JSONArray ranges = p.getJSONArray("playDurationList");
        JSONArray reported = report.getJSONArray("playDurationList");
        for (JSONArray list : new JSONArray[]{ranges, reported == null ? new JSONArray() : reported}) {
            for (int i = 0; i < list.size(); i++) {
                int start = list.getJSONObject(i).getIntValue("start");
                int end = list.getJSONObject(i).getIntValue("end");
                for (int sec = start; sec <= end; sec++) seconds.add(sec);
            }
        }
        JSONArray merged = new JSONArray();
        for (int sec : seconds) {
            JSONObject last = merged.isEmpty() ? null : merged.getJSONObject(merged.size() - 1);
            if (last != null && last.getIntValue("end") == sec - 1) {
                last.put("end", sec);
            } else {
                JSONObject range = new JSONObject(true);
                range.put("start", sec);
                range.put("end", sec);
                merged.add(range);
            }
        }
        int duration = l.getIntValue("duration");
        int percent = Math.min(100, seconds.size() * 100 / Math.max(duration, 1));
        p.put("playDurationList", merged);
        p.put("progressBar", report.getString("progressBar"));
        p.put("studyPercent", percent);
        p.put("finishFlag", percent >= 100 ? 1 : p.getIntValue("finishFlag"));
    }

    private static JSONObject lessonDetail(StandInServer s, StandInServer.Req r, JSONObject l) {
        JSONObject c = s.first("studyCourses", "id", l.getString("operateCourseId"));
        JSONObject p = schedule(s, r.user, l.getString("id"));
        JSONObject out = new JSONObject(true);
        out.put("knowledgeId", l.getString("id"));
        out.put("knowledgeName", l.getString("name"));
        out.put("name", l.getString("name"));
        out.put("operateCourseId", l.getString("operateCourseId"));
        out.put("operateCourseName", c == null ? "" : c.getString("name"));
        out.put("coursePackageId", l.getString("coursePackageId"));
        out.put("coursePackageName", "");
        out.put("atomicCourseId", l.getString("atomicCourseId"));
        out.put("atomicCourseName", l.getString("atomicCourseName"));
        out.put("courseCover", c == null ? "" : c.getString("courseCoverUrl"));
        out.put("content", l.getString("content"));
        out.put("mediaType", l.getIntValue("mediaType"));
        out.put("mediaPlayType", l.getIntValue("mediaPlayType"));
        out.put("platform", l.getString("platform"));
        out.put("orgId", l.getString("orgId"));
        out.put("haveQuestionFlag", l.getIntValue("haveQuestionFlag"));
        out.put("path", "knowledgeTest.html?knowledgeId=" + l.getString("id"));
        out.put("vid", l.getString("vid"));
        out.put("vidkey", l.getString("vid"));
        String media = s.url() + "/media/" + l.getString("vid") + ".wav";
        out.put("videoUrl", media);
        out.put("voiceUrl", l.getIntValue("mediaType") == 2 ? media : "");
        out.put("playAuth", playAuth(s, l));
        JSONArray videos = new JSONArray();
        JSONObject v = new JSONObject(true);
        v.put("vid", l.getString("vid"));
        v.put("definition", "SD");
        v.put("playURL", media);
        v.put("mtsHlsUriToken", hlsToken(l));
        videos.add(v);
        out.put("videoVOList", videos);
        out.put("finishFlag", p == null ? 0 : p.getIntValue("finishFlag"));
        out.put("studyFinishPercentage", p == null ? 0 : p.getIntValue("studyPercent"));
        out.put("progressBar", p == null ? "0" : p.getString("progressBar"));
        out.put("playDurationList", p == null ? new JSONArray() : p.getJSONArray("playDurationList"));
        return out;
    }

    private static String hlsToken(JSONObject l) {
        return "hls-" + l.getString("vid");
    }

    private static String playAuth(StandInServer s, JSONObject l) {
        JSONObject meta = new JSONObject(true);
        meta.put("VideoId", l.getString("vid"));
        meta.put("Title", l.getString("name"));
        meta.put("Duration", l.getIntValue("duration"));
        JSONObject track = new JSONObject(true);
        track.put("Definition", "SD");
        track.put("Format", "wav");
        track.put("Size", wavSize(l.getIntValue("duration")));
        track.put("PlayURL", s.url() + "/media/" + l.getString("vid") + ".wav");
        JSONArray list = new JSONArray();
        list.add(track);
        JSONObject auth = new JSONObject(true);
        auth.put("VideoMeta", meta);
        auth.put("PlayInfoList", list);
        return java.util.Base64.getEncoder().encodeToString(auth.toJSONString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static final int RATE = 8000;

    private static int wavSize(int seconds) {
        return 44 + RATE * Math.max(seconds, 1);
    }

    /** A 440 Hz tone, 8 kHz 8-bit mono PCM in a WAV container. */
    private static byte[] wav(int seconds) {
        int n = RATE * Math.max(seconds, 1);
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE)
                .putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) {
            b.put((byte) (128 + 40 * Math.sin(2 * Math.PI * 440 * i / RATE)));
        }
        return b.array();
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
