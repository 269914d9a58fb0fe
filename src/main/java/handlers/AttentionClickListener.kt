package handlers

import android.view.View
import com.star.cosmo.main.user.PersonalHomePageActivity

/**
 * Tap on the follow area of a profile: unfollows a user that is followed, follows one that is not.
 */
class AttentionClickListener(private val activity: PersonalHomePageActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        if (activity.getUserCenterData().isAttention) {
            activity.toggleAttention()
        } else {
            activity.submitAttention()
        }
    }
}
