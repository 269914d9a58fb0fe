/*
 * Plugs the gift module into the app's start-up sequence as an AppInitTask but does no work: the
 * lifecycle hooks only check their arguments for null, and initByBackstage is empty.
 */
package app.gift;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import appinit.AppInitTask;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class AppModule implements AppInitTask {

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public void onAttachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public void initByBackstage() {

    }

    @Override
    public List<Function0<String>> initByFrontDesk() {
        // Returns a new empty list on each call, so the caller gets no foreground init steps from
        // this module.
        return new ArrayList<Function0<String>>();
    }
}
