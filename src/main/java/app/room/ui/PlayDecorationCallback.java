/*
 * Function1 handed to DecorationManager.loadDecoration for one paipai seat holder. On invoke it
 * logs the item as JSON and posts a task built from the item, the constant 1 and the holder.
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

public final class PlayDecorationCallback extends Lambda implements Function1 {
    public final PaipaiSeatAdapter.PaipaiSeatHolder holder;

    public PlayDecorationCallback(PaipaiSeatAdapter.PaipaiSeatHolder paipaiSeatHolder) {
        super(1);
        this.holder = paipaiSeatHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) obj;
        LogUtils.d(item != null ? MainKt.toJson(item) : null);
        // A Handler on the main looper runs the task on the UI thread even when invoke is called
        // from another thread. A null item is still posted.
        new Handler(Looper.getMainLooper()).post(new androidx.room.v_2(item, 1, this.holder));
        return Unit.INSTANCE;
    }
}
