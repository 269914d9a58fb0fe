/*
 * Routes a click by type code to one of three fragments. Code 1 opens a RelationTimeDialog for a
 * mic-relation dialog, code 0 dismisses the capsule dialog, and any other code opens the
 * statistics date picker with a start-time listener. The stored fragment must be of the class its
 * code expects, or the cast throws.
 */
package app.room.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.room.rank.StartTimeChangedListener;
import app.room.rank.StatisticsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener2 implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public FragmentClickListener2(final Fragment fragment, final int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                final StatisticsFragment statisticsFragment = (StatisticsFragment)this.fragment;
                final int zero_OFFSET = StatisticsFragment.ZERO_OFFSET;
                Intrinsics.checkNotNullParameter(statisticsFragment, "this$0");
                // Counterpart of the default branch in DialogClickListener2, which opens the same
                // picker with EndTimeChangedListener.
                statisticsFragment.showDatePicker(new StartTimeChangedListener(statisticsFragment));
                return;
            }
            case 1: {
                final MicRelationDialog micRelationDialog = (MicRelationDialog)this.fragment;
                final int default_STYLE = MicRelationDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(micRelationDialog, "this$0");
                final RelationTimeDialog relationTimeDialog = new RelationTimeDialog(new DurationChangedHandler(micRelationDialog));
                // The time sheet is shown on the parent fragment manager, so it is a sibling of
                // the mic-relation dialog, which stays open underneath. The sheet is given a
                // DurationChangedHandler bound to that dialog.
                relationTimeDialog.show(micRelationDialog.getParentFragmentManager(), relationTimeDialog.getTag());
                return;
            }
            case 0: {
                final CapsuleToysDialog capsuleToysDialog = (CapsuleToysDialog)this.fragment;
                final int state_IDLE = CapsuleToysDialog.STATE_IDLE;
                Intrinsics.checkNotNullParameter(capsuleToysDialog, "this$0");
                capsuleToysDialog.dismiss();
                return;
            }
        }
    }
}
