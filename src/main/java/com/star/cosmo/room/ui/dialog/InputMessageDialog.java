/*
 * Bottom popup for writing a room chat message or sending a sticker. onCreate shows or hides the
 * sticker panel and pre-fills an "@name " mention. It then wires the editor action, a watcher that
 * swaps the send button and the right icon, the send button, the right icon and the sticker
 * toggle. Picking a sticker passes it to onSendSticker and closes the dialog. The text callback is
 * stored under three field names that setOnSendMsgClickListener keeps equal.
 */
package com.star.cosmo.room.ui.dialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.room.dialog.SendMessageClickListener;
import app.room.dialog.StickerClickListener;

import cn.tjldxq.tuyin.R;

import com.lxj.xpopup.core.BottomPopupView;
import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.ui.StickerView;

import app.decoration.EditorActionHandler;

import app.guild.GuildClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import click.ViewClickBinder;

import com.star.cosmo.common.ui.StickerView;

public final class InputMessageDialog extends BottomPopupView {
    public static final int $stable = 0;
    /** Style number the input's click handlers refer to; the dialog has one style. */
    public static final int DEFAULT_STYLE = 0;
    public Function1<? super String, Unit> onSendMsgListener;
    /** The same listener as {@link #onSendMsgListener}, under the name the send button reads; set together with it. */
    public Function1<? super String, Unit> onSendListener;
    /** The same listener again, under the name the editor action reads; set together with it. */
    public Function1<? super String, Unit> sendMsgListener;
    public Function1<? super Stickers.Sticker, Unit> onSendSticker;
    /**
     * Name to mention, where an empty string means no pre-fill. It must not be null, because
     * onCreate reads its length.
     */
    public final String atSomeOne;
    public final int roomId;
    /**
     * Controls only whether the sticker panel is visible. The sticker button is wired either way.
     */
    public final boolean showSticker;

    public InputMessageDialog(Activity activity, String atSomeOne, int roomId, boolean showSticker) {
        super(activity);
        this.atSomeOne = atSomeOne;
        this.roomId = roomId;
        this.showSticker = showSticker;
    }

    /**
     * Assigns all three names at once, so the send button and the editor action read the same
     * callback.
     */
    public final void setOnSendMsgClickListener(Function1<? super String, Unit> listener) {
        onSendMsgListener = listener;
        onSendListener = listener;
        sendMsgListener = listener;
    }

    public final void setOnSendSticker(Function1<? super Stickers.Sticker, Unit> sticker) {
        onSendSticker = sticker;
    }

    public final String getAtSomeOne() {
        return atSomeOne;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.room_input_message_dialog;
    }

    public final int getRoomId() {
        return roomId;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ImageView imageView = (ImageView) findViewById(R.id.iv_right);
        TextView textView = (TextView) findViewById(R.id.iv_send);
        EditText editText = (EditText) findViewById(R.id.et_input);
        ImageView imageView2 = (ImageView) findViewById(R.id.iv_sticker);
        StickerView stickerView = (StickerView) findViewById(R.id.sticker_view);
        ViewClickBinder.setVisible(stickerView, this.showSticker);
        String str = this.atSomeOne;
        // For example, "x" becomes "@x " with the cursor at index 3, after the trailing space, so
        // typing carries on from there.
        if (str.length() > 0) {
            String str2 = "@" + str + " ";
            editText.setText(str2);
            editText.setSelection(str2.length());
        }
        editText.setOnEditorActionListener(new EditorActionHandler(editText, this));
        // The watcher is added after the pre-fill, so it does not run for that text. The send
        // button and icon keep their layout state until the first edit.
        editText.addTextChangedListener(new SendButtonStateWatcher(textView, imageView));
        textView.setOnClickListener(new SendMessageClickListener(editText, this));
        imageView.setOnClickListener(new GuildClickListener(this, 1));
        imageView2.setOnClickListener(new StickerClickListener(stickerView, 0));
        stickerView.setOnItemClick(new app.common.ui.StickerClickListener() {
            @Override
            public final void onItemClick(Stickers.Sticker sticker) {
                // A null sticker does nothing. A real one is passed on when a listener is set, and
                // the dialog is dismissed whether or not a listener exists.
                if (sticker != null) {
                    InputMessageDialog dialog = InputMessageDialog.this;
                    Function1<? super Stickers.Sticker, Unit> listener = dialog.onSendSticker;
                    if (listener != null) {
                        listener.invoke(sticker);
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
