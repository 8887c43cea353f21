/*
 * Loads exam questions from the question-bank tables through the `db` and `dbQuestion` handles
 * inherited from DBManagerDao. Full loaders read a `qbank_question` row, resolve chapter, jie and
 * zhshd names (and minutia) through DBOutlineDao or DBCaseDao, attach the stem from `qbank_stem`,
 * then attach options. Options come either from per-question rows in `qbank_options` or from a
 * shared five-option row in `qbank_com_options`. Lighter lookups return only ids, the answer text,
 * or a count of question groups in a paper. Every method catches its own exceptions and returns
 * whatever it had built so far.
 */
package com.eltadex.nurse.ui.exam.db;

import android.database.Cursor;
import android.text.TextUtils;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.exam.bean.Option;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.bean.Stem;
import com.eltadex.nurse.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All members are static and stateless, so the only shared state is the two inherited database
 * handles; "ForCollect" methods and the collect-style loaders query `dbQuestion`, while the others
 * query `db`.
 */
public class DBQuestionDao extends DBManagerDao {
	/**
	 * Returns every active question that shares the given stem, each fully populated with names,
	 * minutia, stem and options; an unknown stem id yields an empty list.
	 */
	public static List<Question> getQuestionByStemId(String stemId){
		List<Question> questions = new ArrayList<>();
		try {
			// The cursor reads below depend on this order: indices 0–9 follow the array and the
			// row id is last, at index 10.
			String[] columns = {"chapter_code",	"jie_Code",	"zhshd_code",	"title",	"stem_Id",	"answer",	"com_option_id",	"type",	"paper_analysis",	"belong","id"};
			// Only rows with status=1 are returned; there is no architecture_id filter here,
			// unlike the `db`-based single-question loaders.
			Cursor cursor = dbQuestion.query("qbank_question", columns, "status=1 and stem_Id=?", new String[]{stemId}, null, null, null);
			while(cursor.moveToNext()){
				Question question = new Question();
				question.id = cursor.getString(10);
				question.chapterCode =  cursor.getString(0);
				question.jieCode =  cursor.getString(1);
				question.zhshdCode =  cursor.getString(2);
				question.title =  cursor.getString(3);
				question.stemId =  cursor.getString(4);
				question.answer =  cursor.getString(5);
				question.comOptionId =  cursor.getString(6);
				question.type =  cursor.getString(7);
				question.analysis =  cursor.getString(8);
				question.belong =  cursor.getString(9);
				// A belong value of "0" sends all four lookups to DBOutlineDao; any other value,
				// including null, sends them to DBCaseDao.
				question.minutia = "0".equals(question.belong) ? DBOutlineDao.getZhshdMinutiaByZhshdCodeForCollect(question.zhshdCode) : DBCaseDao.getZhshdMinutiaByZhshdCodeForCollect(question.zhshdCode);
				question.chapterName = "0".equals(question.belong) ? DBOutlineDao.getOutlineNameByCodeForCollect(question.chapterCode) : DBCaseDao.getOutlineNameByCodeForCollect(question.chapterCode);
				question.jieName = "0".equals(question.belong) ? DBOutlineDao.getOutlineNameByCodeForCollect(question.jieCode) : DBCaseDao.getOutlineNameByCodeForCollect(question.jieCode);
				question.zhshdName = "0".equals(question.belong) ? DBOutlineDao.getOutlineNameByCodeForCollect(question.zhshdCode) : DBCaseDao.getOutlineNameByCodeForCollect(question.zhshdCode);
				
				// The stem is read through `db` even though the question came from `dbQuestion`,
				// so the stem row has to exist in the table `db` reads.
				question.stem = getStemByStemId(question.stemId);
				// A null, empty or "0" com_option_id means the question has its own option rows;
				// any other value points at a shared row of five options.
				if(TextUtils.isEmpty(question.comOptionId) || "0".equals(question.comOptionId)){
					question.options = getOptionsByQuestionIdForCollect(question.id);
				}else{
					question.options = getOptionsByComOptionIdForCollect(question.comOptionId);
				}
				questions.add(question);
			}
			// Close is reached only when no exception is thrown earlier in the block.
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return questions;
	}
	
	/**
	 * Same row mapping and enrichment as getQuestionByStemId, but it selects every active question
	 * that uses the given shared-option row.
	 */
	public static List<Question> getQuestionByComOptionId(String comOptionId){
		List<Question> questions = new ArrayList<>();
		try {
			String[] columns = {"chapter_code",	"jie_Code",	"zhshd_code",	"title",	"stem_Id",	"answer",	"com_option_id",	"type",	"paper_analysis",	"belong","id"};
			Cursor cursor = dbQuestion.query("qbank_question", columns, "status=1 and com_option_id=?", new String[]{comOptionId}, null, null, null);
			while(cursor.moveToNext()){
				Question question = new Question();
				question.id = cursor.getString(10);
				question.chapterCode =  cursor.getString(0);
				question.jieCode =  cursor.getString(1);
				question.zhshdCode =  cursor.getString(2);
				question.title =  cursor.getString(3);
				question.stemId =  cursor.getString(4);
				question.answer =  cursor.getString(5);
				question.comOptionId =  cursor.getString(6);
				question.type =  cursor.getString(7);
				question.analysis =  cursor.getString(8);
				question.belong =  cursor.getString(9);
				question.minutia = "0".equals(question.belong) ? DBOutlineDao.getZhshdMinutiaByZhshdCodeForCollect(question.zhshdCode) : DBCaseDao.getZhshdMinutiaByZhshdCodeForCollect(question.zhshdCode);
				question.chapterName = "0".equals(question.belong) ? DBOutlineDao.getOutlineNameByCodeForCollect(question.chapterCode) : DBCaseDao.getOutlineNameByCodeForCollect(question.chapterCode);
				question.jieName = "0".equals(question.belong) ? DBOutlineDao.getOutlineNameByCodeForCollect(question.jieCode) : DBCaseDao.getOutlineNameByCodeForCollect(question.jieCode);
				question.zhshdName = "0".equals(question.belong) ? DBOutlineDao.getOutlineNameByCodeForCollect(question.zhshdCode) : DBCaseDao.getOutlineNameByCodeForCollect(question.zhshdCode);

				question.stem = getStemByStemId(question.stemId);
				// For rows matched here com_option_id equals the argument, so this normally takes
				// the shared-option branch unless the argument itself was empty or "0".
				if(TextUtils.isEmpty(question.comOptionId) || "0".equals(question.comOptionId)){
					question.options = getOptionsByQuestionIdForCollect(question.id);
				}else{
					question.options = getOptionsByComOptionIdForCollect(question.comOptionId);
				}
				questions.add(question);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return questions;
	}
	
	/**
	 * Returns the ids of active questions under one zhshd code, read through `db` with no
	 * architecture_id filter; an unknown code gives an empty list.
	 */
	public static List<String> getQuestionIdsDataByZhshdCode(String zhshdCode) {
		List<String> list = new ArrayList<>();
		try {
			Cursor cursor = db.query("qbank_question", new String[]{"Id"}, "status=1 and zhshd_code=?", new String[]{zhshdCode}, null, null, null);
			while(cursor.moveToNext()){
				list.add(cursor.getString(0));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

    /**
     * get the questions of Taste Sign by zhshd_code
     */
    public static List<String> getTasteSignQuestionIdsDataByZhshdCode(String zhshdCode) {
        List<String> list = new ArrayList<>();
        try {
            // The query is the same as in getQuestionIdsDataByZhshdCode, so both methods return
            // the same ids for the same code.
            Cursor cursor = db.query("qbank_question", new String[]{"Id"}, "status=1 and zhshd_code=?", new String[]{zhshdCode}, null, null, null);
            while(cursor.moveToNext()){
                list.add(cursor.getString(0));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * get the questions of Taste Sign by jie_code
     */
    public static List<String> getTasteSignQuestionIdsDataByJieCode(String jieCode) {
        List<String> list = new ArrayList<>();
        try {
            // Filters on jie_code instead of zhshd_code, so it returns every active question in
            // the whole jie.
            Cursor cursor = db.query("qbank_question", new String[]{"Id"}, "status=1 and jie_code=?", new String[]{jieCode}, null, null, null);
            while(cursor.moveToNext()){
                list.add(cursor.getString(0));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Loads one question for the current user's architecture and resolves its names through
     * DBOutlineDao only, whatever its belong value is.
     */
    public static Question getQuestionByQuestionId(String questionId) {
		Question question = new Question();
		try {
			String[] columns = {"chapter_code",	"jie_Code",	"zhshd_code",	"title",	"stem_Id",	"answer",	"com_option_id",	"type",	"paper_analysis",	"belong"};
			// The architecture filter reads mUserType from the app's user info, so this needs a
			// logged-in user; if that lookup throws, the catch returns the blank Question.
			Cursor cursor = db.query("qbank_question", columns, "status=1 and Id=? and architecture_id=?", new String[]{questionId,AppContext.getInstance().getUserInfo().mUserType}, null, null, null);
			// Only the first matching row is used; further rows with the same Id are ignored.
			if(cursor.moveToNext()){
				question.id = questionId;
				question.chapterCode =  cursor.getString(0);
				question.jieCode =  cursor.getString(1);
				question.zhshdCode =  cursor.getString(2);
				question.title =  cursor.getString(3);
				question.stemId =  cursor.getString(4);
				question.answer =  cursor.getString(5);
				question.comOptionId =  cursor.getString(6);
				question.type =  cursor.getString(7);
				question.analysis =  cursor.getString(8);
				question.belong =  cursor.getString(9);
				// Unlike the collect loaders, belong is stored but not used to choose the outline
				// source.
				question.minutia = DBOutlineDao.getZhshdMinutiaByZhshdCode(question.zhshdCode);
				question.chapterName = DBOutlineDao.getOutlineNameByCode(question.chapterCode);
				question.jieName = DBOutlineDao.getOutlineNameByCode(question.jieCode);
				question.zhshdName = DBOutlineDao.getOutlineNameByCode(question.zhshdCode);

				question.stem = getStemByStemId(question.stemId);
				if(TextUtils.isEmpty(question.comOptionId) || "0".equals(question.comOptionId)){
					question.options = getOptionsByQuestionId(question.id);
				}else{
					question.options = getOptionsByComOptionId(question.comOptionId);
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// When no row matches, this is the fresh Question with its id never set, not null; callers
		// have to check a field to detect "not found".
		return question;
	}

    /**
     * Same as getQuestionByQuestionId except that minutia and names come from DBCaseDao, so the
     * caller chooses the source instead of belong.
     */
    public static Question getCaseQuestionByQuestionId(String questionId) {
        Question question = new Question();
        try {
            String[] columns = {"chapter_code",	"jie_Code",	"zhshd_code",	"title",	"stem_Id",	"answer",	"com_option_id",	"type",	"paper_analysis",	"belong"};
            Cursor cursor = db.query("qbank_question", columns, "status=1 and Id=? and architecture_id=?", new String[]{questionId,AppContext.getInstance().getUserInfo().mUserType}, null, null, null);
            if(cursor.moveToNext()){
                question.id = questionId;
                question.chapterCode =  cursor.getString(0);
                question.jieCode =  cursor.getString(1);
                question.zhshdCode =  cursor.getString(2);
                question.title =  cursor.getString(3);
                question.stemId =  cursor.getString(4);
                question.answer =  cursor.getString(5);
                question.comOptionId =  cursor.getString(6);
                question.type =  cursor.getString(7);
                question.analysis =  cursor.getString(8);
                question.belong =  cursor.getString(9);

                question.minutia = DBCaseDao.getZhshdMinutiaByZhshdCode(question.zhshdCode);
                question.chapterName = DBCaseDao.getOutlineNameByCode(question.chapterCode);
                question.jieName = DBCaseDao.getOutlineNameByCode(question.jieCode);
                question.zhshdName = DBCaseDao.getOutlineNameByCode(question.zhshdCode);

                question.stem = getStemByStemId(question.stemId);
                if(TextUtils.isEmpty(question.comOptionId) || "0".equals(question.comOptionId)){
                    question.options = getOptionsByQuestionId(question.id);
                }else{
                    question.options = getOptionsByComOptionId(question.comOptionId);
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return question;
    }
	
	/**
	 * Looks up a question by id in `dbQuestion` with no architecture filter, and picks the outline
	 * source from belong as the list loaders do.
	 */
	public static Question getQuestionByQuestionIdForCollect(String questionId) {
		Question question = new Question();
		try {
			String[] columns = {"chapter_code",	"jie_Code",	"zhshd_code",	"title",	"stem_Id",	"answer",	"com_option_id",	"type",	"paper_analysis",	"belong"};
			Cursor cursor = dbQuestion.query("qbank_question", columns, "status=1 and Id=?", new String[]{questionId}, null, null, null);
			// If the first query returns no rows, the same query is issued again, up to two more
			// times; each empty cursor is closed before it is replaced.
			if(cursor==null || cursor.getCount()==0){
				if(cursor!=null) cursor.close();
				cursor = dbQuestion.query("qbank_question", columns, "status=1 and Id=? ", new String[]{questionId}, null, null, null);
			}
			if(cursor==null || cursor.getCount()==0){
				if(cursor!=null) cursor.close();
				cursor = dbQuestion.query("qbank_question", columns, "status=1 and Id=? ", new String[]{questionId}, null, null, null);
			}
			// If every attempt came back empty, nothing is filled in and the blank Question is
			// returned.
			if(cursor.moveToNext()){
				question.id = questionId;
				question.chapterCode =  cursor.getString(0);
				question.jieCode =  cursor.getString(1);
				question.zhshdCode =  cursor.getString(2);
				question.title =  cursor.getString(3);
				question.stemId =  cursor.getString(4);
				question.answer =  cursor.getString(5);
				question.comOptionId =  cursor.getString(6);
				question.type =  cursor.getString(7);
				question.analysis =  cursor.getString(8);
				question.belong =  cursor.getString(9);
				question.minutia = "0".equals(question.belong) ? DBOutlineDao.getZhshdMinutiaByZhshdCodeForCollect(question.zhshdCode) : DBCaseDao.getZhshdMinutiaByZhshdCodeForCollect(question.zhshdCode);
				question.chapterName = "0".equals(question.belong) ? DBOutlineDao.getOutlineNameByCodeForCollect(question.chapterCode) : DBCaseDao.getOutlineNameByCodeForCollect(question.chapterCode);
				question.jieName = "0".equals(question.belong) ? DBOutlineDao.getOutlineNameByCodeForCollect(question.jieCode) : DBCaseDao.getOutlineNameByCodeForCollect(question.jieCode);
				question.zhshdName = "0".equals(question.belong) ? DBOutlineDao.getOutlineNameByCodeForCollect(question.zhshdCode) : DBCaseDao.getOutlineNameByCodeForCollect(question.zhshdCode);

				question.stem = getStemByStemId(question.stemId);
				if(TextUtils.isEmpty(question.comOptionId) || "0".equals(question.comOptionId)){
					question.options = getOptionsByQuestionIdForCollect(question.id);
				}else{
					question.options = getOptionsByComOptionIdForCollect(question.comOptionId);
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return question;
	}
	
	
	
	/**
	 * Returns the active questions linked to a paper for the current user's architecture, with raw
	 * column values only: no names, minutia, stem or options are loaded.
	 */
	public static List<Question> getQuestionByPaperId(String paperid){
		List<Question> result = new ArrayList<>();
		try {
			// The join goes through qbank_paper_question.question_id; type and id are qualified
			// with q. so they are read from qbank_question.
			Cursor cursor = dbQuestion.rawQuery("select chapter_code,"
												+ " jie_Code,"
												+ "zhshd_code,"
												+ " title,"
												+ " stem_Id,"
												+ " answer,"
												+ "com_option_id,"
												+ " paper_analysis,"
												+ " q.type,"
												+ " belong,q.id"
												+ " from qbank_paper_question p join qbank_question q"
												+ " on p.question_id=q.Id"
												+ " where "
												+ "status=1 "
												+ "and architecture_id=?"
												+" and paper_id=?"
												, new String[]{AppContext.getInstance().getUserInfo().mUserType, paperid});
			while(cursor.moveToNext()){
				Question question = new Question();
				// The select list places paper_analysis before type, so analysis is index 7 and
				// type index 8, the reverse of the column arrays used elsewhere.
				question.id = cursor.getString(10);
				question.chapterCode = cursor.getString(0);
				question.jieCode = cursor.getString(1);
				question.zhshdCode = cursor.getString(2);
				question.title = cursor.getString(3);
				question.stemId = cursor.getString(4);
				question.answer = cursor.getString(5);
				question.comOptionId = cursor.getString(6);
				question.analysis = cursor.getString(7);
				question.type = cursor.getString(8);
				question.belong = cursor.getString(9);
				// Every question from this loader gets questionNo 1, regardless of its position in
				// the paper.
				question.questionNo =1;
				result.add(question);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * A lighter single-question loader: it filters by architecture like getQuestionByQuestionId
	 * but skips minutia and always resolves names through DBOutlineDao.
	 */
	public static Question getSimpleQuestionByQuestionId(String questionId) {
		Question question = new Question();
		try {
			// This array lists paper_analysis before type, and the reads below follow that order.
			String[] columns = {"chapter_code",	"jie_Code",	"zhshd_code",	"title",	"stem_Id",	"answer",	"com_option_id",	"paper_analysis",	"type",	"belong"};
			Cursor cursor = db.query("qbank_question", columns, "status=1 and Id=? and architecture_id=?", new String[]{questionId,AppContext.getInstance().getUserInfo().mUserType}, null, null, null);
			if(cursor.moveToNext()){
				question.id = questionId;
				question.chapterCode =  cursor.getString(0);
				question.jieCode =  cursor.getString(1);
				question.zhshdCode =  cursor.getString(2);
				question.title =  cursor.getString(3);
				question.stemId =  cursor.getString(4);
				question.answer =  cursor.getString(5);
				question.comOptionId =  cursor.getString(6);
				question.analysis =  cursor.getString(7);
				question.type =  cursor.getString(8);
				question.belong =  cursor.getString(9);

				question.chapterName = DBOutlineDao.getOutlineNameByCode(question.chapterCode);
				question.jieName = DBOutlineDao.getOutlineNameByCode(question.jieCode);
				question.zhshdName = DBOutlineDao.getOutlineNameByCode(question.zhshdCode);

				question.stem = getStemByStemId(question.stemId);
				// A null, empty or "0" com_option_id means the question carries its own options,
				// as in the other loaders.
				if(TextUtils.isEmpty(question.comOptionId) || "0".equals(question.comOptionId)){
					question.options = getOptionsByQuestionId(question.id);
				}else{
					question.options = getOptionsByComOptionId(question.comOptionId);
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return question;
	}
	
	/**
	 * Returns a Stem for the id, or an empty Stem (id and content unset) when the id is empty, the
	 * row is missing, or the query fails.
	 */
	public static Stem getStemByStemId(String stemId){
		Stem stem = new Stem();
		try {
			// Null or empty ids skip the query entirely, so questions without a stem still get a
			// non-null Stem object.
			if(!TextUtils.isEmpty(stemId)){
				Cursor cursor = db.query("qbank_stem", new String[]{"content"}, "status=1 and Id=?", new String[]{stemId}, null, null, null);
				if(cursor.moveToNext()){
					stem.id = stemId;
					stem.content = cursor.getString(0);
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stem;
	}

	/**
	 * Returns a question's own options from `dbQuestion`, sorted by indexChar so that, for
	 * example, "A" precedes "B".
	 */
	public static List<Option> getOptionsByQuestionIdForCollect(String questionId){
		List<Option> options = new ArrayList<>();
		try {
			Cursor cursor = dbQuestion.query("qbank_options", new String[]{"title","indexChar"}, "status=1 and question_Id=?", new String[]{questionId}, null, null, "indexChar");
			// If the query returns no rows, it is repeated up to two more times; if all come back
			// empty, the list stays empty.
			if(cursor==null || cursor.getCount()==0){
				if(cursor!=null) cursor.close();
				cursor = dbQuestion.query("qbank_options", new String[]{"title","indexChar"}, "status=1 and question_Id=?", new String[]{questionId}, null, null, "indexChar");
			}
			if(cursor==null || cursor.getCount()==0){
				if(cursor!=null) cursor.close();
				cursor = dbQuestion.query("qbank_options", new String[]{"title","indexChar"}, "status=1 and question_Id=?", new String[]{questionId}, null, null, "indexChar");
			}
			while(cursor.moveToNext()){
				options.add(new Option(cursor.getString(0),cursor.getString(1)));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return options;
	}
	
	/**
	 * Expands one shared-option row into a list of options labelled A to E.
	 */
	public static List<Option> getOptionsByComOptionIdForCollect(String comOptionId){
		List<Option> list = new ArrayList<>();
		try {
			Cursor cursor = dbQuestion.query("qbank_com_options", new String[]{"optionA","optionB","optionC","optionD","optionE"}, "status=1 and id=?", new String[]{comOptionId}, null, null, null);
			// If the lookup returns no rows it is retried up to two more times, closing each empty
			// cursor first.
			if(cursor==null || cursor.getCount()==0){
				if(cursor!=null) cursor.close();
				cursor = dbQuestion.query("qbank_com_options", new String[]{"optionA","optionB","optionC","optionD","optionE"}, "status=1 and id=?", new String[]{comOptionId}, null, null, null);
			}
			if(cursor==null || cursor.getCount()==0){
				if(cursor!=null) cursor.close();
				cursor = dbQuestion.query("qbank_com_options", new String[]{"optionA","optionB","optionC","optionD","optionE"}, "status=1 and id=?", new String[]{comOptionId}, null, null, null);
			}
			// When a row is found, all five entries are always added, even if some optionX columns
			// are null; with no row the list is empty.
			if(cursor.moveToNext()){
				list.add(new Option(cursor.getString(0),"A"));
				list.add(new Option(cursor.getString(1),"B"));
				list.add(new Option(cursor.getString(2),"C"));
				list.add(new Option(cursor.getString(3),"D"));
				list.add(new Option(cursor.getString(4),"E"));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Counterpart of getOptionsByQuestionIdForCollect that reads `db` and makes a single attempt.
	 */
	private static List<Option> getOptionsByQuestionId(String questionId){
		List<Option> options = new ArrayList<>();
		try {
			Cursor cursor = db.query("qbank_options", new String[]{"title","indexChar"}, "status=1 and question_Id=?", new String[]{questionId}, null, null, "indexChar");
			while(cursor.moveToNext()){
				options.add(new Option(cursor.getString(0),cursor.getString(1)));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return options;
	}
	
	/**
	 * Counterpart of getOptionsByComOptionIdForCollect that reads `db` with one attempt; a found
	 * row still yields exactly five options, A to E.
	 */
	private static List<Option> getOptionsByComOptionId(String comOptionId){
		List<Option> list = new ArrayList<>();
		try {
			Cursor cursor = db.query("qbank_com_options", new String[]{"optionA","optionB","optionC","optionD","optionE"}, "status=1 and id=?", new String[]{comOptionId}, null, null, null);
			if(cursor.moveToNext()){
				list.add(new Option(cursor.getString(0),"A"));
				list.add(new Option(cursor.getString(1),"B"));
				list.add(new Option(cursor.getString(2),"C"));
				list.add(new Option(cursor.getString(3),"D"));
				list.add(new Option(cursor.getString(4),"E"));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Returns a paper's question ids in the order of the "no" column; unlike the other queries
	 * there is no status or architecture filter.
	 */
	public static List<String> getQuestionIdsByPaperId(String paperId) {
		List<String> list = new ArrayList<>();
		try {
			Cursor cursor = db.query("qbank_paper_question", new String[]{"question_id"}, "paper_id=?", new String[]{paperId}, null, null, "no");
			while(cursor.moveToNext()){
				list.add(cursor.getString(0));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * Counts how many display groups a paper's questions form: questions sharing a stem and type,
	 * or sharing a shared-option row and type, count as one group.
	 */
	public static int getGroupedQuestionCountByPaperId(String paperId){
		List<Question> dbquestion = getQuestionByPaperId(paperId);
		HashMap<String,ArrayList<Question>> hebin=new HashMap<>();
		for (Question question : dbquestion) {
			// A stem link takes precedence, so a question with both a stem and a shared-option row
			// is grouped only by its stem.
			if(!StringUtils.isEmpty(question.stemId) && !"0".equals(question.stemId)){//首先判断题干
				// Type is part of the key, so stem "12" used by types "A3" and "A4" gives two
				// keys, "12_A3" and "12_A4".
				String key = question.stemId+"_"+question.type;
				if(hebin.containsKey(key)){
					hebin.get(key).add(question);
				}else{
					ArrayList<Question> ques = new ArrayList<>();
					ques.add(question);
					hebin.put(key, ques);
				}
			}else{
				// Only questions without a usable stem id reach this grouping by shared options.
				if(!StringUtils.isEmpty(question.comOptionId) && !"0".equals(question.comOptionId)){//再判断公共选项
					String key = question.comOptionId+"_"+question.type;
					if(hebin.containsKey(key)){
						hebin.get(key).add(question);
					}else{
						ArrayList<Question> ques = new ArrayList<>();
						ques.add(question);
						hebin.put(key, ques);
					}
				}else{
					ArrayList<Question> ques = new ArrayList<>();
					ques.add(question);
					// Each remaining question is its own group keyed by its id; a repeated id
					// replaces the entry and is counted once.
					hebin.put(question.id, ques);
				}
			}
		}
		// Example: three questions on stem "7" of type "A3", two on shared options "5" of type
		// "B1" and one standalone question give 3 groups.
		return hebin.size();
	}

	/**
	 * Returns the stored answer for one question in the current user's architecture.
	 */
	public static String getAnswerByQuestionId(String questionId) {
		String answer = "";
		try {
			Cursor cursor = db.query("qbank_question", new String[]{"answer"}, "status=1 and Id=? and architecture_id=?", new String[]{questionId, AppContext.getInstance().getUserInfo().mUserType}, null, null, null);
			if(cursor.moveToNext()){
				answer = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An empty string means no row was found or the query failed; a row with a null answer
		// column yields whatever getString returns for it.
		return answer;
	}
	
}
