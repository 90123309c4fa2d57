package com.veldetix.jijia.utils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a request bean into request parameters: one entry per field that has a value, named as Gson
 * names it (@SerializedName, else the field name such as CityID or PageIndex). Null and empty
 * strings are left out; numbers and booleans are always sent.
 */
public class ObjectToMapUtil {

    private static final Gson GSON = new Gson();

    public static Map<String, String> setConditionMap(Object bean) {
        Map<String, String> map = new LinkedHashMap<>();
        if (bean == null) {
            return map;
        }
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(bean);
                } catch (IllegalAccessException e) {
                    continue;
                }
                String text = toText(value);
                if (text == null || text.isEmpty()) {
                    continue;
                }
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                String name = serializedName != null ? serializedName.value() : field.getName();
                // A field hidden by a subclass field of the same name keeps the subclass value.
                if (!map.containsKey(name)) {
                    map.put(name, text);
                }
            }
        }
        return map;
    }

    private static String toText(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Double || value instanceof Float) {
            // no "1.0E7"
            return new BigDecimal(value.toString()).toPlainString();
        }
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        return GSON.toJson(value);
    }
}
