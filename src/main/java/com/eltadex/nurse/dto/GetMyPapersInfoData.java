/*
 * Response wrapping the details of a single paper in paper_info.
 */
package com.eltadex.nurse.dto;

import com.eltadex.nurse.models.Paper;

public class GetMyPapersInfoData extends BaseDTO {

	private static final long serialVersionUID = 4656985378688233244L;
	public Paper paper_info;
}
