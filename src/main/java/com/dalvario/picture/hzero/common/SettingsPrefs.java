/*
 * Static accessors for two settings in the private "settings" preferences file: personal
 * recommendation on or off, and the recognition service address. Each call fetches the preferences
 * through App.getInstance(), so App must exist first; setters use apply(), which writes in the
 * background.
 */
package com.dalvario.picture.hzero.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvario.picture.hzero.App;
import com.dalvario.picture.hzero.R;

/**
 * The app's settings, kept in SharedPreferences.
 */
public final class SettingsPrefs {
    private static final String PERSONAL_RECOMMEND = "personal_recommend";
    private static final String RECOGNITION_URL = "recognition_url";

    private SettingsPrefs() {
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalRecommendOpen() {
        // Reads as on until the person turns it off.
        return prefs().getBoolean(PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendOpen(boolean open) {
        prefs().edit().putBoolean(PERSONAL_RECOMMEND, open).apply();
    }

    //识别服务的地址，默认是本机上的替身服务
    public static String getRecognitionUrl() {
        // A stored address wins; until one is set, the string resource is the default.
        return prefs().getString(RECOGNITION_URL, App.getInstance().getString(R.string.recognition_url));
    }

    public static void setRecognitionUrl(String url) {
        prefs().edit().putString(RECOGNITION_URL, url).apply();
    }
}
