/*
 * Click handler that opens a region picker for the profile hometown. It builds the picker, makes
 * the picker's title visible with a fixed label, attaches an EditProfileRegionHandler for the
 * selection and shows the dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import app.beldevo.RegionPickerBuilder;
import app.beldevo.RegionPickerViews;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HometownPickerClick extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public HometownPickerClick(final EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        final int default_INDEX = EditPersonalProfileActivity.DEFAULT_INDEX;
        final EditPersonalProfileActivity activity = this.activity;
        final RegionPickerBuilder regionPickerBuilder = new RegionPickerBuilder(activity);
        final RegionPickerViews views = regionPickerBuilder.views;
        final TextView title = views.binding.title;
        // Visibility 0 is View.VISIBLE, which makes the title appear so this picker shows its own
        // label.
        title.setVisibility(0);
        title.setText("\u5bb6\u4e61\u9009\u62e9");
        // The handler is attached before the dialog is shown, so it is in place for the first
        // selection.
        regionPickerBuilder.listener = new EditProfileRegionHandler(activity);
        views.dialog.show();
        return Unit.INSTANCE;
    }
}
