package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The Service tab's endpoints (serviceProductService): the nurse's recruit state, the service home
 * (banners, count, products, courses, cases) and the nurse's service orders.
 * Collections: serviceRecruitPage (the recruit page settings, one record), serviceRecruits (recruit
 * state per user), serviceBanners, serviceProducts, serviceCourses (category "service" or "other"),
 * serviceCases, serviceOrders (nurseId empty = still waiting for a nurse), serviceHealthRecords.
 */
final class ServiceEndpoints {

    /** How many entries of each section the service home shows. */
    private static final int HOME_SECTION_SIZE = 4;
    /** Order status 50: placed by a patient, no nurse has taken it yet. */
    private static final int STATUS_WAITING = 50;

    private ServiceEndpoints() {
    }

    /** The user's recruit state, or null when the user never started the recruitment. */
    private static JSONObject recruit(StandInServer s, JSONObject user) {
        return s.first("serviceRecruits", "userId", user.getString("id"));
    }

    /** The statuses a getMyOrderList status name stands for (null = every status). */
    private static Predicate<Integer> statusFilter(String status) {
        switch (status) {
            case "":
            case "all":
                return st -> true;
            case "uncompleted": // 已接单: to serve, on the way, serving
                return in(51, 55, 53);
            case "completed":
                return in(54);
            case "canceled": // refunding and the cancelled states
                return in(80, 81, 83, 84);
            case "recording": // on the way or serving: the orders a recording / face check may be due for
                return in(55, 53);
            default:
                int one = StandInServer.parse(status, Integer.MIN_VALUE);
                if (one == Integer.MIN_VALUE) throw new StandInServer.ApiError(500, "订单状态参数错误");
                return in(one);
        }
    }

    private static Predicate<Integer> in(Integer... statuses) {
        Set<Integer> set = new HashSet<>(Arrays.asList(statuses));
        return set::contains;
    }

    /** The records of a collection that pass the test, sorted by "sort", at most max of them. */
    private static List<JSONObject> firstSorted(StandInServer s, String table, Predicate<JSONObject> test, int max) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = s.table(table);
        for (int i = 0; i < all.size(); i++) {
            JSONObject r = all.getJSONObject(i);
            if (test.test(r)) out.add(r);
        }
        out.sort(Comparator.comparingInt(r -> r.getIntValue("sort")));
        return out.size() > max ? new ArrayList<>(out.subList(0, max)) : out;
    }

    static void register(StandInServer s) {
        String app = "/serviceProductService/api/app";

        // serviceBean: the recruit page settings with the user's recruit state (flags 0 when none)
        s.route(app + "/recruit/getRecruitPageInit", r -> {
            JSONObject user = r.needUser();
            JSONArray pages = s.table("serviceRecruitPage");
            JSONObject out = new JSONObject(true);
            if (!pages.isEmpty()) out.putAll(pages.getJSONObject(0));
            JSONObject state = recruit(s, user);
            out.put("newRecruitVerifyFlag", state == null ? 0 : state.getIntValue("newRecruitVerifyFlag"));
            out.put("recruitVerifyFlag", state == null ? 0 : state.getIntValue("recruitVerifyFlag"));
            return out;
        });

        // true while the user has not yet closed or opened the service prompt (MainPresenter.HomePopup)
        s.route(app + "/recruit/getIsAppMessage", r -> {
            JSONObject state = recruit(s, r.needUser());
            return state == null || !state.getBooleanValue("appMessageSaved");
        });

        // the prompt was closed or opened (DialogHelp.showServiceKc): it is not shown again
        s.route(app + "/recruit/saveIsAppMessage", r -> {
            JSONObject user = r.needUser();
            JSONObject state = recruit(s, user);
            if (state == null) {
                state = new JSONObject(true);
                state.put("userId", user.getString("id"));
                state.put("newRecruitVerifyFlag", 0);
                state.put("recruitVerifyFlag", 0);
                s.table("serviceRecruits").add(state);
            }
            state.put("appMessageSaved", true);
            return true;
        });

        // ServiceIndexBean: how many patients are waiting for a nurse to take their order
        s.route(app + "/casus/getOrderPeopleCount", r -> {
            r.needUser();
            Set<String> patients = new HashSet<>();
            for (JSONObject o : s.where("serviceOrders", "status", STATUS_WAITING)) {
                String nurse = o.getString("nurseId");
                if (nurse == null || nurse.isEmpty()) patients.add(o.getString("patientId"));
            }
            JSONObject out = new JSONObject(true);
            out.put("showFlag", patients.isEmpty() ? 0 : 1);
            out.put("peopleTotal", patients.size());
            return out;
        });

        // ServiceindexListBean: the banners running now, the first products on shelf, service and
        // other courses, cases, and whether the nurse has created a health record yet
        s.route(app + "/homepage/getServiceInfoList", r -> {
            JSONObject user = r.needUser();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            List<JSONObject> banners = new ArrayList<>();
            JSONArray all = s.table("serviceBanners");
            for (int i = 0; i < all.size(); i++) {
                JSONObject b = all.getJSONObject(i);
                String from = b.getString("startTime");
                String to = b.getString("endTime");
                if ((from == null || from.compareTo(now) <= 0) && (to == null || to.compareTo(now) >= 0)) banners.add(b);
            }
            banners.sort(Comparator.comparingInt(b -> b.getIntValue("rotationSort")));
            JSONObject out = new JSONObject(true);
            out.put("rotationPicture", banners);
            out.put("serviceProductVOList", firstSorted(s, "serviceProducts", p -> p.getBooleanValue("onShelf"), HOME_SECTION_SIZE));
            out.put("serviceCourseVOList", firstSorted(s, "serviceCourses", c -> "service".equals(c.getString("category")), HOME_SECTION_SIZE));
            out.put("otherCourseVOList", firstSorted(s, "serviceCourses", c -> "other".equals(c.getString("category")), HOME_SECTION_SIZE));
            out.put("serviveCasusVOList", firstSorted(s, "serviceCases", c -> true, HOME_SECTION_SIZE));
            out.put("createFlag", s.where("serviceHealthRecords", "nurseId", user.getString("id")).isEmpty() ? 0 : 1);
            return out;
        });

        // ServiceOrderListBean (PageInfo): the nurse's orders in the statuses the request names, newest first
        s.route(app + "/order/getMyOrderList", r -> {
            String nurseId = r.needUser().getString("id");
            Predicate<Integer> wanted = statusFilter(r.str("status"));
            List<JSONObject> orders = new ArrayList<>();
            for (JSONObject o : s.where("serviceOrders", "nurseId", nurseId)) {
                if (wanted.test(o.getIntValue("status"))) orders.add(o);
            }
            orders.sort(Comparator.comparing((JSONObject o) -> String.valueOf(o.getString("createTime"))).reversed());
            return r.page(orders);
        });
    }
}
