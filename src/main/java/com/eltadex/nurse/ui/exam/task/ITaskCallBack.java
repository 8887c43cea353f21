/*
 * Receives results from the tasks in this package: packs, papers and outline lists from the
 * loading tasks. Collected names arrive through callback(List), and grouped questions arrive with
 * an int through questionCallback.
 */
package com.eltadex.nurse.ui.exam.task;

import com.eltadex.nurse.models.Paper;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.bean.PaperPack;
import com.eltadex.nurse.ui.exam.bean.Question;

import java.util.List;

public interface ITaskCallBack {


    // 练习使用
    void paperPackCallback(List<PaperPack> result);
    void paperCallback(List<Paper> result);
    void outlineCallback(List<Outline> result);

    void callback();

    // 收藏错题
    void callback(List<String> result);
    void questionCallback(List<List<Question>> result, int type);
}
