/*
 * Converts a list of floats to JSON array text and back with Gson, so the list can be stored as a
 * single string.
 */
package com.lorririx.library.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {
    public static ArrayList<Float> fromString(String value) {
        // The anonymous TypeToken subclass keeps the Float element type for Gson.
        Type listType = new TypeToken<ArrayList<Float>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(ArrayList<Float> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

}
