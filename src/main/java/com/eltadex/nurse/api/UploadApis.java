/*
 * Uploads files with form fields through NetworkUtil.post, reads the XML reply into a result bean
 * with XmlUtils, and copies its error code, message and any extra field into a BaseDTO for the
 * callback. addTucao runs the post on the caller's thread. updatePortrait and updateBook queue a
 * Runnable with EasyTask and call back from inside it. Failures differ: addTucao reports a default
 * BaseDTO through onRequestComplete, while the other two call onRequestFailure.
 */
package com.eltadex.nurse.api;

import android.content.Context;

import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.os.bean.BookResult;
import com.eltadex.nurse.os.bean.BookResultBean;
import com.eltadex.nurse.os.bean.Result;
import com.eltadex.nurse.os.bean.ResultBean;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.utils.NetworkUtil;
import com.eltadex.nurse.utils.XmlUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class UploadApis {
    public static void addTucao(Context context, String title, String content,
            String uid, String catalog, List<String> files,
            final HttpApiBase.RequestCallback callback) {
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            // Title and content are percent-encoded as UTF-8, e.g. a space becomes "+"; uid and
            // catalog go as given. A null title or content makes encode throw, which lands in the
            // catch below.
            map.put("title", URLEncoder.encode(title, "UTF-8"));
            map.put("content", URLEncoder.encode(content, "UTF-8"));
            map.put("uid", uid);

            map.put("catalog", catalog);

            Class<ResultBean> clazz = ResultBean.class;
            String response = NetworkUtil.post("jkhh.sns.news.publish", map, files);
            ResultBean baseBean = XmlUtils.toBean(clazz, response.getBytes());
            Result res = baseBean.getResult();

            BaseDTO result = new BaseDTO();
            // The numeric error code is turned into text by string concatenation, e.g. 0 becomes
            // "0".
            result.mErrorCode = res.getErrorCode()+"";
            result.msg = res.getErrorMessage();
            callback.onRequestComplete(result);

        } catch (Exception e) {
            // Any exception, including a null response or bean, is reported as a completed request
            // with a default BaseDTO, not through onRequestFailure.
            callback.onRequestComplete(new BaseDTO());
        }
    }

    public static void updatePortrait(final int uid, final File portrait, final HttpApiBase.RequestCallback callback) {
        EasyTask.addTask(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("uid", String.valueOf(uid));
                    Class<ResultBean> clazz = ResultBean.class;
                    
                    // The single portrait file is passed by absolute path in a one-element list.
                    List<String> files = Arrays.asList(new String[] { portrait.getAbsolutePath() });
                    
                    String response = NetworkUtil.post("jkhh.sns.my.portraitUpdate", map, files);
                    ResultBean baseBean = XmlUtils.toBean(clazz, response.getBytes());
                    Result res = baseBean.getResult();

                    BaseDTO result = new BaseDTO();
                    result.mErrorCode = String.valueOf(res.getErrorCode());
                    result.msg = res.getErrorMessage();
                    // Besides code and message, the portrait reply carries a url, which is copied
                    // into the DTO.
                    result.url = res.getUrl();
                    callback.onRequestComplete(result);

                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onRequestFailure(e);
                }
            }
        });
    }

    public static void updateBook(final int uid, final File portrait, final HttpApiBase.RequestCallback callback) {
        EasyTask.addTask(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("uid", String.valueOf(uid));
                    // The certificate reply has its own bean type, BookResultBean, whose result
                    // holds a picture list.
                    Class<BookResultBean> clazz = BookResultBean.class;
                    
                    List<String> files = Arrays.asList(new String[] { portrait.getAbsolutePath() });
                    
                    String response = NetworkUtil.post("jkhh.advisor.certificate.update", map, files);
                    BookResultBean baseBean = XmlUtils.toBean(clazz, response.getBytes());
                    BookResult res = baseBean.getBookResult();

                    BaseDTO result = new BaseDTO();
                    result.mErrorCode = String.valueOf(res.getErrorCode());
                    result.msg = res.getErrorMessage();
                    // Only the first picture of the reply list is kept. An empty list throws here,
                    // and the error is reported through onRequestFailure.
                    result.pic = res.getPicList().get(0);
                    
                    callback.onRequestComplete(result);

                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onRequestFailure(e);
                }
            }
        });
    }
    
}
