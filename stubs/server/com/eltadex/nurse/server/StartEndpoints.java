package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The start: open-screen ad, system info and tabs, upgrade check, the dictionaries MainPresenter caches; push messages opened. */
final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register(StandInServer s) {
        String op = "/operateService/api/app";
        // the first open-screen ad that is switched on
        s.route(op + "/open/load", r -> {
            JSONObject out = new JSONObject(true);
            JSONObject ad = s.first("openScreen", "enabled", true);
            out.put("haveFlag", ad == null ? 0 : 1);
            out.put("openScreenPageVO", ad);
            return out;
        });
        s.route(op + "/sys/info/getSystemInfo", r -> s.table("systemInfo").getJSONObject(0));
        s.route(op + "/tabs/load", r -> s.table("systemInfo").getJSONObject(0).getJSONObject("appTabs"));
        s.route(op + "/popupwin/load", r -> s.table("popups"));
        // the newest version record
        s.route(op + "/upgrade/check", r -> {
            JSONArray v = s.table("versions");
            return v.isEmpty() ? new JSONObject() : v.getJSONObject(v.size() - 1);
        });
        s.route("/operateService/api/dictionary/listCityInitial", r -> {
            List<JSONObject> cities = new ArrayList<>();
            List<JSONObject> hot = new ArrayList<>();
            for (int i = 0; i < s.table("cities").size(); i++) {
                JSONObject c = s.table("cities").getJSONObject(i);
                cities.add(c);
                if (c.getBooleanValue("hot")) hot.add(c.clone()); // a copy: a shared record would go out as a "$ref"
            }
            JSONObject out = new JSONObject(true);
            out.put("cityList", cities);
            out.put("hotCityList", hot);
            return out;
        });
        s.route("/tradeService/api/app/discover/getProductClassifyList", r -> s.table("productClassify"));
        s.route("/operateService/api/base/basicDictionary/get", r -> s.table("dictionary").getJSONObject(0));
        s.route("/searchService/api/search/result/selection/getSearchSortWord", r -> s.table("searchSortWord").getJSONObject(0));
        s.route("/messageService/api/app/push/getUnReadCountByUserId", r -> {
            String userId = r.needUser().getString("id");
            int n = 0;
            for (JSONObject m : s.where("messages", "userId", userId)) {
                if (!m.getBooleanValue("read")) n++;
            }
            return n;
        });
        // a push message's notification was opened (openFlag 1) or ignored: kept per task and user
        s.route("/messageService/api/app/push/open", r -> {
            JSONObject o = new JSONObject(true);
            o.put("taskId", r.str("taskId"));
            o.put("userId", r.needUser().getString("id"));
            o.put("openFlag", r.str("openFlag"));
            s.table("pushOpens").add(o);
            return null;
        });
    }
}
