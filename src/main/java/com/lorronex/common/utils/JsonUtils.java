package com.lorronex.common.utils;

import com.google.gson.Gson;

public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * The object as JSON; null gives "null".
     */
    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }
}
