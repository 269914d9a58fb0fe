package m0

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Shows dialog fragments on an activity. */
object DialogUtil {

    /** Shows [dialog] on [activity]'s fragment manager, tagged with the dialog's class name. */
    @JvmStatic
    fun show(dialog: DialogFragment, activity: FragmentActivity) {
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }
}
