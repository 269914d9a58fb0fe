package handlers

import com.google.android.material.appbar.AppBarLayout
import com.star.cosmo.main.user.PersonalHomePageActivity
import databinding.PersonalHomePageBinding

/**
 * Fades the profile header's user panel out while the header collapses, so it does not show
 * under the pinned toolbar.
 */
class AppBarOffsetListener(
    private val binding: PersonalHomePageBinding,
    private val activity: PersonalHomePageActivity
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val collapsed = if (range == 0) 0f else -verticalOffset.toFloat() / range
        binding.userInfoPanel.alpha = 1f - collapsed
        binding.liveImagePanel.alpha = 1f - collapsed
    }
}
