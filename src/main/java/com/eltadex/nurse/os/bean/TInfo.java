/*
 * Bundles the user, cure user and advisor records that XStream maps from the user, cureuser and
 * advisor children of a root aliased "jkhh". Any child missing from the input leaves its field
 * null.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("jkhh")
public class TInfo extends Entity {
	@XStreamAlias("user")
	private TUser user;
	
	@XStreamAlias("cureuser")
	private CureUser cUser;
	
	@XStreamAlias("advisor")
	private TAdvisor advisor;

	public TUser getUser() {
		return user;
	}

	public void setUser(TUser user) {
		this.user = user;
	}

	public CureUser getcUser() {
		return cUser;
	}

	public void setcUser(CureUser cUser) {
		this.cUser = cUser;
	}

	public TAdvisor getAdvisor() {
		return advisor;
	}

	public void setAdvisor(TAdvisor advisor) {
		this.advisor = advisor;
	}	
}
