/*
 * Wraps the question-bank endpoints: the download list from a max id, a member's papers in a pack,
 * one paper's detail and a question's audio. Each method checks that all its string arguments are
 * non-null, builds an anonymous ApiParamBuilder naming the DTO to parse, and posts through the
 * inherited sendPostRequest with the shared Gson. Unlike the purchase calls, the member and user
 * ids arrive as arguments rather than being read from AppContext. If any argument is null, nothing
 * is sent and the callback is never invoked.
 */
package com.eltadex.nurse.api;

import com.google.gson.Gson;
import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.asynchttp.RequestParams;
import com.eltadex.nurse.dto.GetMyPapersInfoData;
import com.eltadex.nurse.dto.GetMyPapersListData;
import com.eltadex.nurse.dto.GetTkData;
import com.eltadex.nurse.dto.QuestionAudio;

public class TkApis extends HttpApiBase {

    private TkApis() {

    }
    
    public static void getTkInfoList(final String memberId, final String maxId, RequestCallback callback) {
        // The guard uses & rather than &&, so every null check runs; with plain comparisons the
        // outcome is the same.
        if (memberId != null & maxId != null) {

            ApiParamBuilder builder = new ApiParamBuilder() {

                @Override
                public Class<?> getParseClazz() {
                    return GetTkData.class;
                }

                // Both values are strings and are sent exactly as given, with no conversion.
                @Override
                public void addParams(RequestParams params) {
                    params.put("member_id", memberId);
                    params.put("max_id", maxId);
                }

            };
            Gson gson = AppContext.getInstance().getGson();
            sendPostRequest("jkhh.tk.downloadList", builder,
                    callback, gson);
        }
    }
    
    /**
     * getMyPaperInfo reuses these three fields and adds paper_id; the reply here is parsed as
     * GetMyPapersListData.
     */
    public static void getMyPapersList(final String uid, final String memberId, final String packId, RequestCallback callback) {
        if (uid != null & memberId != null & packId != null) {

            ApiParamBuilder builder = new ApiParamBuilder() {

                @Override
                public Class<?> getParseClazz() {
                    return GetMyPapersListData.class;
                }

                @Override
                public void addParams(RequestParams params) {
                    params.put("uid", uid);
                    params.put("member_id", memberId);
                    params.put("pack_id", packId);
                }

            };
            Gson gson = AppContext.getInstance().getGson();
            sendPostRequest("jkhh.tk.papers", builder,
                    callback, gson);
        }
    }

    /**
     * All four ids must be non-null; a single null one skips the request.
     */
    public static void getMyPaperInfo(final String uid, final String memberId, final String packId, final String paperId, RequestCallback callback) {
        if (uid != null & memberId != null & packId != null & paperId != null) {

            ApiParamBuilder builder = new ApiParamBuilder() {

                @Override
                public Class<?> getParseClazz() {
                    return GetMyPapersInfoData.class;
                }

                @Override
                public void addParams(RequestParams params) {
                    params.put("uid", uid);
                    params.put("member_id", memberId);
                    params.put("pack_id", packId);
                    params.put("paper_id", paperId);
                }

            };
            Gson gson = AppContext.getInstance().getGson();
            sendPostRequest("jkhh.tk.paperInfo", builder,
                    callback, gson);
        }
    }

/**
 * Audio is looked up by uid and question code, and the reply is parsed as QuestionAudio.
 */
public static void getQuestionAudio(final String uid, final String code, RequestCallback callback) {
        
        if (uid != null & code != null) {

            ApiParamBuilder builder = new ApiParamBuilder() {

                @Override
                public Class<?> getParseClazz() {
                    return QuestionAudio.class;
                }

                @Override
                public void addParams(RequestParams params) {
                    params.put("uid", uid);
                    params.put("code", code);
                }

            };
            Gson gson = AppContext.getInstance().getGson();
            sendPostRequest("jkhh.tk.questionAudio", builder,
                    callback, gson);
        }

    }

}
