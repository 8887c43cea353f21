/*
 * Response carrying the user's activation cards as a list of Card models.
 */
package com.eltadex.nurse.dto;

import com.eltadex.nurse.models.Card;

import java.util.ArrayList;

public class GetActivateCard extends BaseDTO {

	private static final long serialVersionUID = 5434744633848990995L;
	public ArrayList<Card> cardlist;
}
