/*
 * Runnable that publishes a cached list to the manager's userLiveData. It then hands the same list
 * to an optional callback and logs it as JSON.
 */
package app.data;

import android.util.Log;

import com.star.cosmo.common.ktx.MainKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CacheLoadRunnable implements Runnable {

    public final UserDataManager userDataManager;

    public final List newList;

    public final Function1 callback;

    public CacheLoadRunnable(UserDataManager userDataManager, ArrayList arrayList, Function1 function1) {
        this.userDataManager = userDataManager;
        this.newList = arrayList;
        this.callback = function1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UserDataManager manager = this.userDataManager;
        List list = this.newList;
        manager.userLiveData.setValue(list);
        Function1 function1 = this.callback;
        // The callback is optional; null is skipped.
        if (function1 != null) {
            function1.invoke(list);
        }
        // The whole list is serialized to JSON on every run, only for the debug log.
        Log.d("UserDataManager", "finish get cache data " + MainKt.toJson(list));
    }
}
