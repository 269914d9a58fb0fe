/*
 * Receives a decoration item from an asynchronous lookup. It applies the item to a
 * GenderLevelLabel on the main thread by posting a LabelUpdateTask built with the label, 1 and the
 * item.
 */
package app.room.chat;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import task.LabelUpdateTask;

public final class LabelItemCallback extends Lambda implements Function1 {
    public final GenderLevelLabel genderLevelLabel;

    public LabelItemCallback(GenderLevelLabel genderLevelLabel) {
        super(1);
        this.genderLevelLabel = genderLevelLabel;
    }

    @Override // function.Function1
    public final Object invoke(Object item) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) item;
        // The view change is posted to the main looper rather than made here, so it runs on the UI
        // thread whatever thread invokes the callback. A null item is passed on unchanged.
        new Handler(Looper.getMainLooper()).post(new LabelUpdateTask(this.genderLevelLabel, 1, decorationBeanItem));
        return Unit.INSTANCE;
    }
}
