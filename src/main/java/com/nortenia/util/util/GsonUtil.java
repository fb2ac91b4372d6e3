package com.nortenia.util.util;

import com.google.gson.Gson;

/**
 * One shared Gson for turning server JSON into beans and back.
 */
public class GsonUtil {

    private static final GsonUtil INSTANCE = new GsonUtil();
    private final Gson gson = new Gson();

    public static GsonUtil getInstance() {
        return INSTANCE;
    }

    public <T> T getServerBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public String objTojson(Object object) {
        return gson.toJson(object);
    }
}
