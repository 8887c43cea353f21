/*
 * Reads the papers of a pack and writes paper data into the local database through DBPaperDao and
 * DBManagerDao. To load papers, it first takes the pack's paper ids, then fetches each paper for
 * the current user's type. Inserts write each paper's pack relation along with its row, and
 * generated SQL bundles are run table by table.
 */
package com.eltadex.nurse.ui.exam.db.service;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.models.Paper;
import com.eltadex.nurse.models.PaperGenCode;
import com.eltadex.nurse.ui.exam.bean.PaperPack;
import com.eltadex.nurse.ui.exam.db.DBManagerDao;
import com.eltadex.nurse.ui.exam.db.DBPaperDao;

import java.util.ArrayList;
import java.util.List;

public class DBPaperService {

    /**
     * The result keeps the id order from getPaperIdsByPackID and holds one entry per id, whatever
     * getPaperByPaperId returns for it.
     */
    public static List<Paper> getPapersDataByPackID(String packId) {
        List<Paper> papers = new ArrayList<Paper>();
        List<String> paper_ids = DBPaperDao.getPaperIdsByPackID(packId);
        String usertype = AppContext.getInstance().getUserInfo().mUserType;
        for (String paperId : paper_ids) {
            papers.add(DBPaperDao.getPaperByPaperId(usertype, paperId));
        }

        return papers;
    }

    public static PaperPack getPaperPack(String paper_id) {
        PaperPack paperPack = DBPaperDao.getPaperPack(paper_id);
        return paperPack;
    }

    public static void insertPaper(List<Paper> paperInfoList) {
        for (int i = 0; i < paperInfoList.size(); i++) {

            Paper paper = paperInfoList.get(i);
            // Pack id, paper id and order number are made into strings by concatenation, and the
            // relation row is written before the paper row.
            DBPaperDao.addPaperPackRelation(paper.packid + "", paper.paperid + "", paper.order_num + "");
            DBPaperDao.insertPaper(paper);
        }
    }

    /**
     * Runs each SQL statement of the bundle in a fixed order: paper, paperquestion, comoption,
     * question, stem, option. A null bundle does nothing, and null or whitespace-only fields are
     * skipped, so a bundle with only paper and question set runs two statements.
     */
    public static void insertPaperAndQuestions(PaperGenCode paperGenCode) {
        if (paperGenCode != null) {
            if (paperGenCode.paper != null && !paperGenCode.paper.trim().equals("")) {
                DBManagerDao.execSQL(paperGenCode.paper);
            }
            if (paperGenCode.paperquestion != null && !paperGenCode.paperquestion.trim().equals("")) {
                DBManagerDao.execSQL(paperGenCode.paperquestion);
            }
            if (paperGenCode.comoption != null && !paperGenCode.comoption.trim().equals("")) {
                DBManagerDao.execSQL(paperGenCode.comoption);
            }
            if (paperGenCode.question != null && !paperGenCode.question.trim().equals("")) {
                DBManagerDao.execSQL(paperGenCode.question);
            }
            if (paperGenCode.stem != null && !paperGenCode.stem.trim().equals("")) {
                DBManagerDao.execSQL(paperGenCode.stem);
            }
            if (paperGenCode.option != null && !paperGenCode.option.trim().equals("")) {
                DBManagerDao.execSQL(paperGenCode.option);
            }
        }
    }
}
