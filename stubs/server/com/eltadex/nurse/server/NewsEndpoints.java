package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The News tab (头条): the article channels and, per channel, the paged rows of articles and ads
 * with the channel's rotation banners.
 * Collections: newsChannels, newsArticles (channelId), newsAds (channelId, position = row index in
 * the channel's full list), newsBanners (navigationClassificationId); written by the app:
 * newsBannerAccesses (a banner tap), newsUps (userId, articleId), favourites (the collections, MeEndpoints), and the
 * counters readAmount / shareAmount of newsArticles.
 */
final class NewsEndpoints {

    private NewsEndpoints() {
    }

    static void register(StandInServer s) {
        String lines = "/operateService/api/app/lines";

        // every channel in its sort order, as BeanFirstChanner
        s.route(lines + "/getArticleNavigations", r -> {
            List<JSONObject> channels = all(s, "newsChannels");
            channels.sort(Comparator.comparingInt(c -> c.getIntValue("sort")));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : channels) {
                JSONObject b = new JSONObject(true);
                b.put("id", c.getString("id"));
                b.put("articleClassification", c.getString("articleClassification"));
                b.put("isLight", c.getIntValue("isLight"));
                out.add(b);
            }
            return out;
        });

        // BeanFrists: the channel's articles (pinned first, then newest first) with its ads put in
        // at their positions, paged; the channel's banners on the first page only (the app adds a
        // banner header for every answer that carries them)
        s.route(lines + "/getArtcles", r -> {
            String channelId = r.str("articleClassificationId");
            List<JSONObject> articles = s.where("newsArticles", "channelId", channelId);
            articles.sort(Comparator.comparingInt((JSONObject a) -> -a.getIntValue("stickFlag"))
                    .thenComparing(a -> a.getString("releaseTime"), Comparator.nullsLast(Comparator.reverseOrder())));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : articles) {
                JSONObject row = new JSONObject(true);
                row.put("article", article(a));
                rows.add(row);
            }
            List<JSONObject> ads = s.where("newsAds", "channelId", channelId);
            ads.sort(Comparator.comparingInt(ad -> ad.getIntValue("position")));
            for (JSONObject ad : ads) {
                JSONObject row = new JSONObject(true);
                row.put("msgAdvertisement", ad(ad));
                rows.add(Math.max(0, Math.min(rows.size(), ad.getIntValue("position"))), row);
            }
            JSONObject page = r.page(rows);
            List<JSONObject> banners = new ArrayList<>();
            if (page.getIntValue("pageNum") == 1) {
                List<JSONObject> bs = s.where("newsBanners", "navigationClassificationId", channelId);
                bs.sort(Comparator.comparingInt(b -> b.getIntValue("sort")));
                for (JSONObject b : bs) banners.add(banner(b));
            }
            JSONObject out = new JSONObject(true);
            out.put("pageInfo", page);
            out.put("rotationPictures", banners);
            return out;
        });
        // a banner tap is counted: one access record each
        s.route("/operateService/api/app/picture/saveAccess", r -> {
            JSONObject a = new JSONObject(true);
            a.put("id", "acc" + (s.table("newsBannerAccesses").size() + 1));
            a.put("rotationPictureId", r.str("id"));
            a.put("navigationClassificationId", r.str("navigationClassificationId"));
            a.put("putChannelId", r.str("putChannelId"));
            a.put("rotationPictureTitle", r.str("rotationPictureTitle"));
            a.put("userId", r.user == null ? null : r.user.getString("id"));
            s.table("newsBannerAccesses").add(a);
            return null;
        });

        // BeanArtDetails: the article with its counters and the user's like/collect state;
        // isReadAmount "1" counts one more read
        s.route(lines + "/getArtcleDetail", r -> {
            String userId = r.needUser().getString("id");
            JSONObject a = article(s, r.str("id"));
            if ("1".equals(r.str("isReadAmount"))) a.put("readAmount", a.getIntValue("readAmount") + 1);
            JSONObject b = article(a);
            b.put("articleContent", a.getString("articleContent"));
            b.put("upAmount", s.where("newsUps", "articleId", a.getString("id")).size());
            b.put("upState", mark(s, "newsUps", userId, a.getString("id")) == null ? 0 : 1);
            int collections = 0, mine = 0;
            for (JSONObject f : s.where("favourites", "targetId", a.getString("id"))) {
                if (!"news".equals(f.getString("kind"))) continue;
                collections++;
                if (f.getString("userId").equals(userId)) mine = 1;
            }
            b.put("collectionAmount", collections);
            b.put("collectionState", mine);
            b.put("shareAmount", a.getIntValue("shareAmount"));
            return b;
        });

        // like (state 1) or take the like back (state 0)
        s.route(lines + "/up", r -> {
            setMark(s, "newsUps", r.needUser().getString("id"), article(s, r.str("id")).getString("id"), "1".equals(r.str("state")));
            return null;
        });

        // collect (state 1) or drop (state 0) an article (type 1)

        // one more share of the article
        s.route(lines + "/share", r -> {
            JSONObject a = article(s, r.str("id"));
            a.put("shareAmount", a.getIntValue("shareAmount") + 1);
            return null;
        });
    }

    private static JSONObject article(StandInServer s, String id) {
        JSONObject a = s.first("newsArticles", "id", id);
        if (a == null) throw new StandInServer.ApiError(404, "文章不存在");
        return a;
    }

    /** The user's record on the article in the table, or null. */
    private static JSONObject mark(StandInServer s, String table, String userId, String articleId) {
        for (JSONObject m : s.where(table, "articleId", articleId)) {
            if (userId.equals(m.getString("userId"))) return m;
        }
        return null;
    }

    private static void setMark(StandInServer s, String table, String userId, String articleId, boolean on) {
        JSONObject m = mark(s, table, userId, articleId);
        if (on && m == null) {
            m = new JSONObject(true);
            m.put("userId", userId);
            m.put("articleId", articleId);
            s.table(table).add(m);
        } else if (!on && m != null) {
            s.table(table).remove(m);
        }
    }

    private static List<JSONObject> all(StandInServer s, String table) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < s.table(table).size(); i++) out.add(s.table(table).getJSONObject(i));
        return out;
    }

    /** BeanFrists.PageInfoBean.ListBean.ArticleBean */
    private static JSONObject article(JSONObject a) {
        JSONObject b = new JSONObject(true);
        b.put("id", a.getString("id"));
        b.put("articleTitle", a.getString("articleTitle"));
        b.put("articleSource", a.getString("articleSource"));
        b.put("articleCovers", a.getString("articleCovers"));
        b.put("readAmount", a.getIntValue("readAmount"));
        b.put("releaseTime", a.getString("releaseTime"));
        b.put("stickFlag", a.getIntValue("stickFlag"));
        return b;
    }

    /** BeanFrists.PageInfoBean.ListBean.MsgAdvertisementBean */
    private static JSONObject ad(JSONObject a) {
        JSONObject b = new JSONObject(true);
        b.put("id", a.getString("id"));
        b.put("advertisementPicture", a.getString("advertisementPicture"));
        b.put("advertisingHeadlines", a.getString("advertisingHeadlines"));
        b.put("linkAddress", a.getString("linkAddress"));
        return b;
    }

    /** BeanFrists.RotationPicturesBean */
    private static JSONObject banner(JSONObject a) {
        JSONObject b = new JSONObject(true);
        b.put("id", a.getString("id"));
        b.put("linkAddress", a.getString("linkAddress"));
        b.put("navigationClassificationId", a.getString("navigationClassificationId"));
        b.put("putChannelId", a.getString("putChannelId"));
        b.put("rotationPicture", a.getString("rotationPicture"));
        b.put("rotationPictureTitle", a.getString("rotationPictureTitle"));
        return b;
    }
}
