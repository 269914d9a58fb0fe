package app.ui.handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.star.cosmo.main.user.PersonalHomePageActivity
import handlers.PersonalHomeTabFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The "Profile" tab of a user's home page: the profile's basic facts, one per line. */
class PersonalHomeFirstFragment : PersonalHomeTabFragment() {

    /** The page showing this tab; set by [PersonalHomePagerAdapter]. */
    @JvmField
    var activity: PersonalHomePageActivity? = null

    private var content: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            content = this
        }
    }

    override fun initData() {
        val layout = content ?: return
        val data = userCenterData ?: return
        layout.removeAllViews()
        val lines = listOf(
            "ID: ${data.userNumber}",
            "Sex: ${if (data.sex == 1) "Male" else if (data.sex == 2) "Female" else "-"}",
            "Age: ${data.age}",
            "Level: ${data.userLevel}",
            "Joined: " + SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(data.createTime * 1000))
        )
        lines.forEach { layout.addView(TextView(layout.context).apply { text = it }) }
        // The close-relations (CP) entry: a tap opens the relation screen for this user.
        layout.addView(RelationPanel(layout.context).apply {
            userData = data
            addView(TextView(context).apply { text = "亲密关系" })
        })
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
