/*
 * Collects fields by reflection. It walks from the object's own class up the superclass chain,
 * adding each class's declared fields, static and private ones included, and stops before Object.
 */
package com.eltadex.nurse.utils.sig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 反射取对象的字段
 */
public class ObjectUtil {

    /**
     * 对象所属类及其父类（到 Object 为止）声明的所有字段，子类的在前
     */
    public static List<Field> getFieldList(Object object) {
        List<Field> list = new ArrayList<>();
        // A null object gives an empty list, not an exception.
        if (object == null) {
            return list;
        }
        // Only superclasses are walked, so fields declared in interfaces are not collected.
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                list.add(field);
            }
        }
        return list;
    }
}
