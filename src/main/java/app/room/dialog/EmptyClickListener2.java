/*
 * Click listener that does nothing on click except read RoomConfigDialog's style constant.
 */
package app.room.dialog;

import android.view.View;

public final class EmptyClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        final int default_STYLE_ID = RoomConfigDialog.DEFAULT_STYLE_ID;
    }
}
