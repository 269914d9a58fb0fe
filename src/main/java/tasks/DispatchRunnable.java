package tasks;

import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.ui.StickerView;

/**
 * A UI-thread step posted by a view. Kind 1: show the loaded sticker set (value) in the
 * StickerView's grid.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public DispatchRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 1) {
            StickerView view = (StickerView) target;
            view.adapter.setStickers((Stickers) value);
        }
    }
}
