/*
 * Stores values in the private file share_data through put and get, typed by the value or default
 * given; getSaveString and setSaveString use a file named by the caller instead. Writes go through
 * apply, so memory changes at once and disk later.
 */
package com.bratenix.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept in SharedPreferences.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    /**
     * Saves a String, Integer, Boolean, Float or Long as that type; anything else as its text.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Strings and every other type are saved as text, e.g. a Double 1.5 as "1.5" and null
            // as "null".
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * Reads the value as the type of defaultObject, which is also returned when nothing is saved.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            // The default's type must match how the key was saved: an int default on a key saved
            // as text throws ClassCastException.
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A Double or String default reads back as a String, so a Double saved by put returns
        // "1.5", not 1.5. A null default returns null when the key is absent.
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }

    /**
     * Reads a string from the preferences file fileName; "" when absent.
     */
    public static String getSaveString(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setSaveString(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
