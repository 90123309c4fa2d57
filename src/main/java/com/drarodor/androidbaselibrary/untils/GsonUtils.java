package com.drarodor.androidbaselibrary.untils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Gson 转换工具
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    private GsonUtils() {
    }

    /**
     * json 转对象；json 为空或解析失败时返回 null
     */
    public static <T> T toBean(String json, Class<T> cls) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    /**
     * 对象转 json
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 数组转 List，传入数组类型，如 String[].class；
     * json 为空或解析失败时返回空 List，返回的 List 可以增删
     */
    public static <T> List<T> parseJsonArrayWithGson(String json, Class<T[]> cls) {
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        try {
            T[] array = gson.fromJson(json, cls);
            if (array == null) {
                return new ArrayList<>();
            }
            return new ArrayList<>(Arrays.asList(array));
        } catch (JsonParseException | IllegalStateException e) {
            return new ArrayList<>();
        }
    }
}
