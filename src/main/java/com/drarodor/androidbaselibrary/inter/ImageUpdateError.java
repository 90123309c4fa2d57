/*
 * Callback interface with a single no-argument method, imageUpdateError.
 */
package com.drarodor.androidbaselibrary.inter;

public interface ImageUpdateError {

    void imageUpdateError();
}
