/*
 * Callback pair: onSuccess takes the typed result, onError the ApiException.
 */
package com.drarodor.androidbaselibrary.base;

import com.zhouyou.http.exception.ApiException;

public interface ViewMode<T> {

    void onSuccess(T result);
    void onError(ApiException apiException);
}
