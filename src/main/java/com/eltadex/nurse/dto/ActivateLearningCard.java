/*
 * Card-activation response: the base result fields plus user type, outline and paperpack arrays.
 */
package com.eltadex.nurse.dto;

public class ActivateLearningCard extends BaseDTO {
	private static final long serialVersionUID = 2020263702805494513L;
	public String userType;
	public String[] outline;
	public String[] paperpack;
	public boolean gp;
}
