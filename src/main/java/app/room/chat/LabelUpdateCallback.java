package app.room.chat;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import core.Unit;
import function.Function1;
import app.util.collections.KotlinLambda;

/**
 * Receives a decoration result on any thread and posts the label update to the main looper,
 * because views may only be touched there.
 */
public final class LabelUpdateCallback extends KotlinLambda implements Function1 {
    public final GenderLevelLabel genderLevelLabel;

    public LabelUpdateCallback(GenderLevelLabel genderLevelLabel) {
        super(1);
        this.genderLevelLabel = genderLevelLabel;
    }

    @Override // function.Function1
    public final Object invoke(Object item) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) item;
        new Handler(Looper.getMainLooper()).post(new LabelUpdateRunnable(this.genderLevelLabel, decorationBeanItem));
        return Unit.INSTANCE;
    }
}
