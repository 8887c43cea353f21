/*
 * Parses XML replies rooted at jkhh into ResultBean and CommentList with XmlUtils.toBean and
 * checks the mapped fields. These are the result's error code and message, the single comment a
 * send returns, and a list of comments. Elements without a matching field are skipped, and a body
 * that is not XML yields null.
 */
package com.eltadex.nurse.utils;

import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.os.bean.CommentList;
import com.eltadex.nurse.os.bean.ResultBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Reading the older API's XML replies into their beans. */
public class XmlUtilsTest extends AppTest {

    @Test
    public void aSendReplyGivesItsOutcomeAndTheNewMessage() {
        // The unknown element has no field in the bean, and parsing still succeeds.
        String xml = "<jkhh><result><errorCode>0</errorCode><errorMessage>发送成功</errorMessage></result>"
                + "<comment><id>12</id><msg_id>7</msg_id><content>你好</content><unknown>x</unknown></comment></jkhh>";
        ResultBean bean = XmlUtils.toBean(ResultBean.class, xml);
        // An errorCode of 0 counts as OK.
        assertTrue(bean.getResult().OK());
        assertEquals("发送成功", bean.getResult().getErrorMessage());
        assertEquals(12, bean.getComment().getId());
        assertEquals(7, bean.getComment().getMsg_id());
        assertEquals("你好", bean.getComment().getContent());
    }

    @Test
    public void anErrorCodeIsNotOkAndAListReadsItsItems() {
        ResultBean failed = XmlUtils.toBean(ResultBean.class,
                "<jkhh><result><errorCode>9004</errorCode><errorMessage>参数错误</errorMessage></result></jkhh>");
        // Any other code, here 9004, makes OK() false.
        assertFalse(failed.getResult().OK());

        // The repeated comment elements inside commentlist become the list in document order, so
        // index 1 is the second comment, "b".
        CommentList list = XmlUtils.toBean(CommentList.class, "<jkhh><msgid>3</msgid><commentlist>"
                + "<comment><id>1</id><content>a</content></comment><comment><id>2</id><content>b</content></comment>"
                + "</commentlist></jkhh>");
        assertEquals(3, list.getMsgid());
        assertEquals(2, list.getList().size());
        assertEquals("b", list.getList().get(1).getContent());
    }

    @Test
    public void aReplyThatIsNotXmlGivesNothing() {
        // A JSON body is not XML, and toBean returns null instead of throwing.
        assertNull(XmlUtils.toBean(ResultBean.class, "{\"resultCode\":\"0\"}"));
    }
}
