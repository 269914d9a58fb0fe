// Stand-in for com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper
// (TUIKit, classic UI): text selection on a message's TextView.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

public class SelectTextHelper {
    private final TextView textView;

    public SelectTextHelper(TextView textView) {
        this.textView = textView;
    }

    /** A click on the text ends any selection on it. */
    public static void onTextClick(SelectTextHelper helper, View view) {
        CharSequence text = helper.textView.getText();
        if (text instanceof Spannable) {
            Selection.removeSelection((Spannable) text);
        }
    }
}
