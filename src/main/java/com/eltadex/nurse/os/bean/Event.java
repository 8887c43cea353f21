package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** An activity entry. */
@SuppressWarnings("serial")
@XStreamAlias("event")
public class Event extends Entity {


}
