package app.listeners;

import android.content.Intent;
import android.view.View;

import app.databinding.CareerInputBinding;

import com.star.cosmo.mine.ui.settings.InputContentActivity;

/**
 * Returns the typed text to the caller with a -1 result code and closes the screen.
 */
public final class InputContentConfirmHandler extends hm.m_2 implements gm.l_2 {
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
        hm.l_2.f(it, "it");
        // String.valueOf turns null text into "null" rather than throwing.
        Intent putExtra = new Intent().putExtra("extraContent", String.valueOf(this.binding.editText.getText()));
        InputContentActivity inputContentActivity = this.activity;
        // -1 is RESULT_OK; set before finish so the caller receives it.
        inputContentActivity.setResult(-1, putExtra);
        inputContentActivity.finish();
        return ul.n_2.a;
    }
}
