/*
 * Response giving an is_audio flag as a string and an audio url.
 */
package com.eltadex.nurse.dto;

public class QuestionAudio extends BaseDTO {
	
	private static final long serialVersionUID = 4656985378688233244L;
	public String is_audio;
	public String audiourl;
}
