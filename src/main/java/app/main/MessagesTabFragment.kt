package app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.tjldxq.tuyin.R
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.message.ui.interaction.InteractionFragment

/**
 * The main screen's messages tab: one entry each for the system messages, the official notices and
 * the interaction messages screens, above the list of interaction messages ([InteractionFragment],
 * a child fragment).
 */
class MessagesTabFragment : Fragment() {

    /** The interaction messages list shown below the entries. */
    val interactions = InteractionFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.main_fragment_messages, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        open(view, R.id.entrySystemMessages, "/module_message/SystemMessageActivity")
        open(view, R.id.entryNotices, "/module_message/NoticeMessageActivity")
        open(view, R.id.entryInteractions, "/module_message/InteractionMessageActivity")
        // After a recreation the child fragment manager restores the list itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.interactionList, interactions).commit()
        }
    }

    private fun open(view: View, entry: Int, route: String) {
        view.findViewById<View>(entry).setOnClickListener {
            ARouter.getInstance().build(route).navigation(requireActivity())
        }
    }
}
