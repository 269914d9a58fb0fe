/*
 * Kotlin Function1 handed to DecorationManager.loadAnimation for one paipai seat holder. On invoke
 * it logs the decoration item as JSON and posts an AnimationPlayTask to the main looper, so the
 * animation starts on the UI thread whichever thread calls it. A null item is posted as well.
 */
package app.room.ui;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.LogUtils;

public final class PlayAnimationCallback extends Lambda implements Function1 {
    public final PaipaiSeatAdapter.PaipaiSeatHolder holder;

    public PlayAnimationCallback(PaipaiSeatAdapter.PaipaiSeatHolder paipaiSeatHolder) {
        super(1);
        this.holder = paipaiSeatHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) obj;
        LogUtils.d(item != null ? MainKt.toJson(item) : null);
        new Handler(Looper.getMainLooper()).post(new AnimationPlayTask(item, this.holder));
        // Returns Unit as the Function1 contract requires.
        return Unit.INSTANCE;
    }
}
