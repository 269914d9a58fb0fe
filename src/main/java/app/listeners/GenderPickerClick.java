/*
 * Click handler that shows a bottom menu with two gender options. The selection goes to a
 * ProfileAvatarPermissionCallback bound to the same activity.
 */
package app.listeners;

import android.view.View;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import app.common.ui.BottomMenuDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class GenderPickerClick extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public GenderPickerClick(final EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        final int default_INDEX = EditPersonalProfileActivity.DEFAULT_INDEX;
        final EditPersonalProfileActivity activity = this.activity;
        final BottomMenuDialog pickerDialog = new BottomMenuDialog(activity);
        // The two items are passed as a list and appear in that order.
        pickerDialog.setItems(CollectionsKt.listOf(new String[] { "\u7537", "\u5973" }));
        // The callback is assigned before show(), so a selection made once the menu is visible
        // reaches it.
        pickerDialog.callback = new ProfileAvatarPermissionCallback(activity);
        pickerDialog.show();
        return Unit.INSTANCE;
    }
}
