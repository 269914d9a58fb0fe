/*
 * Holds the nine views of the guild room type picker as handed to the constructor. Nothing here
 * inflates, finds or checks a view, so the caller must pass views taken from one inflated layout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of mine_dialog_fragment_guild_type (the room type picker of a guild: six type
 * items, cancel and confirm), built by GuildTypeDialog.onCreateView.
 */
public final class FileUriUtils implements ViewBinding {
    public final FrameLayout root;
    public final TextView cancel;
    public final TextView confirm;
    public final TextView item0;
    public final TextView item1;
    public final TextView item2;
    public final TextView item3;
    public final TextView item4;
    public final TextView item5;

    /**
     * Arguments fill the fields in order. Swapping two TextView arguments still compiles but
     * attaches an item or button to the wrong field.
     */
    public FileUriUtils(FrameLayout root, TextView cancel, TextView confirm, TextView item0, TextView item1,
            TextView item2, TextView item3, TextView item4, TextView item5) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
        this.item0 = item0;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
