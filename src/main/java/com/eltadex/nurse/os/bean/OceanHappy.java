/*
 * Reads a jkhh response holding one happy element and a result element. The happy element becomes
 * the nested Happy class, carrying a sam id and name, an info text, a number, and three reward
 * counts under the same element names Notice uses. OceanHappy only stores and returns Happy and
 * Result; the happy field stays null when its element is absent.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("jkhh")
public class OceanHappy extends Entity {

    @XStreamAlias("happy")
    private Happy happy;

    public Happy getHappy() {
        return happy;
    }

    public void setHappy(Happy happy) {
        this.happy = happy;
    }

    /**
     * The class-level alias names Happy when it is handled on its own; inside OceanHappy the field
     * alias on happy decides the element name. It implements Serializable without a
     * serialVersionUID, so field changes alter the derived id.
     */
    @XStreamAlias("happy")
    public static final class Happy implements Serializable {

        @XStreamAlias("sam_id")
        private int samId;

        @XStreamAlias("sam_name")
        private String samName;

        @XStreamAlias("info")
        private String info;

        /**
         * Keeps the underscore in the Java name, so its accessors are getCure_count and
         * setCure_count, unlike its siblings.
         */
        @XStreamAlias("cure_count")
        private int cure_count;

        @XStreamAlias("help_adviso_count")
        private int helpAdvisoCount;

        @XStreamAlias("adviso_count")
        private int advisoCount;

        @XStreamAlias("number")
        private int number;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getCure_count() {
            return cure_count;
        }

        public void setCure_count(int cure_count) {
            this.cure_count = cure_count;
        }

        public int getHelpAdvisoCount() {
            return helpAdvisoCount;
        }

        public void setHelpAdvisoCount(int helpAdvisoCount) {
            this.helpAdvisoCount = helpAdvisoCount;
        }

        public int getAdvisoCount() {
            return advisoCount;
        }

        public void setAdvisoCount(int advisoCount) {
            this.advisoCount = advisoCount;
        }

        public int getSamId() {
            return samId;
        }

        public void setSamId(int samId) {
            this.samId = samId;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getSamName() {
            return samName;
        }

        public void setSamName(String samName) {
            this.samName = samName;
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
