// Stand-in for com.tencent.trtc.TRTCCloudDef (LiteAVSDK_TRTC data definitions). Only the volume
// report type that the app reads is here.
package com.tencent.trtc;

public class TRTCCloudDef {

    /** One speaker's volume (0-100) in a volume report. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;

        public TRTCVolumeInfo() {
        }

        public TRTCVolumeInfo(String userId, int volume) {
            this.userId = userId;
            this.volume = volume;
        }
    }
}
