package app.listeners;

import android.view.View;

import app.common.ui.CommonRequestTask;
import app.coroutine.CoroutineLauncher;

import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

/**
 * Click handler that starts the common request on the settings screen's view model.
 */
public final class SettingsClickHandler extends hm.m_2 implements gm.l_2 {
    public final SettingsActivity activity;

    public SettingsClickHandler(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        hm.l_2.f(it, "it");
        int defaultFlag = SettingsActivity.DEFAULT_FLAG;
        // Reading the lazy value may create the view model on first click.
        CommonViewModel viewModel = (CommonViewModel) this.activity.viewModel.getValue();
        CoroutineLauncher.launch(viewModel, new CommonRequestTask(viewModel, null));
        return ul.n_2.a;
    }
}
