/*
 * Wraps one MyAdvisor from the advisor element under a jkhh root; a fresh instance starts with a
 * MyAdvisor made by new rather than null.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("jkhh")
public class MyAdvisorInfo extends Entity {

    @XStreamAlias("advisor")
    private MyAdvisor advisor = new MyAdvisor();

    public MyAdvisor getAdvisor() {
        return advisor;
    }

    public void setAdvisor(MyAdvisor advisor) {
        this.advisor = advisor;
    }


}
