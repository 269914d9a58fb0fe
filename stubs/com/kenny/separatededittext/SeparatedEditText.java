// Stand-in for the SeparatedEditText library (com.kenny.separatededittext), which the Maven registry here does not serve.
package com.kenny.separatededittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A fixed-length code or password field. The length comes from the layout's android:maxLength (6 when
 * absent). The listener hears every change, and hears {@code textCompleted} once all cells are filled. The
 * stand-in draws it as a plain text field rather than separate boxes.
 */
public class SeparatedEditText extends EditText {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final int maxLength;
    private TextChangedListener textChangedListener;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxLength = attrs == null ? 6 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangedListener == null) {
                    return;
                }
                textChangedListener.textChanged(s);
                if (s.length() == maxLength) {
                    textChangedListener.textCompleted(s);
                }
            }
        });
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    /** Hears the field's text as it changes, and once it is complete. */
    public interface TextChangedListener {
        void textChanged(CharSequence sequence);

        void textCompleted(CharSequence sequence);
    }
}
