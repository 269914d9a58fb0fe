/*
 * Plays one gift animation as a BaseTask. An address containing .svga goes to an SVGA view, one
 * containing .mp4 to an AnimView. doTask maps the address to a CDN address, downloads it with
 * DownloadUtil and hands playback to the matching callback, which calls complete when playback
 * ends or fails. Views are held weakly; if the needed view is gone or the type is unknown, the
 * task completes at once.
 */
package gift;

import android.util.Log;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.qgame.animplayer.AnimView;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import com.star.cosmo.base.task.BaseTask;
import util.AppExecutors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class GiftTask extends BaseTask {
    public final WeakReference<AnimView> animView;
    /**
     * Invoked by the play callbacks near 75% progress and then set to null there and in
     * finishTask.
     */
    public Function1<? super String, Unit> listener;
    /**
     * Reset when an MP4 download starts, so VapDownloadCallback can log how long fetching took.
     */
    public long startTime;
    public final WeakReference<SVGAImageView> svgaView;
    public final String url;

    public GiftTask(String url, SVGAImageView svgaImageView, AnimView animView, Function1<? super String, Unit> function1) {
        this.url = url;
        this.listener = function1;
        this.svgaView = new WeakReference<>(svgaImageView);
        this.animView = new WeakReference<>(animView);
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public long getDuration() {
        // Returns 30000 for addresses containing .mp4 and 15000 otherwise; ignoreCase is false, so
        // ".MP4" gets the shorter value.
        if (StringsKt.contains(this.url, ".mp4", false)) {
            return 30000;
        }
        return 15000;
    }

    @Override
    public void doTask(String taskGroup) {
        super.doTask(taskGroup);
        String url = this.url;
        int taskId = this.taskId;
        Log.d("gift_task", "url: " + url + " " + taskId);
        SVGAImageView sVGAImageView = this.svgaView.get();
        AnimView animView = this.animView.get();
        // SVGA is checked first, so an address containing both .svga and .mp4 is played as SVGA
        // when an SVGA view exists.
        if (sVGAImageView != null && StringsKt.contains(this.url, ".svga", false)) {
            Log.d("gift_task", "loadAnimation " + this.url);
            String str = this.url;
            String str2;
            try {
                // urlToCdn may throw MalformedURLException without declaring it
                if (false) {
                    throw (MalformedURLException) null;
                }
                str2 = ExtraFunctionKt.urlToCdn(str);
                DownloadUtil.getInstance().download(str2, AppExecutors.getDownloadDir(), new SvgaDownloadCallback(this));
            } catch (MalformedURLException e) {
                complete();
                Log.d("gift_task", "MalformedURLException-> onError " + this.taskId);
                e.printStackTrace();
            }
        } else if (animView != null && StringsKt.contains(this.url, ".mp4", false)) {
            this.startTime = System.currentTimeMillis();
            try {
                // As for SVGA, a malformed address ends the task so the queue moves on.
                if (false) {
                    throw (MalformedURLException) null;
                }
                DownloadUtil.getInstance().download(ExtraFunctionKt.urlToCdn(this.url), AppExecutors.getDownloadDir(), new VapDownloadCallback(this, animView));
            } catch (MalformedURLException e) {
                complete();
                Log.d("gift_task", "MalformedURLException-> onError " + this.taskId);
            }
        } else {
            Log.d("gift_task", "view empty " + this.taskId);
            complete();
        }
    }

    @Override
    public void finishTask(String taskGroup) {
        super.finishTask(taskGroup);
        Log.d("gift_task", "finishTask-> " + this.taskId);
        this.svgaView.clear();
        this.listener = null;
    }
}
