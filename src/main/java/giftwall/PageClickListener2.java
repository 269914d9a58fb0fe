/*
 * Reads the header's id text on a tap, drops a leading "ID:" and puts the rest on the clipboard
 * with a toast.
 */
package giftwall;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;

import binding.GiftWallBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtil;

/**
 * A tap on the "ID:1024" text of the gift wall header copies the user number (1024).
 */
public final class PageClickListener2 implements Function1<View, Unit> {
    public static final String ID_PREFIX = "ID:";
    public final GiftWallBinding binding;

    public PageClickListener2(GiftWallBinding binding) {
        this.binding = binding;
    }

    @Override
    public Unit invoke(View view) {
        String text = binding.idTv.getText().toString();
        // Text without the prefix is copied whole: "ID:1024" yields "1024", while "1024" stays
        // "1024".
        String number = text.startsWith(ID_PREFIX) ? text.substring(ID_PREFIX.length()) : text;
        // An empty rest, as from "ID:" or an empty view, copies nothing and shows no toast.
        if (!number.isEmpty()) {
            ClipboardUtils.copyText(number);
            ToastUtil.show("复制成功");
        }
        return Unit.INSTANCE;
    }
}
