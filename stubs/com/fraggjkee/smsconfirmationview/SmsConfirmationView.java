// Stand-in for the SmsConfirmationView library (com.fraggjkee.smsconfirmationview), which the Maven registry
// here does not serve.
package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A numeric SMS-code field of fixed length, taken from the layout's android:maxLength (4 when absent). Each
 * change is reported to the listener with the code and whether it is complete. The stand-in draws it as a
 * plain text field rather than one box per digit. The nested one-letter listener is the name the app's
 * (R8-processed) code uses.
 */
public class SmsConfirmationView extends EditText {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final int codeLength;
    private a_2 onChangeListener;

    public SmsConfirmationView(Context context) {
        this(context, null);
    }

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        codeLength = attrs == null ? 4 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onChangeListener != null) {
                    String code = s.toString();
                    onChangeListener.a(code, code.length() == codeLength);
                }
            }
        });
    }

    public void setOnChangeListener(a_2 listener) {
        this.onChangeListener = listener;
    }

    /** The code typed so far. */
    public String getEnteredCode() {
        return getText().toString();
    }

    /** Fills in a code (cut to the code length), as if it had been typed. */
    public void setEnteredCode(String code) {
        setText(code == null ? "" : code);
        setSelection(getText().length());
    }

    /** a_2: the change listener (OnChangeListener) as the app's R8-processed code names it. */
    public interface a_2 {
        /** a: the code changed; isComplete tells whether every digit is filled in. */
        void a(String code, boolean isComplete);
    }
}
