/*
 * Reads a field's value from an object by reflection, looking it up by field name, and returns its
 * string form. Both lookups walk the fields ObjectUtil.getFieldList returns, in that order. Each
 * stops at the first field whose name matches and whose value is non-null.
 */
package com.eltadex.nurse.utils.sig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

public class ObjHelper {

    private static Boolean needFilterField(final Field field) {
        return Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers());
    }

    /**
     * Returns the value of the field named SIGN_SIGN_TYPE_KEY, or an empty string if the object is
     * null or no matching non-null field exists.
     */
    public static String getSignType(final Object object) {
        String value = "";
        if (object != null) {
            List<Field> fieldList = ObjectUtil.getFieldList(object);
            for (Field field : fieldList) {
                String name = field.getName();
                field.setAccessible(true);
                Object obj = null;
                try {
                    // If access fails, the error is printed and obj stays null, so that field is
                    // skipped.
                    obj = field.get(object);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                if (null != obj && SignConstant.SIGN_SIGN_TYPE_KEY.equals(name)) {
                    value = obj.toString();
                    return value;
                }
            }
        }
        return value;
    }

    /**
     * Same lookup as getSignType but for any field name; tag must be non-null whenever the list
     * has fields.
     */
    public static String getValue(final Object object, String tag) {
        String value = "";
        List<Field> fieldList = ObjectUtil.getFieldList(object);
        if (object != null) {
            for (Field field : fieldList) {
                String name = field.getName();
                field.setAccessible(true);
                Object obj = null;
                try {
                    obj = field.get(object);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                if (null != obj && tag.equals(name)) {
                    value = obj.toString();
                    return value;
                }
            }
        }
        return value;
    }
}
