package app.ui.handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import coil.load
import com.star.cosmo.main.user.PersonalHomePageActivity
import handlers.PersonalHomeTabFragment

/** The "Moments" tab of a user's home page: the photos of the profile's album, one below another. */
class PersonalHomeSecondFragment : PersonalHomeTabFragment() {

    /** The page showing this tab; set by [PersonalHomePagerAdapter]. */
    @JvmField
    var activity: PersonalHomePageActivity? = null

    private var content: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        content = list
        return ScrollView(requireContext()).apply { addView(list) }
    }

    override fun initData() {
        val layout = content ?: return
        val data = userCenterData ?: return
        layout.removeAllViews()
        val height = (200 * resources.displayMetrics.density).toInt()
        // The album is a comma-separated list of image urls.
        data.album.split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEach { url ->
            val image = ImageView(layout.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            layout.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            image.load(url)
        }
    }

    override fun onDestroyView() {
        content = null
        super.onDestroyView()
    }

    companion object {
        /** Read by the pager before creating the tab. */
        @JvmField
        val CLASS_INIT = 0
    }
}
