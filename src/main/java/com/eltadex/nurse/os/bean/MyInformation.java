/*
 * Gathers a user's data from one jkhh response: the user element as a User, the cureuser and
 * advisor elements as two nested value classes, and a result element as a Result. Each part is
 * filled independently, so any element absent from the XML leaves its field null and callers must
 * check before reading counters or the apply status.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("jkhh")
public class MyInformation extends Base {

    @XStreamAlias("user")
    private User user;

    /**
     * Package-private, unlike user and result, so other classes in this package can reach it
     * without the getter.
     */
    @XStreamAlias("cureuser")
    CureUserInfo cureUserInfo;


    @XStreamAlias("advisor")
    AdvisorUserInfo advisorUserInfo;


    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public CureUserInfo getCureUserInfo() {
        return cureUserInfo;
    }

    public void setCureUserInfo(CureUserInfo cureUserInfo) {
        this.cureUserInfo = cureUserInfo;
    }

    public AdvisorUserInfo getAdvisorUserInfo() {
        return advisorUserInfo;
    }

    public void setAdvisorUserInfo(AdvisorUserInfo advisorUserInfo) {
        this.advisorUserInfo = advisorUserInfo;
    }


    /**
     * Binds help_count, praise_count and best_count to camel-case fields; the element names, not
     * the Java names, must match the XML.
     */
    public static final class CureUserInfo {

        @XStreamAlias("help_count")
        private int helpCount;

        @XStreamAlias("praise_count")
        private int praiseCount;

        @XStreamAlias("best_count")
        private int bestCount;

        public int getHelpCount() {
            return helpCount;
        }

        public void setHelpCount(int helpCount) {
            this.helpCount = helpCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getBestCount() {
            return bestCount;
        }

        public void setBestCount(int bestCount) {
            this.bestCount = bestCount;
        }
    }

    public static final class AdvisorUserInfo {

        /**
         * Read from apply_status as a bare int; this class gives its values no meaning.
         */
        @XStreamAlias("apply_status")
        private int applyStatus;


        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

    }



	@XStreamAlias("result")
	private Result result;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}
}
