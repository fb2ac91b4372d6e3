package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App settings in one private preferences file; objects, lists and maps are kept as JSON.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_data";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp() {
        return SampleApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** "" when the key was never written. */
    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /** 0 when the key was never written. */
    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static void putObject(String key, Object object) {
        putString(key, GSON.toJson(object));
    }

    /** null when nothing is stored under the key. */
    public static <T> T getObject(String key, Class<T> clazz) {
        String json = getString(key);
        return json.isEmpty() ? null : GSON.fromJson(json, clazz);
    }

    public static <T> void setDataList(String key, List<T> list) {
        putString(key, GSON.toJson(list));
    }

    /** An empty list when nothing is stored under the key. */
    public static <T> List<T> getObjectList(String key, Class<T> clazz) {
        String json = getString(key);
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }

    public static void setMap(String key, Map map) {
        putString(key, GSON.toJson(map));
    }

    /** An empty map when nothing is stored under the key. */
    public static Map<String, Object> getMap(String key) {
        String json = getString(key);
        if (json.isEmpty()) {
            return new HashMap<>();
        }
        return GSON.fromJson(json, new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }
}
