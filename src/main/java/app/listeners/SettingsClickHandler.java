/*
 * Click handler in SettingsActivity that starts the ChangePwDialogBinding coroutine in the
 * activity's CommonViewModel through CoroutineLauncher.
 */
package app.listeners;

import android.view.View;

import common.ChangePwDialogBinding;
import coroutine.CoroutineLauncher;

import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsClickHandler extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public SettingsClickHandler(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        int defaultFlag = SettingsActivity.DEFAULT_FLAG;
        // The view model is read through getValue on the activity's viewModel holder and cast to
        // CommonViewModel, so the holder must yield that type.
        CommonViewModel viewModel = (CommonViewModel) this.activity.viewModel.getValue();
        // The coroutine receives the view model it runs in and a null second argument. The click
        // returns as soon as the coroutine is launched, without waiting for it to finish.
        CoroutineLauncher.launch(viewModel, new ChangePwDialogBinding(viewModel, null));
        return Unit.INSTANCE;
    }
}
