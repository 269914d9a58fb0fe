package app.listeners;

import android.view.View;

/**
 * Closes the adolescent mode dialog on click.
 */
public final class DismissDialogHandler extends hm.m_2 implements gm.l_2 {
    public final AdolescentModeDialog dialog;

    public DismissDialogHandler(AdolescentModeDialog adolescentModeDialog) {
        // Arity 1: it takes the clicked view as its one argument.
        super(1);
        this.dialog = adolescentModeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        hm.l_2.f(it, "it");
        this.dialog.dismiss();
        return ul.n_2.a;
    }
}
