package handlers

import android.graphics.Color
import com.star.cosmo.common.view.XCollapsingToolbarLayout
import com.star.cosmo.main.user.PersonalHomePageActivity
import databinding.PersonalHomePageBinding

/**
 * Follows the collapsing header of a profile: once the header is collapsed (scrim shown) the
 * toolbar shows the user's name with dark icons on white, while expanded it is transparent with
 * white icons over the album.
 */
class ScrollListener(
    private val binding: PersonalHomePageBinding,
    private val activity: PersonalHomePageActivity
) : XCollapsingToolbarLayout.OnScrimsStateChangeListener {

    override fun onScrimsStateChange(shown: Boolean) {
        val toolbar = binding.toolbar
        val tint = if (shown) Color.BLACK else Color.WHITE
        toolbar.setBackgroundColor(if (shown) Color.WHITE else Color.TRANSPARENT)
        toolbar.setTitleTextColor(if (shown) Color.BLACK else Color.TRANSPARENT)
        toolbar.navigationIcon?.setTint(tint)
        binding.more.setColorFilter(tint)
    }
}
