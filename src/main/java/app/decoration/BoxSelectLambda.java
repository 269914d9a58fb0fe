/*
 * Three-argument callback installed as BoxDescDialog's open listener. When invoked, it launches an
 * OpenBoxTask in MyGiftFragment's lifecycle scope and returns Unit.
 */
package app.decoration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import builders.Coroutines;

import com.star.cosmo.mine.bean.ConfigsByCategoryBean;

import kotlin.Unit;

import functions.BoxOpenListener;
import androidx.lifecycle.LifecycleOwnerKt;

public final class BoxSelectLambda extends Lambda implements BoxOpenListener {
    public final MyGiftFragment fragment;

    public BoxSelectLambda(MyGiftFragment myGiftFragment) {
        super(3);
        this.fragment = myGiftFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is unboxed but goes no further. Only the second number and the box
        // config reach OpenBoxTask.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        ConfigsByCategoryBean.BoxConfig boxConfig = (ConfigsByCategoryBean.BoxConfig) obj3;
        Intrinsics.checkNotNullParameter(boxConfig, "item");
        MyGiftFragment myGiftFragment = this.fragment;
        // Because the task runs in the fragment's lifecycle scope, it does not outlive the
        // fragment.
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(myGiftFragment), null, 0, new OpenBoxTask(myGiftFragment, boxConfig, intValue2, null), 3);
        return Unit.INSTANCE;
    }
}
