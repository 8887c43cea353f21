/*
 * Builds lists of Question objects for the practice modes by taking ids from the DAOs and then
 * loading each question by id. Pop quizzes draw at most one random question per code. Outline and
 * case lists load every question the DAO returns for a code. The collect list rebuilds saved
 * questions or question groups and restores the member's stored answers from JSON. A separate
 * helper finds the before-test paper for a km value.
 */
package com.eltadex.nurse.ui.exam.db.service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltadex.nurse.ui.exam.bean.Collect;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.DBOutlineDao;
import com.eltadex.nurse.ui.exam.db.DBPaperDao;
import com.eltadex.nurse.ui.exam.db.DBQuestionDao;
import com.eltadex.nurse.ui.exam.db.MemberDBCollectDao;
import com.eltadex.nurse.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class DBTopicsService {
    /**
     * If there are no more codes than quiz_num, every code is tried once; otherwise random codes
     * are drawn without repeats. Example: with 10 codes and quiz_num 3, codes are drawn until 3
     * questions are collected, or until all 10 are used if some have no questions. A code with no
     * questions adds nothing, so the result can be shorter than quiz_num.
     */
    public static List<Question> getPopQuizTopicsData(int quiz_num) {
        List<Question> questions = new ArrayList<Question>();
        List<String> logicCodes = DBOutlineDao.getZhshdCodesData();
        if (logicCodes.size() <= quiz_num) {
            for (String logicCode : logicCodes) {
                addRandomQuestion(questions, logicCode);
            }
        } else {
            while (questions.size() != quiz_num && !logicCodes.isEmpty()) {
                String logicCode = logicCodes.get(new Random().nextInt(logicCodes.size()));
                // Removing the drawn code keeps it from being drawn twice and lets the loop end
                // once no codes remain.
                logicCodes.remove(logicCode);
                addRandomQuestion(questions, logicCode);
            }
        }

        return questions;

    }

    /**
     * Adds one question picked uniformly at random from the code's question ids, or nothing if the
     * code has none.
     */
    private static void addRandomQuestion(List<Question> questions, String logicCode) {
        List<String> question_ids = DBQuestionDao.getQuestionIdsDataByZhshdCode(logicCode);
        if (question_ids.size() > 0) {
            String id = question_ids.get(new Random().nextInt(question_ids.size()));
            questions.add(DBQuestionDao.getQuestionByQuestionId(id));
        }
    }


    /**
     * Returns the first paper id for km, in getPaperIdsByKm order, that also belongs to the
     * before-test pack, or an empty string if none does.
     */
    public static String getBeforeTestPaperIdByKm(String km) {
        String out = "";
        String packId = DBPaperDao.getBeforeTestPaperPackID();
        List<String> paperids = DBPaperDao.getPaperIdsByKm(km);
        List<String> papers = DBPaperDao.getPaperIdsByPackID(packId);
        for (String paperid : paperids) {
            if (papers.contains(paperid)) {
                out = paperid;
                break;
            }
        }
        return out;
    }

    public static List<Question> getOutlineTopicsData(String logicCode) {
        List<Question> questions = new ArrayList<Question>();
        List<String> questionIds = DBQuestionDao.getTasteSignQuestionIdsDataByZhshdCode(logicCode);
        for (String id : questionIds) {
            questions.add(DBQuestionDao.getQuestionByQuestionId(id));
        }
        return questions;
    }

    public static List<Question> getCaseTopicsData(String logicCode) {
        List<Question> questions = new ArrayList<Question>();
        List<String> questionIds = DBQuestionDao.getTasteSignQuestionIdsDataByJieCode(logicCode);
        for (String id : questionIds) {
            questions.add(DBQuestionDao.getCaseQuestionByQuestionId(id));
        }
        return questions;
    }

    /**
     * The belong value of each collect entry decides how it is rebuilt: "0" loads one question,
     * "1" loads all questions of a stem, and any other value loads all questions of a common
     * option. select_answer is a JSON object from question id to answer, so {"12":"A"} sets both
     * selectAnswer and radioSelectAnswer of question 12 to A; questions whose ids are absent keep
     * their loaded values.
     */
    public static List<Question> getCollectTopicsData(String logic_code, int type) {
        List<Question> questions = new ArrayList<Question>();

        List<Collect> collects = MemberDBCollectDao.getCollectQuestion(logic_code, type);

        for (Collect c : collects) {
            if ("0".equals(c.belong)) {
                Question q = DBQuestionDao.getQuestionByQuestionIdForCollect(c.questionId);
                if (!StringUtils.isEmpty(c.select_answer)) {
                    Gson gson = new Gson();
                    Map<String, String> retMap = gson.fromJson(c.select_answer, new TypeToken<Map<String, String>>() {
                    }.getType());
                    if (retMap.containsKey(q.id)) {
                        q.selectAnswer = retMap.get(q.id);
                        q.radioSelectAnswer = q.selectAnswer;
                    }
                }

                questions.add(q);

            } else {
                List<Question> qs = null;
                if ("1".equals(c.belong)) {
                    qs = DBQuestionDao.getQuestionByStemId(c.questionId);
                } else {
                    qs = DBQuestionDao.getQuestionByComOptionId(c.questionId);
                }

                if (!StringUtils.isEmpty(c.select_answer)) {
                    Gson gson = new Gson();
                    Map<String, String> retMap = gson.fromJson(c.select_answer, new TypeToken<Map<String, String>>() {
                    }.getType());

                    for (Question q1 : qs) {
                        for (String key : retMap.keySet()) {
                            if (q1.id.equals(key)) {
                                q1.selectAnswer = retMap.get(key);
                                q1.radioSelectAnswer = q1.selectAnswer;
                            }
                        }
                    }
                }

                questions.addAll(qs);

            }
        }

        return questions;
    }

}
