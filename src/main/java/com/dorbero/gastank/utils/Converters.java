/*
 * Converts a list of Float to a JSON array string with Gson and back, for example [1.5, 2.0] to
 * "[1.5,2.0]". The TypeToken keeps the element type as Float when reading.
 */
package com.dorbero.gastank.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {
    public static ArrayList<Float> fromString(String value) {
        Type listType = new TypeToken<ArrayList<Float>>() {
        }.getType();
        // A null string yields null, not an empty list.
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(ArrayList<Float> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;
    }
}
