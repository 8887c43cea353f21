package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** A friend entry. */
@SuppressWarnings("serial")
@XStreamAlias("friend")
public class Friend extends Entity {


}
