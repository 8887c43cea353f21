/*
 * Carries three counters for a user, read from the help_count, praise_count and best_count
 * elements under a cureuser element. A missing element leaves its counter at zero, the int
 * default, and the accessors read or replace the values without checks.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@SuppressWarnings("serial")
@XStreamAlias("cureuser")
public class CureUser extends Entity {

    @XStreamAlias("help_count")
    private int help_count;

    @XStreamAlias("praise_count")
    private int praise_count;

    @XStreamAlias("best_count")
    private int best_count;

    public int getHelp_count() {
        return help_count;
    }

    public void setHelp_count(int help_count) {
        this.help_count = help_count;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public int getBest_count() {
        return best_count;
    }

    public void setBest_count(int best_count) {
        this.best_count = best_count;
    }

}
