/*
 * Handles the clear-cache action by launching the cache-deleting coroutine, then showing a toast
 * and resetting the panel subtitle.
 */
package app.listeners;

import bh.MineSettingsActivityBinding;
import toast.ToastUtil;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ClearCacheLambda extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public ClearCacheLambda(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final Object invoke(Object p1) {
        // launch returns at once in GlobalScope, which is not tied to the activity's lifecycle, so
        // the toast and the "0MB" subtitle appear while deletion may still be running.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearCacheCoroutine(null));
        ToastUtil.show("缓存已清空");
        SettingsActivity host = activity;
        ((MineSettingsActivityBinding) host.getBinding()).cleanPanel.setSubTitle1("0MB");
        return Unit.INSTANCE;
    }
}
