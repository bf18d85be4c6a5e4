/*
 * Serializes an ArrayList<Long> to a JSON array with Gson and parses it back.
 */
package com.dorbero.pbox.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters2 {
    public static ArrayList<Long> fromString(String value) {
        // Without this TypeToken, Gson would read the numbers as Double rather than Long.
        Type listType = new TypeToken<ArrayList<Long>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(ArrayList<Long> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

}
