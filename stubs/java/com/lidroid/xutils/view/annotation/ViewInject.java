/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the view-injection
 * annotation. ViewUtils.inject sets each field it marks to the view of that id.
 */
package com.lidroid.xutils.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    int value();
}
