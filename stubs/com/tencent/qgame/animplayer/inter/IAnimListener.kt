// Stand-in for the VAP (Tencent animplayer) library's IAnimListener, which the Maven registry here does not serve.
package com.tencent.qgame.animplayer.inter

import com.tencent.qgame.animplayer.AnimConfig

/** Told how an AnimView's playback goes; all calls come on the main thread. */
interface IAnimListener {
    /** The video's settings are known; return false to refuse playing it. Plays by default. */
    fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    fun onVideoStart()

    /** A frame was drawn. */
    fun onVideoRender(frameIndex: Int, config: AnimConfig?)

    /** Playback ended after its last loop. */
    fun onVideoComplete()

    /** Playback was stopped and the player released. */
    fun onVideoDestroy()

    fun onFailed(errorType: Int, errorMsg: String?)
}
