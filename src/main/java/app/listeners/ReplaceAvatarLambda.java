/*
 * Shows a bottom menu with a single item over the profile editor; picking it is handled by a
 * ProfilePermissionCallback bound to the same activity.
 */
package app.listeners;

import app.common.ui.BottomMenuDialog;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ReplaceAvatarLambda extends Lambda implements Function1 {
    public final EditPersonalProfileActivity this$0;

    public ReplaceAvatarLambda(EditPersonalProfileActivity $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object it) {
        EditPersonalProfileActivity activity = this.this$0;
        BottomMenuDialog dialog = new BottomMenuDialog(activity);
        dialog.setItems(CollectionsKt.listOf("替换"));
        // The callback is assigned before show so it is in place before any item can be tapped.
        dialog.callback = new ProfilePermissionCallback(activity);
        dialog.show();
        return Unit.INSTANCE;
    }
}
