/*
 * Bottom popup for typing a gift count. onCreate gives the input field a text watcher and an
 * editor action handler, and gives the confirm view a click handler; each handler receives the
 * views it needs along with this dialog. The callback passed to setOnClick is stored under both
 * field names.
 */
package com.star.cosmo.room.ui.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.room.dialog.GiftNumEditorActionListener;
import app.room.dialog.GiftNumClickListener;

import cn.tjldxq.tuyin.R;

import com.lxj.xpopup.core.BottomPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GiftNumInputDialog extends BottomPopupView {
    public static final int $stable = 0;
    /** No count is preset: the field starts empty and a valid count must be typed. */
    public static final int DEFAULT_COUNT = 0;
    public Function1<? super String, Unit> onClick;
    /** The same listener as {@link #onClick}, under the name the click handlers read; set together with it. */
    public Function1<? super String, Unit> onClickListener;

    public GiftNumInputDialog(Context context) {
        super(context);
    }

    /**
     * Assigns both fields together so they always hold the same callback. Setting only one would
     * leave them out of step.
     */
    public final void setOnClick(Function1<? super String, Unit> listener) {
        onClick = listener;
        onClickListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.room_input_gift_count_dialog;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TextView textView = (TextView) findViewById(R.id.tv_confirm);
        EditText editText = (EditText) findViewById(R.id.et_input);
        // The watcher is given the confirm view, not the dialog, so it works only with that view
        // and the text.
        editText.addTextChangedListener(new GiftNumTextWatcher(textView));
        editText.setOnEditorActionListener(new GiftNumEditorActionListener(editText, this));
        textView.setOnClickListener(new GiftNumClickListener(editText, textView, this));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hands key events straight to the popup's default handling.
        return super.onKeyDown(keyCode, event);
    }
}
