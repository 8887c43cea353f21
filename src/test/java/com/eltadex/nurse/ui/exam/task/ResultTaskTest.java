/*
 * Checks how ResultTask marks a finished exam. The question groups in DataParams.questions are
 * compared, and the groups that were answered but have a wrong or missing answer end up in
 * DataParams.wrongQuestions in their original order. The task reports back through callback() on
 * the main looper, so the test polls the looper until that one call arrives.
 */
package com.eltadex.nurse.ui.exam.task;

import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.models.Paper;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.bean.PaperPack;
import com.eltadex.nurse.ui.exam.bean.Question;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Marking a finished exam: which question groups count as wrong. */
public class ResultTaskTest extends AppTest {

    /**
     * Sets only the correct answer and the chosen answer. The data below uses both null and "" as
     * an unanswered choice.
     */
    private static Question q(String answer, String selected) {
        Question question = new Question();
        question.answer = answer;
        question.selectAnswer = selected;
        return question;
    }

    @Test
    public void wrongGroupsAreTheAnsweredOnesWithAWrongOrMissingAnswer() throws Exception {
        List<Question> right = Arrays.asList(q("A", "A"));
        List<Question> wrong = Arrays.asList(q("B", "C"));
        // Worked through: wrong has C chosen against B, half has one right and one missing answer,
        // and blank has no answers at all. The expected result keeps wrong and half but leaves out
        // right and blank.
        List<Question> blank = Arrays.asList(q("C", null), q("D", ""));
        List<Question> half = Arrays.asList(q("A", "A"), q("B", null));
        DataParams.questions = new ArrayList<>(Arrays.asList(right, wrong, blank, half));
        // The assertions expect this entry to be gone afterwards, so the list is rebuilt rather
        // than added to.
        DataParams.wrongQuestions.add(right);   // left from an earlier exam
        final int[] calls = {0};
        ITaskCallBack screen = new ITaskCallBack() {
            public void paperPackCallback(List<PaperPack> result) { }
            public void paperCallback(List<Paper> result) { }
            public void outlineCallback(List<Outline> result) { }
            public void callback(List<String> result) { }
            public void questionCallback(List<List<Question>> result, int type) { }
            public void callback() { calls[0]++; }
        };

        new ResultTask<String>(screen).execute();
        for (int i = 0; i < 100 && calls[0] == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, calls[0]);
        assertEquals(2, DataParams.wrongQuestions.size());
        // assertSame requires the same list objects as in the input, not copies.
        assertSame(wrong, DataParams.wrongQuestions.get(0));
        assertSame(half, DataParams.wrongQuestions.get(1));
    }
}
