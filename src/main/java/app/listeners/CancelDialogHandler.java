package app.listeners;

import android.view.View;

/**
 * Closes the adolescent mode dialog.
 */
public final class CancelDialogHandler extends hm.m_2 implements gm.l_2 {
    public final AdolescentModeDialog dialog;

    public CancelDialogHandler(AdolescentModeDialog adolescentModeDialog) {
        super(1);
        this.dialog = adolescentModeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        hm.l_2.f(it, "it");
        // Only dismisses; there is no other cancel action.
        this.dialog.dismiss();
        return ul.n_2.a;
    }
}
