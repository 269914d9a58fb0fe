/*
 * Sets up an AppCompatEditText for password entry entirely in its constructors and adds no further
 * state or behaviour.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A single-line text field whose characters are masked, for passwords. */
public class PasswordEditText extends AppCompatEditText {
    public PasswordEditText(Context context) {
        // Code-created fields go through the attribute constructor so they get the same setup.
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // This runs after setSingleLine, which installs its own transformation method, so the
        // masking is what stays in effect.
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
