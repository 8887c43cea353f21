/*
 * Checks the DAO that keeps wrong questions and favourites in the member SQLite database. Before
 * each test the database file is deleted and recreated with only the member_collect_question
 * table. Its path is then saved under memberPath in the config preferences before
 * MemberDBManagerDao.initDB is called, and the current member id is set to 7. The collect helper
 * builds each row. The type column tells the lists apart: these tests use 2 for the wrong book and
 * 1 for favourites.
 */
package com.eltadex.nurse.ui.exam.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.exam.bean.Collect;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The wrong book and favourites of the older exam area, in the member database the settings name. */
public class MemberDBCollectDaoTest extends AppTest {

    @Before
    public void memberDb() {
        File file = new File(AppContext.getAppMemberFolderPath(), "jkhh_db_member.sqlite");
        // Deleting the file first gives every test an empty table, whatever an earlier test left
        // behind.
        file.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("create table member_collect_question (id integer primary key autoincrement, outline_name text,"
                + " question_id text, member_id text, type text, select_answer text, belong text)");
        db.close();
        // commit writes to the preferences at once, so the path is already stored when initDB runs
        // on the next line.
        AppContext.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("memberPath", file.getPath()).commit();
        MemberDBManagerDao.initDB(AppContext.getInstance());
        UserInfo user = new UserInfo();
        // The DAO's queries take the member from this user, as the second test shows by changing
        // it to 8.
        user.mMemberId = "7";
        AppContext.getInstance().setUserInfo(user);
    }

    private static Collect collect(String questionId, String type, String answer) {
        Collect c = new Collect();
        c.outlineName = "基础护理";
        c.questionId = questionId;
        c.memberId = "7";
        c.type = type;
        c.select_answer = answer;
        c.belong = "0";
        return c;
    }

    @Test
    public void aWrongQuestionAnsweredAgainReplacesItsAnswer_andClearingTheWrongBookKeepsFavourites() {
        // q1 is added twice for member 7. The check below expects a single row holding the later
        // answer, C.
        MemberDBCollectDao.addErrorQuestion(collect("q1", "2", "[\"A\"]"));
        MemberDBCollectDao.addErrorQuestion(collect("q1", "2", "[\"C\"]"));
        MemberDBCollectDao.addCollect(collect("q2", "1", ""));

        assertEquals(1, MemberDBCollectDao.getCollectQuestion("基础护理", 2).size());
        assertEquals("[\"C\"]", MemberDBCollectDao.getCollectQuestion("基础护理", 2).get(0).select_answer);
        // getCollectOutlineNamesData takes a type. Only the favourite q2 has type 1, so its
        // outline is the only name returned.
        assertEquals(Arrays.asList("基础护理"), MemberDBCollectDao.getCollectOutlineNamesData(1));

        // Deleting type 2 removes the wrong-book rows and leaves the type 1 favourite in place.
        MemberDBCollectDao.deleteAllCollect(2);
        assertEquals(0, MemberDBCollectDao.getCollectQuestion("基础护理", 2).size());
        assertEquals(1, MemberDBCollectDao.getCollectQuestion("基础护理", 1).size());
    }

    @Test
    public void twoMembersWrongAnswersToOneQuestionStayApart() {
        Collect other = collect("q1", "2", "{\"q1\":\"B\"}");
        other.memberId = "8";
        MemberDBCollectDao.addErrorQuestion(other);
        MemberDBCollectDao.addErrorQuestion(collect("q1", "2", "{\"q1\":\"C\"}"));

        assertEquals("{\"q1\":\"C\"}", MemberDBCollectDao.getCollectQuestion("基础护理", 2).get(0).select_answer);
        // Changing the member id on the shared user changes which rows the queries return, without
        // reopening the database.
        AppContext.getInstance().getUserInfo().mMemberId = "8";
        assertEquals(1, MemberDBCollectDao.getCollectQuestion("基础护理", 2).size());
        assertEquals("{\"q1\":\"B\"}", MemberDBCollectDao.getCollectQuestion("基础护理", 2).get(0).select_answer);
    }
}
