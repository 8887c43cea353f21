/*
 * Sends the 资讯 module requests: navigation data, the slide-show images and two pages of the
 * article list. Each method returns without a request or callback if any required argument is
 * null. It then builds an anonymous ApiParamBuilder that names the reply DTO and writes the form
 * fields, and posts it through sendPostRequest with the Gson from AppContext. The navigation and
 * list calls mirror those in ZPApis but use different method names and DTO classes.
 */
package com.eltadex.nurse.api;

import com.google.gson.Gson;
import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.asynchttp.RequestParams;
import com.eltadex.nurse.dto.GetSlideShow;
import com.eltadex.nurse.dto.GetZXInfoList;
import com.eltadex.nurse.dto.GetZXNavData;

/**
 * 资讯模块API接口
 */
public class ZXApis extends HttpApiBase {

    /**
     * Private so the class is never instantiated; its calls are static.
     */
    private ZXApis() {
    }

    /**
     * 栏目数据
     *
     * @param navId
     * @param isFirst  是否首页
     * @param version  版本号
     * @param callback 请求回调函数
     */
    public static void getZXNavigationData(final String navId, boolean isFirst,
                                           final String version, RequestCallback callback) {
        if (navId == null || version == null) {
            return;
        }
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return GetZXNavData.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("nav_id", navId);
                params.put("V", version);
                // isFirst is turned into the text "1" or "0" for the isfirst field.
                if (isFirst) {//用作首页
                    params.put("isfirst", "1");
                } else {
                    params.put("isfirst", "0");
                }
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.cms.getNav", apiParamBuilder, callback, gson);
    }

    /**
     * 轮播
     *
     * @param columnId
     * @param pageSize 条数
     * @param maxId    起始id
     * @param callback 请求回调函数
     */
    public static void getZXSlideShowData(final String columnId,
                                          final String pageSize, final String maxId,
                                          RequestCallback callback) {
        if (columnId == null || pageSize == null || maxId == null) {
            return;
        }
        // The slide show uses the same column_id, page_size and max_id fields as the list request,
        // but posts to getImgs and parses into GetSlideShow.
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return GetSlideShow.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("column_id", columnId);
                params.put("page_size", pageSize);
                params.put("max_id", maxId);
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.article.getImgs", apiParamBuilder, callback,
                gson);
    }

    /**
     * 咨询列表
     *
     * @param columnId
     * @param pageSize 条数
     * @param maxId    起始id
     * @param callback 请求回调函数
     */
    public static void getZXInfoList(final String columnId, final String pageSize,
                                     final String maxId, RequestCallback callback) {
        if (columnId == null || pageSize == null || maxId == null) {
            return;
        }
        // The first list page sends max_id; the Next variant below sends min_id instead and
        // otherwise matches it, parsing into the same GetZXInfoList.
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return GetZXInfoList.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("column_id", columnId);
                params.put("page_size", pageSize);
                params.put("max_id", maxId);
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.article.getInfos", apiParamBuilder, callback, gson);
    }

    /**
     * 咨询列表-下滑
     *
     * @param columnId
     * @param pageSize 条数
     * @param minId    结束id
     * @param callback 请求回调函数
     */
    public static void getZXInfoListNext(final String columnId, final String pageSize,
                                         final String minId, RequestCallback callback) {
        if (columnId == null || pageSize == null || minId == null) {
            return;
        }
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return GetZXInfoList.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("column_id", columnId);
                params.put("page_size", pageSize);
                // min_id replaces max_id; only the field name and the getInfosNext method differ
                // from getZXInfoList.
                params.put("min_id", minId);
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.article.getInfosNext", apiParamBuilder,
                callback, gson);
    }

}
