package app.room.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the loudspeaker dialog, one per broadcast type (small, big): each page is a text box
 * whose text goes to [onTextChanged] as it is typed.
 */
class CallbackPagerAdapter(
    activity: FragmentActivity,
    private val onTextChanged: (String) -> Unit
) : FragmentStateAdapter(activity) {

    init {
        // Pages the activity restored after a recreation are reused without createFragment, so
        // they get the callback here.
        activity.supportFragmentManager.fragments.filterIsInstance<LoudSpeakerInputFragment>()
            .forEach { it.onTextChanged = onTextChanged }
    }

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        LoudSpeakerInputFragment().also { it.onTextChanged = onTextChanged }
}
