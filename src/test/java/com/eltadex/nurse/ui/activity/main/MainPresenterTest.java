package com.eltadex.nurse.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.utils.SpUtils;

import java.util.Collections;

import org.junit.Test;

/** Study progress kept while offline, and the events the log service did not take, are sent when the main screen next opens with a network. */
public class MainPresenterTest extends AppTest {

    @Test
    public void queuedProgressReportsAreSentAsOneBatchAndThenCleared() {
        loginAs("u1");
        SpUtils.saveNoNetShipingJdList(Collections.singletonList(
                "{\"operateCourseId\":\"crs1\",\"atomicCourseId\":\"atc11\",\"knowledgeId\":\"kn116\","
                        + "\"playDurationList\":[{\"start\":\"0\",\"end\":\"29\"}],\"progressBar\":30}"));

        new AppDriver().launch().settle(1500);

        assertTrue(server.requests.contains("/studyService/api/app/course/updateStudyScheduleBatch"));
        JSONObject p = server.first("studySchedules", "knowledgeId", "kn116");
        assertEquals(50, p.getIntValue("studyPercent"));
        assertEquals(0, SpUtils.getNoNetShipingJdList().size());
    }

    @Test
    public void anEventTheLogServiceDoesNotTakeIsKeptForTheNextPass() {
        loginAs("u1");
        new AppDriver().launch().settle(1500).tap("我的");

        // the log service stand-in takes nothing
        assertTrue(SpUtils.getEventListFailure().stream().anyMatch(f -> "app_datagather_log".equals(f.getmTopic())
                && "u1".equals(f.getmContent().get("userId"))));
    }
}
