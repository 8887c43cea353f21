/*
 * Wraps four member purchase calls: two ask whether a chapter or a paper is already bought, and
 * two buy one. Each method builds an anonymous ApiParamBuilder that names Purchase as the response
 * type and fills in the form fields. It then hands that builder, the callback and the shared Gson
 * from AppContext to HttpApiBase.sendPostRequest under its own method name. The member id is never
 * an argument; each builder reads it from AppContext inside its addParams.
 */
package com.eltadex.nurse.api;

import com.google.gson.Gson;
import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.asynchttp.RequestParams;
import com.eltadex.nurse.dto.Purchase;

public class PurchaseApis {

    /**
     * Sends the same four fields as purchaseChapter, so changing a field name in one means
     * changing it in the other; only the method name differs.
     */
    public static void chapterIsPurchase(final String pieceCode, final String chapterCode ,final int product_type, HttpApiBase.RequestCallback callback) {
        HttpApiBase.ApiParamBuilder builder = new HttpApiBase.ApiParamBuilder() {
            @Override
            public Class<?> getParseClazz() {
                return Purchase.class;
            }

            @Override
            public void addParams(RequestParams params) {
                // The id is read when addParams runs, not when chapterIsPurchase is called, and
                // goes out as decimal text, e.g. 42 becomes "42".
                int uid = AppContext.getInstance().getMemberId();
                params.put("piece_code", pieceCode);
                params.put("chapter_code", chapterCode);
                // product_type is an int and is sent as its decimal text, e.g. 2 becomes "2".
                params.put("product_type", String.valueOf(product_type));
                params.put("member_id", String.valueOf(uid));
            }
        };
        
        Gson gson = AppContext.getInstance().getGson();
        HttpApiBase.sendPostRequest("jkhh.member.chapterIsPurchase", builder,
                callback, gson);
    }
    
    /**
     * Buys the chapter with the same fields as chapterIsPurchase, and the reply is also parsed as
     * Purchase.
     */
    public static void purchaseChapter(final String pieceCode, final String chapterCode ,final int product_type, HttpApiBase.RequestCallback callback) {
        HttpApiBase.ApiParamBuilder builder = new HttpApiBase.ApiParamBuilder() {
            @Override
            public Class<?> getParseClazz() {
                return Purchase.class;
            }

            @Override
            public void addParams(RequestParams params) {
                int uid = AppContext.getInstance().getMemberId();
                params.put("piece_code", pieceCode);
                params.put("chapter_code", chapterCode);
                params.put("product_type", String.valueOf(product_type));
                params.put("member_id", String.valueOf(uid));
            }
        };
        
        Gson gson = AppContext.getInstance().getGson();
        HttpApiBase.sendPostRequest("jkhh.member.purchaseChapter", builder,
                callback, gson);
    }

    
    /**
     * Papers are keyed by bag id plus paper id and, unlike chapters, carry no product type.
     */
    public static void paperIsPurchase(final String paperBagId, final String paperId ,HttpApiBase.RequestCallback callback) {
        HttpApiBase.ApiParamBuilder builder = new HttpApiBase.ApiParamBuilder() {
            @Override
            public Class<?> getParseClazz() {
                return Purchase.class;
            }

            @Override
            public void addParams(RequestParams params) {
                int uid = AppContext.getInstance().getMemberId();
                params.put("paper_bag_id", paperBagId);
                params.put("paper_id", paperId);
                params.put("member_id", String.valueOf(uid));
            }
        };
        
        Gson gson = AppContext.getInstance().getGson();
        HttpApiBase.sendPostRequest("jkhh.member.paperIsPurchase", builder,
                callback, gson);
    }
    
   
    /**
     * Buying counterpart of paperIsPurchase, sending the identical three fields.
     */
    public static void purchasePaper(final String paperBagId, final String paperId ,HttpApiBase.RequestCallback callback) {
        HttpApiBase.ApiParamBuilder builder = new HttpApiBase.ApiParamBuilder() {
            @Override
            public Class<?> getParseClazz() {
                return Purchase.class;
            }

            @Override
            public void addParams(RequestParams params) {
                int uid = AppContext.getInstance().getMemberId();
                params.put("paper_bag_id", paperBagId);
                params.put("paper_id", paperId);
                params.put("member_id", String.valueOf(uid));
            }
        };
        
        Gson gson = AppContext.getInstance().getGson();
        HttpApiBase.sendPostRequest("jkhh.member.purchasePaper", builder,
                callback, gson);
    }
}
