/*
 * Wraps one shared SharedPreferences instance behind static typed overloads. The type of the
 * default or of the value picks the matching getString, getInt, getLong, getBoolean or getFloat
 * call, or the matching put. Every call reads the field set by init, so init must have run first
 * or the call throws NullPointerException.
 */
package com.rr.rrsolutions.papinapp.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.rr.rrsolutions.papinapp.utils.Constants;

/**
 * Key/value settings of the session, kept in the SharedPreferences file Constants.STORAGENAME.
 * App initialises it at start, so Workers and the service can use it before any screen has.
 */
public class Storage {

    /**
     * Volatile, so a thread reading settings sees the instance that init stored on another thread.
     */
    private static volatile SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(Constants.STORAGENAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives defValue. Reading a key that was saved under another type throws
     * ClassCastException.
     */
    public static String get(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static int get(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static long get(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static float get(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public static void save(String key, String value) {
        // apply() updates the in-memory copy at once and writes the file in the background, so a
        // get right after a save already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public static void save(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void save(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static void save(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void save(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
