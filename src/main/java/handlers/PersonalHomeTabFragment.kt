package handlers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.star.cosmo.common.bean.UserCenterData

/**
 * A tab of a user's profile page. The page hands every new profile to [userCenterData]; a tab
 * whose view exists ([loaded]) shows it again through [initData] at once, one not yet shown does
 * so when its view is created.
 */
abstract class PersonalHomeTabFragment : Fragment() {

    /** The profile shown, or null before the page loaded it. */
    var userCenterData: UserCenterData? = null

    /** True once the tab's view was created and filled. */
    var loaded = false

    /** Fills the tab from [userCenterData]. */
    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loaded = true
        initData()
    }

    override fun onDestroyView() {
        loaded = false
        super.onDestroyView()
    }
}
