package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The Me tab's endpoints: the favourites (Collectpager).
 * Collections: favourites {id, userId, kind news|course, targetId, createdAt}, newsArticles, studyCourses.
 */
final class MeEndpoints {

    private MeEndpoints() {
    }

    static void register(StandInServer s) {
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
    }
}
