/*
 * Formats a phone number while it is typed, keeping spaces only after the third and seventh
 * digits, and getPhoneText returns the text with all whitespace removed. TextView calls the
 * onTextChanged override on each edit; the other TextWatcher methods are empty.
 */
package com.veldetix.jijia.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机号输入框
 */
public class PhoneEditText extends EditText implements TextWatcher {

    public PhoneEditText(Context context) {
        super(context);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 最简单的内容改变的监听
    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                                 int count) {
        super.onTextChanged(s, start, before, count);
        // Empty text needs no formatting.
        if (s == null || s.length() == 0) {
            return;
        }
        if (s.length() > 0) {
            // Input made only of whitespace is cleared.
            String contents = s.toString().trim();
            if (StringUtils.isEmpty(contents)) {
                setText("");
            }
        }

        // Spaces are dropped except at indices 3 and 8, and a space is inserted when the result
        // reaches length 4 or 9. For example, "13812345678" becomes "138 1234 5678".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(s.charAt(i));
                if (sb.length() == 4 || sb.length() == 9) {
                    char c = sb.charAt(sb.length() - 1);
                    if (c != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
        }
        // Text is replaced only when formatting changes it; setText calls onTextChanged again, and
        // the already formatted text then ends the cycle. The cursor moves to the end.
        if (!TextUtils.isEmpty(sb.toString().trim()) && !sb.toString().equals(s.toString())) {
            setText(sb.toString());
            setSelection(sb.length());
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 获得纯数字电话号码
     */
    public String getPhoneText() {
        // For example, "138 1234 5678" gives "13812345678".
        return replaceBlank(getText().toString());
    }

    private String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // The pattern matches whitespace runs and empty strings, so replacing with "" removes
            // all whitespace and leaves other characters as they are.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n|");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

}
