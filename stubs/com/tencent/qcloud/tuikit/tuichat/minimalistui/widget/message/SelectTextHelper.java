// Stand-in for com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.SelectTextHelper
// (TUIKit, minimalist UI): text selection on a message's TextView.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message;

import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

public class SelectTextHelper {
    private final TextView textView;

    public SelectTextHelper(TextView textView) {
        this.textView = textView;
    }

    /** Click on the text (R8 name b): ends any selection on it. */
    public static void b(SelectTextHelper helper, View view) {
        CharSequence text = helper.textView.getText();
        if (text instanceof Spannable) {
            Selection.removeSelection((Spannable) text);
        }
    }
}
