package ninepatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Makes a stretchable background out of a plain bitmap (a decoration picture loaded from the
 * network, which carries no nine-patch border): the bitmap stretches only along the one-pixel
 * column and row at the given centre, so its edges keep their size.
 */
public final class NinePatchBuilder {
    /** Res_png_9patch's "no colour" value for a region. */
    private static final int NO_COLOR = 0x00000001;

    private final Resources resources;
    private final Bitmap bitmap;
    private int centerX;
    private int centerY;

    public NinePatchBuilder(Resources resources, Bitmap bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
        this.centerX = bitmap.getWidth() / 2;
        this.centerY = bitmap.getHeight() / 2;
    }

    public void setCenterX(int x) {
        centerX = x;
    }

    public void setCenterY(int y) {
        centerY = y;
    }

    /** Same as {@link #setCenterX}. */
    public void setStretchX(int x) {
        setCenterX(x);
    }

    /** Same as {@link #setCenterY}. */
    public void setStretchY(int y) {
        setCenterY(y);
    }

    public NinePatchDrawable build() {
        return new NinePatchDrawable(resources, bitmap, chunk(), new Rect(), null);
    }

    /** The serialized Res_png_9patch: one stretch column and row, nine regions, no padding. */
    private byte[] chunk() {
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * 4 + 9 * 4).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) 2);
        buffer.put((byte) 2);
        buffer.put((byte) 9);
        buffer.putInt(0);
        buffer.putInt(0);
        for (int i = 0; i < 4; i++) {
            buffer.putInt(0);
        }
        buffer.putInt(0);
        buffer.putInt(centerX);
        buffer.putInt(centerX + 1);
        buffer.putInt(centerY);
        buffer.putInt(centerY + 1);
        for (int i = 0; i < 9; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }
}
