package app.room.chat;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the label decoration of a join row's user, on any thread, and posts the label update to
 * the main looper.
 */
public final class JoinLabelCallback extends Lambda implements Function1 {
    public final GenderLevelLabel genderLevelLabel;

    public JoinLabelCallback(GenderLevelLabel genderLevelLabel) {
        super(1);
        this.genderLevelLabel = genderLevelLabel;
    }

    @Override
    public final Object invoke(Object item) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) item;
        new Handler(Looper.getMainLooper()).post(new LabelUpdateRunnable(this.genderLevelLabel, decorationBeanItem));
        return Unit.INSTANCE;
    }
}
