/*
 * Callback interface whose implementer reacts through its one no-argument method.
 */
package com.drarodor.androidbaselibrary.inter;

public interface ReTayClick {
    void onReATayClick();
}
