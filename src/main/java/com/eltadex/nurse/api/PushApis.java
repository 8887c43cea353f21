/*
 * Fetches one pushed article's details by id: it posts article_id and parses the reply as
 * GetPushArticleInfoList. The private constructor keeps the class static-only.
 */
package com.eltadex.nurse.api;

import com.google.gson.Gson;
import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.asynchttp.RequestParams;
import com.eltadex.nurse.dto.GetPushArticleInfoList;

public class PushApis extends HttpApiBase {

    private PushApis() {

    }

    public static void getArticleInfoById(final String article_id,
            RequestCallback callback) {
        // A null id sends nothing, and the callback is never called, so the caller gets no failure
        // signal.
        if (article_id != null) {

            ApiParamBuilder builder = new ApiParamBuilder() {

                @Override
                public Class<?> getParseClazz() {
                    return GetPushArticleInfoList.class;
                }

                @Override
                public void addParams(RequestParams params) {
                    params.put("article_id", article_id);

                }

            };
            Gson gson = AppContext.getInstance().getGson();
            sendPostRequest("jkhh.article.getInfo", builder,
                    callback, gson);
        }
    }

}
