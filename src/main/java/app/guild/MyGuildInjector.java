package app.guild;

import android.content.Context;

public final class MyGuildInjector implements e.b_2 {

    public final HiltMyGuildBaseActivity activity;

    public MyGuildInjector(HiltMyGuildBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        // Delegates to the activity, which guards against running injection twice.
        this.activity.injectActivity();
    }
}
