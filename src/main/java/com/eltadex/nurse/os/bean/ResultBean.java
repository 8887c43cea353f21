package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** A plain XML reply: just its result. */
@SuppressWarnings("serial")
@XStreamAlias("jkhh")
public class ResultBean extends Base {

	@XStreamAlias("result")
	private Result result;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}
}
