package com.dortevan.three.utils;

import com.google.gson.Gson;

/**
 * Holds the one Gson the app shares (StringConverter reads it through getInstance().getGson()).
 */
public class GsonInstance {
    /**
     * Created when the class loads, so getInstance needs no null check.
     */
    private static final GsonInstance INSTANCE = new GsonInstance();
    private final Gson gson = new Gson();

    private GsonInstance() {
    }

    public static GsonInstance getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
