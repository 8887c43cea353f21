package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** A like. */
@SuppressWarnings("serial")
@XStreamAlias("like")
public class TweetLike extends Entity {


}
