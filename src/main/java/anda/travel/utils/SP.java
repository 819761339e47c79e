/*
 * Wraps one private SharedPreferences file opened from the application context. Reads fall back to
 * null, false, 0 or a given default, and each write commits one key with apply(). getInstance
 * lazily makes one shared object, though the public constructor can still make others over the
 * same file.
 */
package anda.travel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app over one SharedPreferences file. Missing keys read as null, false,
 * 0 or the given default.
 */
public class SP {

    private static final String PREF_NAME = "SP";

    private static volatile SP instance;

    private final SharedPreferences preferences;

    /**
     * Only the preferences are kept, taken from the application context, so the context passed in,
     * such as an activity, is not held.
     */
    public SP(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SP getInstance(Context context) {
        // Double-checked creation: once the volatile field is set, the first check skips the lock,
        // and the second check inside the lock stops two threads from both creating an object.
        // Only the first caller's context is used.
        if (instance == null) {
            synchronized (SP.class) {
                if (instance == null) {
                    instance = new SP(context);
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float under its own type; any other value is
     * stored as its text.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value goes through putString as null, which SharedPreferences treats as
            // removing the key; a Double 1.5 is stored as the text "1.5".
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
