/*
 * Builds PopQuizActivity with Robolectric and checks which quiz each row starts, by clicking the
 * row and reading the next started intent. The second test puts an in-memory SQLite database into
 * DBManagerDao.db. It fills six outline points that have no questions and expects DBTopicsService
 * to return nothing for a five-question quiz. Afterwards the database is closed and the static
 * field is reset, so later tests do not find it.
 */
package com.eltadex.nurse.ui.exam.popquiz;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.exam.db.DBManagerDao;
import com.eltadex.nurse.ui.exam.db.service.DBTopicsService;
import com.eltadex.nurse.ui.exam.topic.TopicPopQuizActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first version's pop-quiz screen, on the layout it shares with the second version's: a tap on a
 * row starts its quiz with that many questions.
 */
public class PopQuizActivityTest extends AppTest {

    /**
     * Clicks the view and returns the intent it started. The shadow hands out each started intent
     * only once, so each call sees only its own tap.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theFirstVersionsRowsStartItsQuiz() {
        PopQuizActivity activity = Robolectric.buildActivity(PopQuizActivity.class).setup().get();

        Intent five = tap(activity, R.id.exam_popquiz_topic5);
        assertEquals(TopicPopQuizActivity.class.getName(), five.getComponent().getClassName());
        assertEquals(5, five.getIntExtra("count", 0));
        assertEquals(10, tap(activity, R.id.exam_popquiz_topic10).getIntExtra("count", 0));
        int random = tap(activity, R.id.exam_popquiz_random).getIntExtra("count", 0);
        // The random row starts one of the two sizes, so either 5 or 10 is accepted.
        assertEquals(true, random == 5 || random == 10);
    }

    @Test
    public void aQuizAsksForMorePointsThanHaveQuestions() {
        UserInfo user = new UserInfo();
        user.mUserType = "1";
        AppContext.getInstance().setUserInfo(user);
        DBManagerDao.db = SQLiteDatabase.create(null);
        DBManagerDao.db.execSQL("create table qbank_outline (code text, status int, type int, taste_sign int, architecture text)");
        DBManagerDao.db.execSQL("create table qbank_question (Id text, status int, zhshd_code text)");
        // Six outline rows are inserted with fixed column values, and qbank_question stays empty,
        // so no point has a question to draw.
        for (int i = 1; i <= 6; i++) {
            DBManagerDao.db.execSQL("insert into qbank_outline values (?, 1, 4, 1, '1')", new Object[]{"p" + i});
        }

        assertEquals(0, DBTopicsService.getPopQuizTopicsData(5).size());
        DBManagerDao.db.close();
        DBManagerDao.db = null;
    }
}
