package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The Find tab's endpoints: the user's register action, the discover banner, the orders a nurse can
 * accept (also for the workstation pages, searchPortal 2) and the service products to recommend.
 *
 * Collections: discoverBanners, acceptableOrders (orderStatus 5 = waiting to be taken; workstationId
 * empty = the public pool Find lists, else dispatched to that workstation), recommendServiceProducts
 * (the products a nurse can recommend; apart from the Service tab's serviceProducts) and
 * userRegisterActions (written by getUserNurseRegisterAction).
 */
final class FindEndpoints {

    private FindEndpoints() {
    }

    /** orderStatus of an order nobody has taken yet. */
    static final int WAITING = 5;

    /** The banners of a collection (for one page when the records name pages), live now, by rotationSort. */
    static JSONArray banners(StandInServer s, String table, String page) {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        List<JSONObject> live = new ArrayList<>();
        for (int i = 0; i < s.table(table).size(); i++) {
            JSONObject b = s.table(table).getJSONObject(i);
            if (page != null && !page.equals(b.getString("page"))) continue;
            String start = b.getString("startTime"), end = b.getString("endTime");
            if (start != null && !start.isEmpty() && start.compareTo(now) > 0) continue;
            if (end != null && !end.isEmpty() && end.compareTo(now) < 0) continue;
            live.add(b);
        }
        live.sort(Comparator.comparingInt(b -> b.getIntValue("rotationSort")));
        JSONArray out = new JSONArray();
        for (JSONObject b : live) {
            JSONObject row = new JSONObject(true);
            for (String k : new String[]{"id", "navigationClassificationId", "putChannelId", "startTime", "endTime",
                    "linkAddress", "rotationPicture", "rotationPictureTitle", "rotationSort"}) {
                row.put(k, b.get(k));
            }
            out.add(row);
        }
        return out;
    }

    /** A range code "A-B" (from A up to, not including, B) or "A-" (A and more); null when empty or not a range. */
    static double[] range(String code) {
        if (code == null || !code.contains("-")) return null;
        String[] p = code.split("-", 2);
        try {
            double lo = p[0].trim().isEmpty() ? 0 : Double.parseDouble(p[0].trim());
            double hi = p[1].trim().isEmpty() ? Double.MAX_VALUE : Double.parseDouble(p[1].trim());
            return new double[]{lo, hi};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean inRange(double v, double[] range) {
        return v >= range[0] && v < range[1];
    }

    /** The number of days a time code names ("1" today, "7" seven days), or 0 for none. */
    private static int days(String code) {
        return Math.max(0, StandInServer.parse(code == null ? "" : code, 0));
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.substring(0, 10));
        } catch (Exception e) {
            return null;
        }
    }

    static void register(StandInServer s) {
        // The user's register action (action 1 = opened Find): recorded; answers whether it is the first.
        s.route("/userService/api/app/userNurse/registerAction/getUserNurseRegisterAction", r -> {
            String userId = r.needUser().getString("id");
            String action = r.str("action");
            int before = 0;
            for (JSONObject a : s.where("userRegisterActions", "userId", userId)) {
                if (action.equals(a.getString("action"))) before++;
            }
            JSONObject rec = new JSONObject(true);
            rec.put("userId", userId);
            rec.put("action", action);
            rec.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            s.table("userRegisterActions").add(rec);
            JSONObject out = new JSONObject(true);
            out.put("action", action);
            out.put("firstTime", before == 0);
            out.put("count", before + 1);
            return out;
        });

        // FindBannerdata: the discover banner.
        s.route("/tradeService/api/app/discover/indexForMember", r -> {
            r.needUser();
            JSONObject out = new JSONObject(true);
            out.put("rotationPictureListVOList", banners(s, "discoverBanners", null));
            return out;
        });

        // BeanOrder: the waiting orders of the public pool (searchPortal 1, by cityCode) or of the
        // user's workstation (searchPortal 2), filtered by amount, service date and product type.
        s.route("/tradeService/api/app/discover/getAcceptableOrderList", r -> {
            String userId = r.needUser().getString("id");
            boolean workstationPool = "2".equals(r.str("searchPortal"));
            String workstationId = workstationPool ? WorkstationEndpoints.workstationOf(s, userId) : "";
            String cityCode = workstationPool ? "" : r.str("cityCode");
            double[] amount = range(r.str("amountEnum"));
            int days = days(r.str("timeEnum"));
            LocalDate today = LocalDate.now();
            String classify = r.str("serviceProductClassifyId");
            List<JSONObject> list = new ArrayList<>();
            if (workstationId != null) {
                for (int i = 0; i < s.table("acceptableOrders").size(); i++) {
                    JSONObject o = s.table("acceptableOrders").getJSONObject(i);
                    if (o.getIntValue("orderStatus") != WAITING) continue;
                    String owner = o.getString("workstationId");
                    if (!workstationId.equals(owner == null ? "" : owner)) continue;
                    if (!cityCode.isEmpty() && !cityCode.equals(o.getString("contactsCityCode"))) continue;
                    if (amount != null && !inRange(o.getDoubleValue("orderTotalAmountCNY"), amount)) continue;
                    if (!classify.isEmpty() && !classify.equals(o.getString("serviceProductClassifyId"))) continue;
                    if (days > 0) {
                        LocalDate d = date(o.getString("firstServiceTime"));
                        if (d == null || d.isBefore(today) || !d.isBefore(today.plusDays(days))) continue;
                    }
                    JSONObject row = new JSONObject(true);
                    for (String k : new String[]{"orderId", "orderNo", "serviceProductName", "orderTotalAmountCNY",
                            "firstServiceTime", "contactsCity", "contactsArea", "isSpecialOrder"}) {
                        row.put(k, o.get(k));
                    }
                    list.add(row);
                }
            }
            list.sort(Comparator.comparing((JSONObject o) -> String.valueOf(o.get("firstServiceTime"))));
            return r.page(list);
        });

        // BeanRecommendService: the service products on sale, filtered by type, price and listing date
        // (serviceTimeSection: listed within that many days), most served first.
        s.route("/tradeService/api/app/serviceProduct/getServiceProductListByUserId", r -> {
            r.needUser();
            String classify = r.str("serviceProductClassifyId");
            double[] amount = range(r.str("amountEnum"));
            int days = days(r.str("serviceTimeSection"));
            LocalDate today = LocalDate.now();
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < s.table("recommendServiceProducts").size(); i++) {
                JSONObject p = s.table("recommendServiceProducts").getJSONObject(i);
                if (!p.getBooleanValue("onSale")) continue;
                if (!classify.isEmpty() && !classify.equals(p.getString("serviceProductClassifyId"))) continue;
                if (amount != null && !inRange(p.getDoubleValue("serviceProductAmount"), amount)) continue;
                if (days > 0) {
                    LocalDate d = date(p.getString("onlineTime"));
                    if (d == null || d.isAfter(today) || !d.isAfter(today.minusDays(days))) continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("id", p.getString("id"));
                row.put("serviceProductName", p.getString("serviceProductName"));
                row.put("serviceTotalPeoples", String.valueOf(p.getIntValue("serviceTotalPeoples")));
                row.put("serviceTotalTimes", p.getString("serviceTotalTimes"));
                row.put("serviceProductAmount", p.getString("serviceProductAmount"));
                list.add(row);
            }
            list.sort(Comparator.comparingInt((JSONObject p) -> -Integer.parseInt(p.getString("serviceTotalPeoples"))));
            JSONObject out = new JSONObject(true);
            out.put("serviceProductDetailVOList", r.page(list));
            return out;
        });
    }
}
