/*
 * Exercises HttpApiBase without a network. buildParams is called directly with a fixed timestamp
 * to check the protocol fields and the MD5 sign. ApiResponseHandler.onSuccess is fed raw reply
 * bodies to check what reaches an ApiBaseCallback. All three tests share loginBuilder, which names
 * UserLogin as the class a good reply is parsed into.
 */
package com.eltadex.nurse.api;

import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.asynchttp.RequestParams;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.UserLogin;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The older API calls: how a request is signed, and how a reply reaches the caller. */
public class HttpApiBaseTest extends AppTest {

    private static HttpApiBase.ApiParamBuilder loginBuilder() {
        return new HttpApiBase.ApiParamBuilder() {
            @Override
            public Class<?> getParseClazz() {
                return UserLogin.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("login_name", "13800000001");
                // A value holding & and = shows that fields go into the map and into the sign as
                // they are, not URL-encoded.
                params.put("password", "a&b=c");
            }
        };
    }

    @Test
    public void aRequestCarriesTheProtocolFieldsAndTheMd5OfAllItsFieldsSortedByName() throws Exception {
        // A fixed timestamp of 1234 makes the timestamp field, and with it the sign, predictable.
        Map<String, String> fields = HttpApiBase.buildParams("jkhh.member.login", loginBuilder(), 1234L).getTextParams();

        assertEquals("jkhh.member.login", fields.get("method"));
        assertEquals("json", fields.get("format"));
        assertEquals("md5", fields.get("sign_method"));
        assertEquals("1234", fields.get("timestamp"));
        assertEquals("a&b=c", fields.get("password"));

        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {   // a TreeMap: by name
            if (!field.getKey().equals("sign")) {
                text.append(field.getKey()).append(field.getValue());
            }
        }
        // The expected sign is rebuilt here: each name followed by its value, in name order, with
        // the sign itself left out, then MD5 over the UTF-8 bytes; for example, the method field
        // contributes methodjkhh.member.login.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
        // BigInteger with signum 1 reads the digest as positive, and %032x pads it to 32 lowercase
        // hex digits, so a digest whose first byte is 0x0f still starts with 0.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), fields.get("sign"));
    }

    @Test
    public void aGoodReplyIsReadIntoTheCallsClassAndAnErrorReplyStaysAPlainDto() {
        final List<BaseDTO> replies = new ArrayList<>();
        HttpApiBase.ApiBaseCallback callback = new HttpApiBase.ApiBaseCallback() {
            @Override
            public void onRequestComplete(BaseDTO respObject) {
                replies.add(respObject);
            }
        };
        HttpApiBase.ApiResponseHandler handler = new HttpApiBase.ApiResponseHandler(loginBuilder(), callback, null);

        // resultCode 0 counts as success and the body is parsed into UserLogin; 9004 is an error,
        // kept as a plain BaseDTO whose msg comes from the message field.
        handler.onSuccess(200, null, "{\"resultCode\":\"0\",\"uid\":7,\"nickName\":\"小王\"}", "u");
        handler.onSuccess(200, null, "{\"resultCode\":\"9004\",\"message\":\"参数错误\"}", "u");

        UserLogin login = (UserLogin) replies.get(0);
        assertEquals(7, login.uid);
        assertEquals("小王", login.nickName);
        assertSame(BaseDTO.class, replies.get(1).getClass());
        assertFalse(replies.get(1).isSucceeded());
        assertEquals("参数错误", replies.get(1).msg);
    }

    @Test
    public void anUnreadableReplyEndsAsAFailure() {
        final List<Throwable> failures = new ArrayList<>();
        HttpApiBase.ApiBaseCallback callback = new HttpApiBase.ApiBaseCallback() {
            @Override
            public void onRequestFailure(Throwable error) {
                failures.add(error);
            }

            // Turns off showing the error, so only the failure callback is observed.
            @Override
            public boolean isShowError() {
                return false;
            }
        };
        HttpApiBase.ApiResponseHandler handler = new HttpApiBase.ApiResponseHandler(loginBuilder(), callback, null);

        handler.onSuccess(200, null, "<html>not json</html>", "u");
        // The failure is expected to arrive through the main looper, so the queued work is run
        // before counting.
        ShadowLooper.idleMainLooper();

        assertEquals(1, failures.size());
        assertTrue(failures.get(0) != null);
    }
}
