/*
 * Opens the relation-choice dialog for the current profile when an action in the relation list is
 * clicked.
 */
package app.ui.handlers;

import com.star.cosmo.main.user.RelationActivity;
import adapters.RelationAdapter;

public final class RelationActionClickListener implements RelationAdapter.OnActionClickListener {
    public final RelationActivity activity;

    public RelationActionClickListener(RelationActivity relationActivity) {
        this.activity = relationActivity;
    }

    @Override
    public final void onClick() {
        RelationActivity relationActivity = this.activity;
        // The dialog receives the profile's user id and avatar, and RelationChosenCallback
        // refreshes the relation state after a choice is made.
        ChooseRelationDialog chooseRelationDialog = new ChooseRelationDialog(relationActivity.getUserCenterData().getUserId(), relationActivity.getUserCenterData().getAvatar(), new RelationChosenCallback(relationActivity));
        chooseRelationDialog.show(relationActivity.getSupportFragmentManager(), chooseRelationDialog.getTag());
    }
}
