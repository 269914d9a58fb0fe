package gift;

import android.util.Log;

import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.star.cosmo.base.task.BaseTask;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Plays the entry banner of a user who came into the room: the SVGA at {@code url} with the
 * user's name, avatar and level badges filled in (see {@link GiftAnimationCallback}). The view is
 * held weakly, so a closed room lets the task end at once.
 */
public final class BannerAnimTask extends BaseTask {
    public final String url;
    public final WeakReference<CosmoSVGAImageView> viewRef;
    public final TRTCVoiceRoomDef.UserInfo userInfo;
    public Function1<? super String, Unit> listener;
    /** Names the task in the logs. */
    public final String tag;

    public BannerAnimTask(String url, CosmoSVGAImageView view, TRTCVoiceRoomDef.UserInfo userInfo, Function1<? super String, Unit> listener) {
        this.url = url;
        this.viewRef = new WeakReference<>(view);
        this.userInfo = userInfo;
        this.listener = listener;
        this.tag = "banner_" + taskId;
    }

    /** A banner that does not finish within 15 seconds is ended by the queue. */
    @Override
    public long getDuration() {
        return 15000;
    }

    @Override
    public void doTask(String taskGroup) {
        super.doTask(taskGroup);
        if (viewRef.get() == null || url == null || url.isEmpty()) {
            Log.d("gift_task", "banner skipped " + tag);
            complete();
            return;
        }
        try {
            SVGAParser.f.d(new URL(ExtraFunctionKt.urlToCdn(url)), new GiftAnimationCallback(this));
        } catch (MalformedURLException e) {
            Log.d("gift_task", "banner url invalid " + url);
            complete();
        }
    }

    /** The banner finished playing. */
    public void finish() {
        complete();
    }

    @Override
    public void finishTask(String taskGroup) {
        super.finishTask(taskGroup);
        Function1<? super String, Unit> callback = listener;
        listener = null;
        viewRef.clear();
        if (callback != null) {
            callback.invoke(url != null ? url : "");
        }
    }
}
