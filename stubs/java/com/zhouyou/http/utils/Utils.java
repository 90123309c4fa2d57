// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

public class Utils {

    /** True when the platform reports a connected active network. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The actual type that {@code start}'s class hierarchy binds to type parameter {@code index}
     * of {@code target}, for example String for {@code new AppCallBack<String>() {}} and CallBack.
     * Returns the type variable itself when the hierarchy leaves it open.
     */
    public static Type findTypeArgument(Class<?> start, Class<?> target, int index) {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> c = start;
        while (c != null && c != target) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                Class<?> raw = (Class<?>) p.getRawType();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    bindings.put(vars[i], substitute(args[i], bindings));
                }
                c = raw;
            } else {
                c = (Class<?>) sup;
            }
        }
        TypeVariable<?> var = target.getTypeParameters()[index];
        Type t = bindings.get(var);
        return t == null ? var : t;
    }

    /** Replaces the bound type variables inside {@code type}. */
    public static Type substitute(Type type, Map<TypeVariable<?>, Type> bindings) {
        if (type instanceof TypeVariable) {
            Type bound = bindings.get(type);
            return bound == null ? type : bound;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) {
                args[i] = substitute(args[i], bindings);
            }
            return TypeToken.getParameterized(p.getRawType(), args).getType();
        }
        if (type instanceof GenericArrayType) {
            Type component = substitute(((GenericArrayType) type).getGenericComponentType(), bindings);
            return TypeToken.getArray(component).getType();
        }
        return type;
    }

    /** Replaces every type variable inside {@code type} with {@code replacement}. */
    public static Type replaceVariables(Type type, Type replacement) {
        if (type instanceof TypeVariable) {
            return replacement;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) {
                args[i] = replaceVariables(args[i], replacement);
            }
            return TypeToken.getParameterized(p.getRawType(), args).getType();
        }
        return type;
    }

    /** Types for which the raw response body is handed over unchanged. */
    public static boolean isRawBody(Type type) {
        return type == String.class || type == Object.class || type == CharSequence.class
                || type instanceof TypeVariable;
    }
}
