/*
 * Response listing TkInfo entries under the JSON key downlist.
 */
package com.eltadex.nurse.dto;

import com.eltadex.nurse.models.TkInfo;

import java.util.ArrayList;

public class GetTkData extends BaseDTO {

	private static final long serialVersionUID = -6244149227131742089L;
	public ArrayList<TkInfo> downlist;
}
