/*
 * Writes string and boolean settings to the private SharedPreferences file "app_config"; each
 * getInstance call wraps a new AppConfig around it.
 */
package com.fensazo.takingphotos;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in its SharedPreferences.
 */
public class AppConfig {
    private final SharedPreferences preferences;

    private AppConfig(Context context) {
        preferences = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static AppConfig getInstance(Context context) {
        return new AppConfig(context);
    }

    public void setConfig(String key, String value) {
        // apply() writes to disk in the background, but readers of the same file see the value at
        // once.
        preferences.edit().putString(key, value).apply();
    }

    public void setConfigBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
