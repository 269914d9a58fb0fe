/*
 * Forwards popup menu item clicks to the listener currently stored on PopupMenuHelper. It reads
 * that listener at click time, so it can be assigned after the menu is built. With no listener, it
 * returns false to report the click as unhandled.
 */
package ui.popup;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickForwarder implements PopupMenu.OnMenuItemClickListener {
    public final PopupMenuHelper owner;

    public MenuItemClickForwarder(PopupMenuHelper owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        PopupMenuHelper helper = owner;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");

        PopupMenu.OnMenuItemClickListener listener = helper.itemClickListener;
        if (listener != null) {
            Boolean result = listener.onMenuItemClick(menuItem);
            Intrinsics.checkNotNull(result);
            return result.booleanValue();
        }
        return false;
    }
}
