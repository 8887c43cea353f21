/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the click annotation.
 * ViewUtils.inject makes each view of the ids given call the marked method, which takes the View.
 */
package com.lidroid.xutils.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnClick {
    int[] value();
}
