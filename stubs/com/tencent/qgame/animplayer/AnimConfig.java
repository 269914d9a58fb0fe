// Stand-in for the VAP (Tencent animplayer) library's AnimConfig, which the Maven registry here does not serve.
package com.tencent.qgame.animplayer;

/**
 * What is known about the video an AnimView plays. The stand-in cannot read VAP videos (no decoder), so a
 * video counts as a single frame.
 */
public class AnimConfig {
    private final int totalFrames;

    AnimConfig(int totalFrames) {
        this.totalFrames = totalFrames;
    }

    public int getTotalFrames() {
        return totalFrames;
    }
}
