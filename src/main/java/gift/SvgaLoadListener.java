/*
 * Handles the parse result of a downloaded SVGA file for a GiftTask. On success it plays the
 * animation once in the task's view, if that view still exists, and SvgaPlayCallback completes the
 * task at the end. If the view is gone, or on a parse error, it completes the task directly.
 */
package gift;

import android.util.Log;

import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;

public final class SvgaLoadListener implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {
    public final File file;
    public final GiftTask task;

    public SvgaLoadListener(GiftTask giftTask, File file) {
        this.task = giftTask;
        this.file = file;
    }

    @Override
    public final void onComplete(com.opensource.svgaplayer.SVGAVideoEntity videoItem) {
        GiftTask giftTask = this.task;
        Log.d("gift_task", "onComplete->videoItem " + giftTask.taskId);
        SVGAImageView imageView = giftTask.svgaView.get();
        if (imageView != null) {
            imageView.setVideoItem(videoItem);
            imageView.setLoops(1);
            imageView.setFillMode(SVGAImageView.FillMode.Clear);
            imageView.setCallback(new SvgaPlayCallback(giftTask));
            imageView.d();
        } else {
            giftTask.complete();
            Log.d("gift_task", "view already release " + giftTask.taskId);
        }
    }

    @Override
    public final void onError() {
        GiftTask giftTask = this.task;
        Log.d("gift_task", "onComplete-> onError " + giftTask.taskId);
        // Deleting the unparsable file makes getCachedFile miss it, so the next request downloads
        // it again.
        if (this.file.exists()) {
            this.file.delete();
        }
        giftTask.complete();
    }
}
