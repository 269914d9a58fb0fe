/*
 * One-argument Kotlin function that null-checks its string argument, dismisses the held loading
 * dialog reference, and returns Unit.
 */
package app.room.click;

import com.star.cosmo.common.ktx.LoadingWeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissLoadingCallback extends Lambda implements Function1 {
    public final LoadingWeakReference dialog;

    public DismissLoadingCallback(LoadingWeakReference dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null argument throws here, before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(it, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
