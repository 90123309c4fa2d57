/*
 * Turns taps in an emoji grid into edits of one shared EditText. A single lazily created instance
 * holds the EditText passed to attachToEditText. That call must come before any click, because
 * each listener reads the field when the click happens. Each listener serves one page: the slot at
 * position 20 sends a delete key press, and any other slot inserts a tag for its global index at
 * the cursor.
 */
package com.drarodor.androidbaselibrary.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.drarodor.androidbaselibrary.untils.SpanStringUtils;

/**
 * 描述：表情
 */
public class GlobalOnItemClickManager {
    private EditText mEditText;

    private static GlobalOnItemClickManager instance;

    public static GlobalOnItemClickManager getInstance() {
        if (instance == null)
            instance = new GlobalOnItemClickManager();
        return instance;
    }

    public void attachToEditText(EditText editText) {
        mEditText = editText;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener(int emsPos,Context context) {
        AdapterView.OnItemClickListener mItemsOnClick = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Global index across pages: page 2, position 5 gives 45 and inserts the tag
                // "[s:45]".
                int emsIndex = emsPos * 20 + position;
                if (position != 20) {
                    int index = mEditText.getSelectionStart();// 获取光标所在位置
                    String emotionStr = "[s:" + String.valueOf(emsIndex) + "]";
                    String str = mEditText.getText().toString();
                    StringBuilder sb = new StringBuilder(str);
                    sb.insert(index, emotionStr);
                    mEditText.setText(SpanStringUtils.getEmotionContent(context,mEditText,sb.toString()));
                    // The whole text is replaced by what SpanStringUtils returns, so the cursor is
                    // set again explicitly: cursor at 3 plus the 6 characters of "[s:45]" puts it
                    // at 9.
                    mEditText.setSelection(index + emotionStr.length());
                } else {
                    mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL));
                }
            }
        };
        return mItemsOnClick;
    }
}
