package com.eltadex.nurse.models;

import java.util.List;

/**
 * questions holds com.eltadex.nurse.ui.exam.bean.Question, not this package's Question, and km
 * defaults to "0".
 */
public class Paper extends NurseData {

	/**
	 * 试卷实体
	 */

	private static final long serialVersionUID = 8220099870896819096L;
	/** 编号 **/
	public String paper_no;

	/** 试卷名称 **/
	public String name;

	/** 试卷类型 **/
	public int type;

	/*** 试卷id ***/
	public int paperid;

	/*** 所属题包 ***/
	public int packid;

	/** 试题列表 **/
	public List<com.eltadex.nurse.ui.exam.bean.Question> questions;
	/** 题库 **/
	public String km = "0"; 

	/**架构id**/
	public int architecture_id;
	
	public String sjpathname;
	
	public int q_sum;
    
    public int status;
    
    public int order_num;
}
