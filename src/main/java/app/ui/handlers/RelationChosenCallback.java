/*
 * When a relation is chosen, launches two requests on the main view model for the profile's user
 * id.
 */
package app.ui.handlers;

import com.star.cosmo.main.ui.MainViewModel;
import com.star.cosmo.main.user.RelationActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import coroutine.CoroutineLauncher;
import app.main.DeleteCallFollowRequest;
import app.main.PullAttentionRequest;
import kotlin.Unit;

/** Refreshes the relation state once a choice was made in the relation dialog. */
public final class RelationChosenCallback extends Lambda implements Function1 {
    public final RelationActivity activity;

    public RelationChosenCallback(RelationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument passed in from the dialog is ignored; only the activity's current user id
        // is used.
        RelationActivity activity = this.activity;
        MainViewModel model = activity.getMainViewModel();
        int userId = activity.getUserCenterData().getUserId();
        // These are two separate launches, PullAttentionRequest first and then
        // DeleteCallFollowRequest, each given the view model, the user id and a null last
        // argument.
        CoroutineLauncher.launch(model, new PullAttentionRequest(model, userId, null));
        MainViewModel model1 = activity.getMainViewModel();
        int userId1 = activity.getUserCenterData().getUserId();
        CoroutineLauncher.launch(model1, new DeleteCallFollowRequest(model1, userId1, null));
        return Unit.INSTANCE;
    }
}
