/*
 * Text watcher that swaps two views on every edit, showing the send button while the field has
 * content and the icon beside it otherwise. Each call sets both views, so they are never visible
 * at the same time.
 */
package com.star.cosmo.room.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import click.ViewClickBinder;

// Shows the send button while there is text, otherwise the icon beside it
public final class SendButtonStateWatcher implements TextWatcher {
    public final TextView sendButton;
    public final ImageView rightIcon;

    public SendButtonStateWatcher(TextView textView, ImageView imageView) {
        this.sendButton = textView;
        this.rightIcon = imageView;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Any non-empty content, even a single space, shows the send button. Only a completely
        // empty field brings the icon back.
        if (String.valueOf(s).length() > 0) {
            TextView textView = this.sendButton;
            ViewClickBinder.setVisible(textView, true);
            ImageView imageView = this.rightIcon;
            ViewClickBinder.setVisible(imageView, false);
            return;
        }
        TextView textView2 = this.sendButton;
        ViewClickBinder.setVisible(textView2, false);
        ImageView imageView2 = this.rightIcon;
        ViewClickBinder.setVisible(imageView2, true);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
