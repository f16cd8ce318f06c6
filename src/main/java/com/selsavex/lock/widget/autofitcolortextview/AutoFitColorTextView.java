package com.selsavex.lock.widget.autofitcolortextview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.function.Supplier;

/**
 * A text view whose text can have parts coloured or styled: each call marks every occurrence of
 * the given part in the current text (the marks add up).
 */
public class AutoFitColorTextView extends AppCompatTextView {
    public AutoFitColorTextView(Context context) {
        super(context);
    }

    public AutoFitColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextArrColor(String part, int color) {
        mark(part, () -> new ForegroundColorSpan(color));
    }

    public void setTextArrStyle(String part, int style) {
        mark(part, () -> new StyleSpan(style));
    }

    /** Shows the text, all of it in the colour. */
    public void setTextWithColor(String text, int color) {
        setText(text);
        setTextArrColor(text, color);
    }

    private void mark(String part, Supplier<Object> span) {
        CharSequence text = getText();
        if (part == null || part.isEmpty() || text == null) return;
        SpannableString spannable = new SpannableString(text);
        String plain = text.toString();
        for (int i = plain.indexOf(part); i >= 0; i = plain.indexOf(part, i + part.length())) {
            spannable.setSpan(span.get(), i, i + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }
}
