/*
 * Receives the decoration item found by the mall lookup that GiftMsgProvider starts. It hands the
 * item to LabelUpdateRunnable, which sets the label's custom image on the main thread.
 */
package app.room.chat;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LabelUpdateCallback extends Lambda implements Function1 {
    public final GenderLevelLabel genderLevelLabel;

    public LabelUpdateCallback(GenderLevelLabel genderLevelLabel) {
        super(1);
        this.genderLevelLabel = genderLevelLabel;
    }

    @Override // function.Function1
    public final Object invoke(Object item) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) item;
        // Posting to the main looper keeps the view update on the UI thread whatever thread calls
        // invoke. Each call creates its own Handler, but all posts share the main queue and run in
        // order.
        new Handler(Looper.getMainLooper()).post(new LabelUpdateRunnable(this.genderLevelLabel, decorationBeanItem));
        return Unit.INSTANCE;
    }
}
