package base;

import app.common.ui.HomeSettingSuspendKt;

import com.star.cosmo.common.ui.CommonViewModel;

import coroutine.LaunchBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the report screen's reasons (see HomeSettingSuspend.getHomeSetting): once the home setting
 * has answered, the reasons are posted to the view model's reportReasons.
 */
public final class ReportReasonsRequest extends LaunchBlock {
    public final CommonViewModel viewModel;

    public ReportReasonsRequest(CommonViewModel viewModel, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    protected LaunchBlock copy(Continuation<?> completion) {
        return new ReportReasonsRequest(viewModel, completion);
    }

    @Override
    protected Object load(CoroutineScope scope, Continuation<? super Unit> continuation) {
        HomeSettingSuspendKt.getHomeSetting(viewModel);
        return Unit.INSTANCE;
    }
}
