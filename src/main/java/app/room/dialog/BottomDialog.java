package app.room.dialog;

import com.star.cosmo.room.bean.DestoryRoomBean;

import kotlin.jvm.functions.Function1;
import roomdialog.LiveEndDialog;

/**
 * The live-end summary sheet shown to the owner of a paipai room when the room is destroyed; it is the
 * same dialog as {@link LiveEndDialog} (closing it calls {@code onClose}, which leaves the room).
 */
public class BottomDialog extends LiveEndDialog {
    /** Compose stability marker of the original class; always 0. */
    public static final int mode = 0;

    public BottomDialog(DestoryRoomBean bean, Function1<?, ?> onClose) {
        super(bean, onClose);
    }
}
