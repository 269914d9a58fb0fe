package app.beldevo

import android.content.Context
import app.region.RegionPicker

/**
 * Sets up a region picker dialog over [context]: the caller may show [RegionPickerViews.binding]'s
 * title, sets [listener], then shows [RegionPickerViews.dialog]. The confirm button hands the
 * chosen [RegionPicker.Region] to [listener] and closes the dialog.
 */
class RegionPickerBuilder(context: Context) {

    /** Told of the confirmed region; a null listener just closes the dialog. */
    @JvmField var listener: Function1<RegionPicker.Region, Unit>? = null

    @JvmField val views: RegionPickerViews = RegionPickerViews(context) { region -> listener?.invoke(region) }
}
