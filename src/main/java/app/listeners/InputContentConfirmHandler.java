/*
 * Confirm-button handler for InputContentActivity that returns the edited text to the caller. It
 * reads the binding's edit text, puts it under the extraContent key, sets the result to RESULT_OK
 * (-1) and finishes the activity, so the caller gets the text in its result callback.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import databinding.CareerInputBinding;

import com.star.cosmo.mine.ui.settings.InputContentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputContentConfirmHandler extends Lambda implements Function1 {
    public final InputContentActivity activity;
    public final CareerInputBinding binding;

    public InputContentConfirmHandler(InputContentActivity inputContentActivity, CareerInputBinding careerInputBinding) {
        super(1);
        this.activity = inputContentActivity;
        this.binding = careerInputBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Intent putExtra = new Intent().putExtra("extraContent", String.valueOf(this.binding.editText.getText()));
        InputContentActivity inputContentActivity = this.activity;
        // setResult must come before finish for the result to reach the caller.
        inputContentActivity.setResult(-1, putExtra);
        inputContentActivity.finish();
        return Unit.INSTANCE;
    }
}
