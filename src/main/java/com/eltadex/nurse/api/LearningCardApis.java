/*
 * Each call builds an anonymous ApiParamBuilder that names the reply's DTO class and adds the
 * call's own fields. sendPostRequest then adds the protocol fields and the sign over all of them.
 */
package com.eltadex.nurse.api;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.asynchttp.RequestParams;
import com.eltadex.nurse.dto.ActivateLearningCard;
import com.eltadex.nurse.dto.GetActivateCard;

/** The learning cards: activating one with its number and password, and the list of the member's cards. */
public class LearningCardApis extends HttpApiBase {

	/**
	 * Only static calls; no instances.
	 */
	private LearningCardApis() {
	}

	public static void activateLearningCard(final String uid, final String memberId, final String cardNo,
			final String cardPassword, RequestCallback callback) {
		ApiParamBuilder builder = new ApiParamBuilder() {
			@Override
			public Class<?> getParseClazz() {
				return ActivateLearningCard.class;
			}

			@Override
			public void addParams(RequestParams params) {
				// All four values become text fields of the form, so they are also part of the
				// signed text.
				params.put(ApiProtocolValues.KEY_UID, uid);
				params.put(ApiProtocolValues.KEY_MEMBER_ID, memberId);
				params.put(ApiProtocolValues.KEY_CARD_NO, cardNo);
				params.put(ApiProtocolValues.KEY_CARD_PSWD, cardPassword);
			}
		};
		// Names the shared Gson, as the shorter overload would.
		sendPostRequest("jkhh.card.activate", builder, callback, AppContext.getInstance().getGson());
	}

	public static void getActivateCard(final String memberId, RequestCallback callback) {
		ApiParamBuilder builder = new ApiParamBuilder() {
			@Override
			public Class<?> getParseClazz() {
				return GetActivateCard.class;
			}

			@Override
			public void addParams(RequestParams params) {
				// The card list is asked for by member id alone.
				params.put(ApiProtocolValues.KEY_MEMBER_ID, memberId);
			}
		};
		sendPostRequest("jkhh.card.list", builder, callback, AppContext.getInstance().getGson());
	}
}
