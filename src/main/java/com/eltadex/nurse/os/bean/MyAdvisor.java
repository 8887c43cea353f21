package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** One of the user's advisors. */
@SuppressWarnings("serial")
@XStreamAlias("advisor")
public class MyAdvisor extends Entity {


}
