/*
 * The root "jkhh" of a bottle pick-up reply: the outcome, then the bottle and its sender.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** A drift bottle picked up, and who threw it. */
@SuppressWarnings("serial")
@XStreamAlias("jkhh")
public class OceanGain extends Base {

	/**
	 * Check its OK() first, because bottle and user may be null when the call failed.
	 */
	@XStreamAlias("result")
	private Result result;

	@XStreamAlias("bottle")
	private OceanBottle bottle;

	/**
	 * The bottle's sender.
	 */
	@XStreamAlias("user")
	private User user;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public OceanBottle getBottle() {
		return bottle;
	}

	public void setBottle(OceanBottle bottle) {
		this.bottle = bottle;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
