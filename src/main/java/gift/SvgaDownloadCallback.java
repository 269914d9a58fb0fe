/*
 * Receives an SVGA download result for a GiftTask and starts parsing the file. A failed download
 * or a null file completes the task so its queue can move on. Otherwise the shared parser instance
 * gets the screen width and height and decodes the file, and SvgaLoadListener takes over
 * completing the task.
 */
package gift;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import com.blankj.utilcode.util.ScreenUtils;

public final class SvgaDownloadCallback extends DownloadUtil.DownloadCallback {
    public final GiftTask task;

    public SvgaDownloadCallback(GiftTask giftTask) {
        this.task = giftTask;
    }

    @Override
    public void onError(Throwable th) {
        this.task.complete();
        String message;
        if (th == null) {
            message = null;
        } else {
            message = th.getMessage();
        }
        Log.d("gift_task", "downloadFile -> onError " + message);
    }

    @Override
    public void onSuccess(File file, String str) {
        try {
            SvgaLoadListener svgaLoadListener;
            Log.d("gift_task", "onSuccess " + file + " " + str);
            if (file == null) {
                this.task.complete();
                return;
            }
            GiftTask giftTask = this.task;
            com.opensource.svgaplayer.SVGAParser parser = com.opensource.svgaplayer.SVGAParser.f;
            int frameWidth = ScreenUtils.getScreenWidth();
            int frameHeight = ScreenUtils.getScreenHeight();
            parser.b = frameWidth;
            parser.c = frameHeight;
            FileInputStream fileInputStream = new FileInputStream(file);
            String name = file.getName();
            svgaLoadListener = new SvgaLoadListener(giftTask, file);
            parser.c(fileInputStream, name, svgaLoadListener, false, null);
        } catch (Throwable throwable) {
            // Any failure, such as FileNotFoundException when opening the file, is rethrown
            // unchanged instead of completing the task.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any exception, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
