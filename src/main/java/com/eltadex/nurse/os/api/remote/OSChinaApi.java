/*
 * Static helpers that each turn one client action into a call on the app's remote API. Each fills
 * a RequestParams with the fields the server expects plus a "method" value naming the server
 * operation. It then hands the params and the caller's AsyncHttpResponseHandler to
 * ApiHttpClient.get or post, so results arrive later through that handler and nothing is returned.
 * List requests page with pageIndex and a fixed pageSize of 20. Some helpers read the current
 * user's id from AppContext, the class holds no state of its own, and the last group builds page
 * URL strings instead of sending requests.
 */
package com.eltadex.nurse.os.api.remote;

import android.text.TextUtils;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.os.api.ApiHttpClient;
import com.eltadex.nurse.utils.LocationUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 接口定义访问
 *
 */
public class OSChinaApi {

    /**
     * The server's "catalog" field is filled from sid, and page becomes pageIndex; the reply goes
     * to handler once the request completes.
     */
    public static void getNewsList(int catalog, int page, int sid,
                                   AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("catalog", sid);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        params.put("method", "jkhh.sns.news.list");
        ApiHttpClient.get(params, handler);
    }

    public static void getMyNewsList(int page, int uid, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        params.put("method", "jkhh.sns.my.newsList");
        ApiHttpClient.get(params, handler);
    }

    /**
     * Builds the same request as getNewsList (same method name and fields), with sid as catalog
     * and pageIndex passed through, so both calls return the same list for the same arguments.
     */
    public static void getBlogList(String type, int pageIndex, int sid,
                                   AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("catalog", sid);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("method", "jkhh.sns.news.list");
        ApiHttpClient.get(params, handler);
    }

    /**
     * 动弹的点赞列表
     *
     * @param handler
     */
    public static void getTweetLikeList(AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("method", "jkhh.sns.my.tweetLike");
        params.put("uid", AppContext.getInstance().getUserInfo().mUid);
        params.put("pageIndex", 1);
        params.put("pageSize", 20);
        ApiHttpClient.get(params, handler);
    }

