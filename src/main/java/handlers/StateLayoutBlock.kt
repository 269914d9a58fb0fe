package handlers

import com.drake.statelayout.StateLayout
import com.star.cosmo.main.user.PersonalHomePageActivity

/**
 * Retry on the profile's error page: loads the profile again.
 */
object StateLayoutBlock : (StateLayout, Any?) -> Unit {

    override fun invoke(stateLayout: StateLayout, tag: Any?) {
        (stateLayout.context as? PersonalHomePageActivity)?.loadData()
    }
}
