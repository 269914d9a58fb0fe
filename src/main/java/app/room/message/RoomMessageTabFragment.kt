package app.room.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import cn.tjldxq.tuyin.R

/**
 * The public-screen area of a room (placed in the room layout's fl_msg_root): it holds the room's
 * message list, the "all messages" page ([GeneralMessageFragment]), as a child fragment.
 */
class RoomMessageTabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.room_message_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation the child fragment manager restores the page itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(view.id, GeneralMessageFragment()).commit()
        }
    }
}
