package app.room.dialog

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

/**
 * Restarts looping playback of the same file whenever the view reports destroy while the file
 * still exists, and removes the cached file when playback fails.
 */
class VideoListener(val file: File, val view: AnimView) : IAnimListener {
    override fun onFailed(errorType: Int, errorMsg: String?) {
        if (file.exists()) {
            // Deleting the file makes the next playVideo fetch it again instead of reusing a
            // broken copy.
            file.delete()
        }
    }

    override fun onVideoComplete() {

    }

    override fun onVideoDestroy() {
        if (!file.exists()) return
        view.startPlay(file)
        view.setLoop(Int.MAX_VALUE)
        view.setScaleType(ScaleType.FIT_XY)
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoStart() {
    }

}
