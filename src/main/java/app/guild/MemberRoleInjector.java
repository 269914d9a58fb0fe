/*
 * Context-available listener that forwards to HiltMemberRoleActivity.injectActivity; that method
 * guards itself against running more than once.
 */
package app.guild;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class MemberRoleInjector implements OnContextAvailableListener {

    public final HiltMemberRoleActivity activity;

    public MemberRoleInjector(HiltMemberRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
