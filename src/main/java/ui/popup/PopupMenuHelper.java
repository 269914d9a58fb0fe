/*
 * Builds a PopupMenu anchored to the given view and inflates the popup_menu resource into it. It
 * then installs a forwarder that sends item clicks to itemClickListener, which callers may assign
 * or replace at any time.
 */
package ui.popup;

import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import cn.tjldxq.tuyin.R;

import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuHelper {
    public final PopupMenu popupMenu;
    public PopupMenu.OnMenuItemClickListener itemClickListener;

    public PopupMenuHelper(AppCompatActivity activity, View anchorView) {
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        popupMenu = new PopupMenu(activity, anchorView);
        popupMenu.inflate(R.menu.popup_menu);
        popupMenu.setOnMenuItemClickListener(new MenuItemClickForwarder(this));
    }
}