    public static void getActiveList(int uid, int catalog, int page,
                                     AsyncHttpResponseHandler handler, boolean isReplyMe) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        // The flag picks the server operation: true asks for "jkhh.sns.active.list", false for
        // "jkhh.sns.my.activeList"; the other fields are the same in both cases.
        params.put("method", isReplyMe ? "jkhh.sns.active.list" : "jkhh.sns.my.activeList");
        ApiHttpClient.get(params, handler);
    }


    public static void getFriendList(int uid, int relation, int page,
                                     AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        // relation is passed through as a number, so its meaning is whatever the server assigns to
        // that value.
        params.put("relation", relation);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        params.put("method", "jkhh.sns.friends.list");
        ApiHttpClient.get(params, handler);
    }

    public static void getTMessageList(int uid, int listType, int page,
                                       AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        // msg_type is fixed at 3 here, while oceanbottleBox sends the caller's msgType to the same
        // "mybottle" operation; this call also adds list_type.
        params.put("msg_type", 3);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        params.put("list_type", listType);
        params.put("method", "jkhh.cure.message.mybottle");

        ApiHttpClient.get( params, handler);
    }

    public static void getTeacherList(int uid, String tags, int page,
                                      AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        // tags goes out as the caller's string, with no encoding applied here.
        params.put("tags", tags);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        params.put("method", "jkhh.advisor.info.list");
        ApiHttpClient.get(params, handler);
    }

    public static void getFavoriteList(int uid, int type, int page,
                                       AsyncHttpResponseHandler handler) {
        // Only uid and the paging fields reach the server, so the favorites returned depend on uid
        // and page alone.
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        params.put("method", "jkhh.sns.favorite.list");
        ApiHttpClient.get(params, handler);
    }

    /**
     * 根据类别获取评论列表
     *
     * @param id
     * @param catalog
     * @param page
     * @param handler
     */
    public static void getCommentList(int id, int catalog, int page,
                                      AsyncHttpResponseHandler handler) {
        // Only id and the paging fields are sent, so the comment list is chosen by id alone.
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        params.put("method", "jkhh.sns.comment.singeList");
        ApiHttpClient.get(params, handler);

    }

    /**
     * 获取私信列表，msgid 为 0 时取对话列表，否则取回复列表
     *
     * @param msgid
     * @param id
     * @param catalog
     * @param page
     * @param handler
     */
    public static void getMessageList(int msgid, int id, int catalog, int page,
                                      AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("msg_id", msgid);
        // The sender's uid comes from AppContext rather than a parameter, so user info must be
        // loaded first; the id argument goes out as hisuid.
        params.put("uid",  AppContext.getInstance().getUserInfo().mUid);
        params.put("hisuid", id);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        params.put("method",
                msgid == 0 ? "jkkh.sns.letter.talkList" : "jkhh.sns.letter.replyList");
        ApiHttpClient.get(params, handler);
    }

    /**
     * Identical request to getOceanMessageList field for field: msgType, listType, hisuid and
     * paging pass through, id becomes msg_id, and uid comes from AppContext.
     */
    public static void getTeacherMessageList(int msgType,int listType, int hisuid, int id,
                                       int page, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("msg_type", msgType);
        params.put("uid",  AppContext.getInstance().getUserInfo().mUid);
        params.put("msg_id", id);
        params.put("hisuid", hisuid);
        params.put("list_type", listType);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        params.put("method", "jkhh.sns.letter.replyList");
        ApiHttpClient.get( params, handler);
    }

    /**
     * 获取海浪评论列表
     * @param msgType
     * @param listType
     * @param hisuid
     * @param id
     * @param page
     * @param handler
     */
    public static void getOceanMessageList(int msgType,int listType, int hisuid, int id,
                                       int page, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("msg_type", msgType);
        params.put("uid",  AppContext.getInstance().getUserInfo().mUid);
        params.put("msg_id", id);
        params.put("hisuid", hisuid);
        params.put("list_type", listType);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        params.put("method", "jkhh.sns.letter.replyList");
        ApiHttpClient.get( params, handler);
    }

    /**
     * Sends the same field set as the getMyNewsList overload below; only the method name differs,
     * so the two return different data for the same user pair.
     */
    public static void getUserInformation(int uid, int hisuid, String hisname,
                                          int pageIndex, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("hisuid", hisuid);
        params.put("hisname", hisname);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("method", "jkhh.sns.user.information");
        ApiHttpClient.get(params, handler);
    }

    /**
     * @param uid
     * @param hisuid
     * @param hisname
     * @param pageIndex
     * @param handler
     *
     *          获取朋友圈动态列表
     */

    public static void getMyNewsList(int uid, int hisuid, String hisname,
                                     int pageIndex, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("hisuid", hisuid);
        params.put("hisname", hisname);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("method", "jkhh.sns.my.newsList");
        ApiHttpClient.get(params, handler);
    }


    public static void updateRelation(int uid, int hisuid, int newrelation,
                                      AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("hisuid", hisuid);
        params.put("relation", newrelation);
        params.put("method", "jkhh.sns.user.updateRelation");
        // Relation changes go out as POST, like the other write operations in this class, while
        // most list reads use GET.
        ApiHttpClient.post(params, handler);
    }

    public static void updateSetting(String uid, String name, String orgName,
                                     String sign, String tags, String experience,
                                     AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        try {
            // name, orgname and signature are percent-encoded as UTF-8 before being added, so an
            // input like "a b" is sent as "a+b"; URLEncoder.encode throws a NullPointerException
            // on a null value, so all three must be non-null.
            params.put("name", URLEncoder.encode(name, "UTF-8"));
            params.put("orgname", URLEncoder.encode(orgName, "UTF-8"));
            params.put("signature", URLEncoder.encode(sign, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
        }
        // tags and experience are added as given, without the encoding applied to the three fields
        // above.
        params.put("tags", tags);
        // is_show is fixed at 1 on every profile update.
        params.put("is_show", 1);
        params.put("experience", experience);
        params.put("method", "jkhh.advisor.info.update");
        ApiHttpClient.post(params, handler);

    }


    public static void applyTeacher(String uid, String name, String orgName,
                                    String cellphone, String certificate, String experience,
                                    String email, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        try {
            // name, orgname, email and certificate are UTF-8 percent-encoded first, so none of
            // them may be null; cellphone and experience below go out unchanged.
            params.put("name", URLEncoder.encode(name, "UTF-8"));
            params.put("orgname", URLEncoder.encode(orgName, "UTF-8"));
            params.put("email", URLEncoder.encode(email, "UTF-8"));
            params.put("certificate", URLEncoder.encode(certificate, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
        }
        params.put("cellphone", cellphone);
        params.put("experience", experience);
        params.put("method", "jkhh.advisor.info.add");
        ApiHttpClient.post(params, handler);

    }

    /**
     * Reads the same "jkhh.sns.my.information" operation as getTInfo, but by GET and for a uid the
     * caller supplies.
     */
    public static void getMyInformation(int uid, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("method", "jkhh.sns.my.information");

        ApiHttpClient.get(params, handler);
    }

    public static void getNewsDetail(int id,
                                     AsyncHttpResponseHandler handler) {
        // The two-argument RequestParams constructor seeds the params with the id field before the
        // method is added.
        RequestParams params = new RequestParams("id", id);
        params.put("method", "jkhh.sns.news.detail");
        final UserInfo ui = AppContext.getInstance().getUserInfo();
        // uid is attached only when user info exists, so a detail can be fetched without a
        // logged-in user, and the server then gets no uid field.
        if (null != ui) {
            params.put("uid", ui.mUid);
        }
        ApiHttpClient.get(params, handler);
    }

    public static void publicComment(int catalog, int id, String uid,
                                     String content, int isPostToMyZone, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        // New comments go to "jkhh.sns.comment.pub" with catalog fixed at 1 and objid set to the
        // commented item's id.
        params.put("catalog", 1);
        params.put("objid", id);
        params.put("uid", uid);
        params.put("content", content);
        params.put("method", "jkhh.sns.comment.pub");

        ApiHttpClient.post(params, handler);
    }

    public static void replyComment(int id, int catalog, int replyid,
                                    int authorid, int uid, String content, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        // Replies use the same operation as publicComment but with catalog fixed at 2 and objid
        // set to replyid, so the server tells a reply from a new comment by catalog.
        params.put("catalog", 2);
        params.put("objid", replyid);
        params.put("uid", uid);
        params.put("content", content);
        params.put("method", "jkhh.sns.comment.pub");

        ApiHttpClient.post(params, handler);
    }

    public static void cleanMessage(int uid, int msgtype, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("msgtype", msgtype);
        params.put("method", "jkhh.sns.message.clean");
        ApiHttpClient.post(params, handler);
    }

    public static void deleteComment(int msgid, int id, int uid,
                                     AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        // id, uid and msgid all go out as given, with msgid sent under the msg_id key.
        params.put("id", id);
        params.put("uid", uid);
        params.put("msg_id", msgid);
        params.put("method", "jkhh.sns.letter.detailDel");
        ApiHttpClient.post(params, handler);
    }

    /**
     * addFavorite and delFavorite send the same uid and objid fields and differ only in the method
     * name.
     */
    public static void addFavorite(int uid, int objid, int type,
                                   AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("objid", objid);
        params.put("method", "jkhh.sns.favorite.add");
        ApiHttpClient.post(params, handler);
    }

    public static void getTagList(AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("method", "jkhh.advisor.tags.list");
        params.put("tag_ids", "");
        ApiHttpClient.post(params, handler);
    }

    /**
     * The uid comes from AppContext.getLoginUid() instead of a parameter, and the request is sent
     * by POST, unlike getMyInformation.
     */
    public static void getTInfo(AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", AppContext.getInstance().getLoginUid());
        params.put("method", "jkhh.sns.my.information");
        ApiHttpClient.post(params, handler);
    }

    public static void delFavorite(int uid, int objid, int type,
                                   AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("objid", objid);
        params.put("method", "jkhh.sns.favorite.delete");
        ApiHttpClient.post(params, handler);
    }

    public static void addGood(int uid, int objid, int type,
                               AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("objid", objid);
        // goodType is fixed at 1 for both adding and removing a like, so the pair stays symmetric.
        params.put("goodType", 1);
        params.put("method", "jkhh.sns.good.add");
        ApiHttpClient.post(params, handler);
    }

    public static void delGood(int uid, int objid, int type,
                               AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("objid", objid);
        params.put("goodType", 1);
        params.put("method", "jkhh.sns.good.delete");
        ApiHttpClient.post(params, handler);
    }

    public static void getSearchList(String catalog, String content,
                                     int pageIndex, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        // catalog is fixed at 0 here, and the catalog argument is not placed in the request.
        params.put("catalog", 0);
        // TextUtils.isEmpty is true for both null and "", so a blank search sends no content field
        // at all; otherwise the text is UTF-8 percent-encoded first.
        if (!TextUtils.isEmpty(content)) {
            try {
                params.put("content", URLEncoder.encode(content, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }
        }
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("method", "jkhh.sns.news.search");
        ApiHttpClient.get(params, handler);
    }

    public static void publicMessage(int uid, int receiver, String content,
                                     AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("hisuid", receiver);
        params.put("content", content);
        params.put("method", "jkhh.sns.letter.send");
        ApiHttpClient.post(params, handler);
    }

    public static void publicTeacherMessage(int uid, int receiver, String content,int msgType,int bottleId,
                                     AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("hisuid", receiver);
        try {
            // content is percent-encoded as UTF-8 before adding, so it must not be null; msg_type
            // and bottle_id then tie the message to a bottle conversation.
            params.put("content", URLEncoder.encode(content, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
        }
        params.put("msg_type",msgType);
        params.put("bottle_id",bottleId);
        params.put("method", "jkhh.sns.letter.send");
        ApiHttpClient.post(params, handler);
    }

    public static void pollMessage(int uid, int msgid, int maxid, int msgType,
                                   AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("msg_id", msgid);
        // The maxid argument is sent as reply_maxid next to msg_id and msg_type.
        params.put("reply_maxid", maxid);
        params.put("msg_type", msgType);
        params.put("method", "jkhh.sns.letter.poll");
        ApiHttpClient.post(params, handler);
    }

    public static void deleteMessage(int uid, int friendid,
                                     AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        // This operation reads the other party under the key "hisid", not "hisuid" as the send
        // calls use, so the key name here must match what the server expects.
        params.put("hisid", friendid);
        params.put("method", "jkhh.sns.letter.msgDel");
        ApiHttpClient.post(params, handler);
    }

    public static void deleteNews(int id, int uid,
                                  AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        // Topics are deleted by topic_id, while deleteActives sends its id as post_id to a
        // different operation.
        params.put("topic_id", id);
        params.put("uid", uid);
        params.put("method", "jkhh.sns.news.delTopic");
        ApiHttpClient.post(params, handler);
    }

    public static void deleteActives(int id, int uid,
                                     AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("post_id", id);
        params.put("uid", uid);
        params.put("method", "jkhh.sns.news.delReply");
        ApiHttpClient.post(params, handler);
    }

    /**
     * Sends the same four fields to the same operation as oceanGood, but the id comes first and
     * the user second here, so callers must keep the argument order straight.
     */
    public static void addGoodTeacher(int id, int uid, int msgType, int hisuid,
                                      AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("msg_id", id);
        params.put("uid", uid);
        params.put("msg_type", msgType);
        params.put("hisid", hisuid);
        params.put("method", "jkhh.cure.message.goodadd");
        ApiHttpClient.post(params, handler);
    }

    /**
     * isShowName and oceanUsershow send identical fields to "jkhh.sns.user.show"; this one takes
     * uid as an int, the other as a String.
     */
    public static void isShowName(int uid, int showType, int isShow,
                                  AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("showType", showType);
        params.put("is_show", isShow);
        params.put("method", "jkhh.sns.user.show");
        ApiHttpClient.post(params, handler);
    }

    public static void cannelAdvisor(int uid, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("method", "jkhh.advisor.info.cancel");
        ApiHttpClient.post(params, handler);
    }

    public static void getMessageList(int uid, int pageIndex,
                                      AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("method", "jkhh.sns.letter.list");
        ApiHttpClient.get(params, handler);
    }

    /**
     * Uses the logged-in uid from AppContext; the overload below takes the uid from the caller and
     * otherwise builds the same request.
     */
    public static void getNotices(AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", AppContext.getInstance().getLoginUid());
        params.put("method", "jkhh.sns.user.notice");
        ApiHttpClient.get(params, handler);
    }

    public static void getNotices(int uid, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("method", "jkhh.sns.user.notice");
        ApiHttpClient.get(params, handler);
    }

    public static void clearNotice(int uid, int type,
                                   AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("type", type);
        params.put("method", "jkhh.sns.user.clearNotice");
        ApiHttpClient.post(params, handler);
    }

    /**
     * No request is made; the int user id is appended to the query string and the URL is returned
     * for the caller to load, e.g. userId 42 gives a string ending in "uid=42".
     */
    public static String home(int userId) {
        String url = "http://api2.nurse.example/app/index.html?method=jkhh.home.index&uid=" + userId;
        return url;
    }

    /**
     * Both ints are appended as raw query values, e.g. architecture 2 and zhshd_code 15 end the
     * URL with "&architecture=2&zhshd_code=15".
     */
    public static String getAnalysis(int architecture,int zhshd_code ) {
        String url = "http://api2.nurse.example/app/index.html?method=jkhh.h5.examQuestion&architecture="+architecture+"&zhshd_code="+zhshd_code;
        return url;
    }

    /**
     * Like home, the string is built by plain concatenation, so the uid part always holds the
     * decimal form of the int.
     */
    public static String today(int userId) {
        String url = "http://api2.nurse.example/app/index.html?method=jkhh.sns.user.today&uid=" + userId;
        return url;
    }

    public static String myIntegral(int userId) {
        String url = "http://api2.nurse.example/app/index.html?method=jkhh.h5.myPoints&uid=" + userId;
        return url;
    }

    public static String myTask(int userId) {
        String url = "http://api2.nurse.example/app/index.html?method=jkhh.h5.taskCenter&uid=" + userId;
        return url;
    }

    /**
     * 扔瓶子，带上当前位置（经度,纬度）
     *
     * @param userId
     * @param content
     * @param handler
     */
    public static void oceanThrowBottle(int userId, String content,
                                        AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        params.put("content", content);
        // The location field is added only when LocationUtils returns an array of exactly two
        // values; with null or any other length the bottle is still sent, without location.
        double[] location = LocationUtils.getLocation();
        if (location != null && location.length == 2) {
            // The two doubles are joined with a comma using Java's default double formatting, e.g.
            // {1.5, 2.25} becomes "1.5,2.25".
            params.put("location", new StringBuilder(location[0]+"").append(",")
                    .append(location[1]+"").toString());
        }
        params.put("method", "jkhh.cure.bottle.cast");
        ApiHttpClient.post(params, handler);
    }

    public static void oceanGood(int userId, int msgId, int msgType,
                                 int hisId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        params.put("msg_id", msgId);
        params.put("msg_type", msgType);
        params.put("hisid", hisId);
        params.put("method", "jkhh.cure.message.goodadd");
        ApiHttpClient.post(params, handler);
    }

    /**
     * The request carries uid, msg_id and hisid to "jkhh.cure.message.best"; msgType is taken as
     * an argument but is not placed in the request.
     */
    public static void oceanBest(int userId, int msgId, int msgType, int hisId,
                                 AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        params.put("msg_id", msgId);
        params.put("hisid", hisId);
        params.put("method", "jkhh.cure.message.best");
        ApiHttpClient.post(params, handler);
    }

    /**
     * 捞瓶子，带上当前位置（经度,纬度）
     *
     * @param userId
     * @param handler
     */
    public static void oceanGainBottle(int userId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        // Same location rule as oceanThrowBottle: two values give a "first,second" string,
        // anything else leaves the field out; this request goes out by GET.
        double[] location = LocationUtils.getLocation();
        if (location != null && location.length == 2) {
            params.put("location", new StringBuilder(location[0]+"").append(",")
                    .append(location[1]+"").toString());
        }
        params.put("method", "jkhh.cure.bottle.dredged");
        ApiHttpClient.get(params, handler);
    }

    /**
     * Giving up a bottle is sent by GET with the bottle id, while accepting one in oceanGainAccept
     * is sent by POST with a msg_type as well.
     */
    public static void oceanGainReject(int userId, int bottleId,
                                       AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        params.put("bottle_id", bottleId);
        params.put("method", "jkhh.cure.bottle.giveUp");
        ApiHttpClient.get(params, handler);
    }

    public static void oceanGainAccept(int userId, int msgType, int bottleId,
                                       AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        params.put("bottle_id", bottleId);
        params.put("msg_type", msgType);
        params.put("method", "jkhh.cure.bottle.begincure");
        ApiHttpClient.post(params, handler);
    }

    /**
     * Paged like the other lists at 20 per page, with msgType passed through so the caller chooses
     * which bottle messages to list.
     */
    public static void oceanbottleBox(int userId, int msgType, int pageIndex,
                                      AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        params.put("msg_type", msgType);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("method", "jkhh.cure.message.mybottle");
        ApiHttpClient.get(params, handler);
    }

    public static void oceanUsershow(String userId,int showType, int isShow,
                                     AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        params.put("showType", showType);
        params.put("is_show", isShow);
        params.put("method", "jkhh.sns.user.show");
        ApiHttpClient.post(params, handler);
    }

    public static void oceanSettingUp(int userId, String name, String signature,
                                      AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        // nickname and signature are sent as given, unlike updateSetting, which percent-encodes
        // its signature first.
        params.put("nickname", name);
        params.put("signature", signature);
        params.put("method", "jkhh.sns.user.updateCureUser");
        ApiHttpClient.post(params, handler);
    }

    /**
     * Only the user id and the method name are sent, by GET.
     */
    public static void happy(int userId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        params.put("method", "jkhh.home.happy");
        ApiHttpClient.get(params, handler);
    }
}
