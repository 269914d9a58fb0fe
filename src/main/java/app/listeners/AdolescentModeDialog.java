/*
 * Builds a bottom sheet dialog from an inflated layout, first checking that the cancel, close,
 * open and title views exist. When all four are found, the layout becomes the content view and
 * close, cancel and open each get a click handler bound to this dialog. Otherwise the first
 * missing id, checked in that order, is resolved to its resource name and thrown in a
 * NullPointerException.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import cn.tjldxq.tuyin.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.star.cosmo.main.ui.MainActivity;

import click.ViewClickBinder;

import androidx.viewbinding.ViewBindings;

public final class AdolescentModeDialog extends BottomSheetDialog {

    /**
     * Kept from the constructor argument; the field is typed as AppCompatActivity, though the
     * constructor takes a MainActivity.
     */
    public final AppCompatActivity mainActivity;

    public AdolescentModeDialog(MainActivity mainActivity) {
        super(mainActivity, R.style.CommonAppBottomSheetDialogTheme);
        this.mainActivity = mainActivity;
        View contentView = getLayoutInflater().inflate(R.layout.mine_bottom_sheet_dialog_adolescent_model, null, false);
        int missingId;
        ImageView cancelView = (ImageView) ViewBindings.findChildViewById(contentView, R.id.cancel);
        if (cancelView != null) {
            TextView closeView = (TextView) ViewBindings.findChildViewById(contentView, R.id.close);
            if (closeView != null) {
                TextView openView = (TextView) ViewBindings.findChildViewById(contentView, R.id.open);
                if (openView != null) {
                    // title is only checked for presence; no handler is bound to it.
                    if (((TextView) ViewBindings.findChildViewById(contentView, R.id.title)) != null) {
                        // The layout root is cast to LinearLayoutCompat, so the inflated layout
                        // must use that root type or this throws.
                        setContentView((LinearLayoutCompat) contentView);
                        ViewClickBinder.onClick(closeView, new DismissDialogHandler(this));
                        ViewClickBinder.onClick(cancelView, new CancelDialogHandler(this));
                        ViewClickBinder.onClick(openView, new AdolescentModelHandler(this));
                        return;
                    }
                    missingId = R.id.title;
                } else {
                    missingId = R.id.open;
                }
            } else {
                missingId = R.id.close;
            }
        } else {
            missingId = R.id.cancel;
        }
        // Example: if open is absent, the exception message ends with the resource name of
        // R.id.open.
        String resourceName = contentView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
