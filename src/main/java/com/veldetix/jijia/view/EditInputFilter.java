package com.veldetix.jijia.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数字输入限制: the text may only become a number no larger than maxValue, with at most
 * decimalDigits digits after the point (none when 0), and not below minValue once more digits
 * cannot lift it (a point or a lone 0 typed).
 * An input that would break a rule is dropped; deleting is always allowed.
 */
public class EditInputFilter implements InputFilter {

    private final double maxValue;
    private final int decimalDigits;
    private final double minValue;

    public EditInputFilter(int maxValue, int decimalDigits) {
        this(maxValue, decimalDigits, 0);
    }

    public EditInputFilter(int maxValue, int decimalDigits, int minValue) {
        this.maxValue = maxValue;
        this.decimalDigits = decimalDigits;
        this.minValue = minValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Deleting is always allowed.
        if (start == end) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return dest.subSequence(dstart, dend);
            }
        }
        int point = result.indexOf('.');
        if (point >= 0) {
            if (decimalDigits <= 0 || point == 0 || result.indexOf('.', point + 1) >= 0
                    || result.length() - point - 1 > decimalDigits) {
                return dest.subSequence(dstart, dend);
            }
        }
        // no "00" or "05"
        if (result.length() > 1 && result.charAt(0) == '0' && result.charAt(1) != '.') {
            return dest.subSequence(dstart, dend);
        }
        double value = Double.parseDouble(result.endsWith(".") ? result.substring(0, result.length() - 1) : result);
        if (value > maxValue || (value < minValue && (point >= 0 || value == 0))) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
