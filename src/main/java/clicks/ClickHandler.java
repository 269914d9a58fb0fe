package clicks;

import android.view.View;

import args.GiftSelectDialog;

/** Clicks of {@link GiftSelectDialog}; kind 2 is its close button, which dismisses it. */
public final class ClickHandler implements View.OnClickListener {
    public final GiftSelectDialog dialog;
    public final int kind;

    public ClickHandler(GiftSelectDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            dialog.dismiss();
        }
    }
}
