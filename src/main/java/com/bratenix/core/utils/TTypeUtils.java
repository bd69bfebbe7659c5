/*
 * Finds a class name from generic superclass type arguments by reflection.
 */
package com.bratenix.core.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the class a generic observer was declared for.
 */
public class TTypeUtils {

    /**
     * Name of the first type argument found walking up from clazz (for
     * {@code new ParserObserver<Foo>() {}} it is Foo's name); java.lang.Object when there is none.
     */
    public static String getTType(Class<?> clazz) {
        Class<?> c = clazz;
        // Walks up so that deeper subclasses still resolve: for B extends A and A extends
        // ParserObserver<Foo>, B's superclass is not parameterized, so the loop moves on to A and
        // finds Foo.
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                // An argument such as List<Foo> yields its raw class "java.util.List"; a type
                // variable is not a Class, so the search goes on upward.
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return ((Class<?>) arg).getName();
                }
            }
            c = c.getSuperclass();
        }
        return Object.class.getName();
    }
}
