/*
 * Converts a list of strings to JSON and back with the shared Gson instance.
 */
package com.dortevan.three.utils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class StringConverter {

    public String objectToString(List<String> meta) {
        return GsonInstance.getInstance().getGson().toJson(meta);
    }

    public List<String> stringToObject(String json){
        // TypeToken keeps the List<String> element type, which a plain class literal would lose to
        // erasure.
        Type type = new TypeToken<List<String>>() {}.getType();
        return GsonInstance.getInstance().getGson().fromJson(json,type);
    }

}
