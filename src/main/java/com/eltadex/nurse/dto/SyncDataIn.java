/*
 * Payload of a data sync: a max_id plus one list each for stems, options, comoptions, questions,
 * outlines and paper questions; it is not a BaseDTO itself and arrives inside SyncDataOut.data.
 */
package com.eltadex.nurse.dto;

import com.eltadex.nurse.models.ComOptionList;
import com.eltadex.nurse.models.OptionList;
import com.eltadex.nurse.models.OutLineList;
import com.eltadex.nurse.models.PaperQuestionList;
import com.eltadex.nurse.models.QuestionList;
import com.eltadex.nurse.models.StemList;

public class SyncDataIn {

	public int max_id;
	public StemList stemList;
	public OptionList optionsList;
	public ComOptionList comoptionsList;
	public QuestionList questionList;
	public OutLineList outlineList;
	public PaperQuestionList paperQuestionList;

}
