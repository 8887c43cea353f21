/*
 * Wraps the comment and feedback server calls. Each static method builds an anonymous
 * HttpApiBase.ApiParamBuilder that names the reply's DTO class and fills RequestParams, then posts
 * it with HttpApiBase.sendPostRequest under a dotted server method name, using the Gson instance
 * shared through AppContext. Results come back only through the caller's RequestCallback; the
 * methods return nothing and hold no state. Free-text fields (feedback content and contact,
 * nickname, comment content) are URL-encoded as UTF-8 before being put, while ids and page numbers
 * go in as given.
 */
package com.eltadex.nurse.api;

import android.content.Context;

import com.google.gson.Gson;
import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.asynchttp.RequestParams;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.CommentList;

import java.net.URLEncoder;

public class CommentApis {

    /**
     * 反馈接口
     * 参数说明：
     * qid 问题ID
     * content 反馈内容
     * contact 联系方式
     * member_id 用户ID
     */
    public static void reportError(Context context, final String qid,
            final String content, final String contact,
            final String member_id, HttpApiBase.RequestCallback handler) {
        // Built on each call, this builder captures the arguments, which is why they are declared
        // final.
        HttpApiBase.ApiParamBuilder apiparam = new HttpApiBase.ApiParamBuilder() {
            @Override
            public Class<?> getParseClazz() {
                return BaseDTO.class;
            }

            @Override
            public void addParams(RequestParams params) {
                // The try is needed because URLEncoder.encode declares
                // UnsupportedEncodingException. Any exception ends the puts early: for example, a
                // null content throws a NullPointerException, which leaves only qid in the params,
                // and the request is still sent.
                try {
                    params.put("qid", qid);
                    // Example: the content a b&c becomes a+b%26c before it is put.
                    params.put("content", URLEncoder.encode(content, "UTF-8"));
                    params.put("contact", URLEncoder.encode(contact, "UTF-8"));
                    params.put("member_id", member_id);
                } catch (Exception e) {
                }
            }
        };
        // The shared Gson from the application singleton is passed to HttpApiBase together with
        // the builder.
        Gson gson = AppContext.getInstance().getGson();
        HttpApiBase.sendPostRequest("jkhh.tk.saveRetroaction", apiparam,
                handler, gson);
    }

    /**
     * 修改昵称
     *
     * @param context
     * @param username
     * @param uid
     * @param handler
     */

    public static void updateNickName(Context context, final String uid, final String username,
                                      HttpApiBase.RequestCallback handler) {

        HttpApiBase.ApiParamBuilder apiparam = new HttpApiBase.ApiParamBuilder() {
            @Override
            public Class<?> getParseClazz() {
                return BaseDTO.class;
            }

            @Override
            public void addParams(RequestParams params) {
                try {
                    // Only the nickname is encoded; if it is null, the exception is swallowed
                    // before uid is put, so the request goes out with neither key.
                    params.put(ApiProtocolValues.KEY_USERNAME, URLEncoder.encode(username, "UTF-8"));
                    params.put(ApiProtocolValues.KEY_UID, uid);
                } catch (Exception e) {
                }
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        HttpApiBase.sendPostRequest(
                "jkhh.member.memberUpdateNickName", apiparam, handler, gson);
    }

    /**
     * 评论列表查询
     * 参数说明：
     * qid 问题ID
     * pageIndex 当前页数
     * pageSize 显示条数
     * member_id 用户ID
     */
    public static void getCommentList(Context context, final String pageIndex, final String qid,
                                      final String member_id, HttpApiBase.RequestCallback handler) {
        // Callers pass pageIndex first and then qid; both are strings and are sent unchanged.
        HttpApiBase.ApiParamBuilder apiparam = new HttpApiBase.ApiParamBuilder() {
            @Override
            public Class<?> getParseClazz() {
                // Unlike the other calls, this reply is parsed into CommentList rather than
                // BaseDTO.
                return CommentList.class;
            }

            @Override
            public void addParams(RequestParams params) {
                // Nothing here is encoded and nothing throws a checked exception, so no try block
                // is needed.
                params.put("qid", qid);
                params.put("pageIndex", pageIndex);
                // The page size is fixed at 5, so callers page by changing pageIndex only and
                // cannot change how many comments are requested.
                params.put("pageSize", "5");
                params.put("member_id", member_id);
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        HttpApiBase.sendPostRequest("jkhh.comment.getComments", apiparam,
                handler, gson);
    }

    /**
     * 问题详情页删除评论
     * 参数说明
     * pid 评论id
     * member_id 用户id
     */
    public static void delComment(Context context, final String pid,
                                  final String member_id, HttpApiBase.RequestCallback handler) {
        HttpApiBase.ApiParamBuilder apiparam = new HttpApiBase.ApiParamBuilder() {
            @Override
            public Class<?> getParseClazz() {
                return BaseDTO.class;
            }

            @Override
            public void addParams(RequestParams params) {
                // Deletes by comment id pid together with the member id; both are sent unencoded.
                params.put("pid", pid);
                params.put("member_id", member_id);
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        HttpApiBase.sendPostRequest("jkhh.comment.delComment", apiparam,
                handler, gson);
    }


    /**
     * 添加评论
     * qid 问题ID
     * content 评论内容
     * member_id 用户ID
     */
    public static void addComment(Context context, final String qid,
                                  final String content, final String member_id, HttpApiBase.RequestCallback handler) {
        HttpApiBase.ApiParamBuilder apiparam = new HttpApiBase.ApiParamBuilder() {
            @Override
            public Class<?> getParseClazz() {
                return BaseDTO.class;
            }

            @Override
            public void addParams(RequestParams params) {
                try {
                    params.put("qid", qid);
                    // Content is encoded as in reportError; a null content is swallowed after qid
                    // is put, so member_id is never sent.
                    params.put("content", URLEncoder.encode(content, "UTF-8"));
                    params.put("member_id", member_id);
                } catch (Exception e) {
                }
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        HttpApiBase.sendPostRequest("jkhh.comment.addComment", apiparam,
                handler, gson);
    }

    /**
     * 点赞
     * pid 评论Id
     * member_id 用户ID
     */
    public static void addGoodComment(Context context, final String pid,
                                      final String member_id, HttpApiBase.RequestCallback handler) {
        HttpApiBase.ApiParamBuilder apiparam = new HttpApiBase.ApiParamBuilder() {
            @Override
            public Class<?> getParseClazz() {
                return BaseDTO.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("pid", pid);
                params.put("member_id", member_id);
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        // The like goes to reclog.addLog rather than a comment method, with the same pid and
        // member_id pair that delComment sends.
        HttpApiBase.sendPostRequest("jkhh.reclog.addLog", apiparam,
                handler, gson);
    }
}
