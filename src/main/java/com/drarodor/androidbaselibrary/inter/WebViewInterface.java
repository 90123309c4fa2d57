/*
 * Single-method callback interface that hands a title string to its implementer.
 */
package com.drarodor.androidbaselibrary.inter;

public interface WebViewInterface {
    void setTittle(String title);
}
