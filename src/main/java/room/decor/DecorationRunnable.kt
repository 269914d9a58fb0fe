/*
 * A Runnable that performs one of two actions, chosen by argumentType. With 0, the receiver is
 * cast to w_2.a_2 and the h_2 argument is passed to s on its b. With any other value, the receiver
 * is cast to a RoomFragment, and only while that fragment is resumed, the centre avatar view gets
 * the decoration's animation path as its url, is loaded through loadSvga, and its SVGA wave view
 * is hidden.
 */
package room.decor

import b8.h_2
import binding.RoomBinding
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.room.ui.roombase.RoomFragment
import com.star.cosmo.room.view.avatar.AvatarLiveCenterView
import click.setVisible
import x9.w0_2
import room.decor.w_2

class DecorationRunnable(
    private val receiver: Any,
    private val argumentType: Int,
    private val arguments: Any?
) : Runnable {
    override fun run() {
        when (argumentType) {
            0 -> {
                val dispatcher = receiver as w_2.a_2
                val counters = arguments as h_2
                w0_2.a
                dispatcher.b.s(counters)
            }

            else -> {
                val it = receiver as RoomFragment
                val decoration = arguments as DecorationBean.DecorationBeanItem?
                if (!it.isResumed) return
                val avatarLayout: AvatarLiveCenterView
                var url: String = ""
                // Both branches read the same avatarLiveCenter view. A null decoration only leaves
                // url at its initial empty value.
                if (decoration != null) {
                    avatarLayout = (it.binding!! as RoomBinding).avatarLiveCenter
                    url = decoration.animation_path
                } else {
                    avatarLayout = (it.binding!! as RoomBinding).avatarLiveCenter
                }
                avatarLayout.url = url
                url.loadSvga(avatarLayout.svgaWave)
                // The wave view is hidden after loading in both cases.
                avatarLayout.svgaWave.setVisible(false)
            }
        }
    }
}
