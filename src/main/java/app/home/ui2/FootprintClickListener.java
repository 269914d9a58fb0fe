/*
 * Handles taps on a footprint of the recommend header by dispatching the footprint's id with a
 * RoomNavigationAction built from it.
 */
package app.home.ui2;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.star.cosmo.home.bean.GalnoRixBean;

import action.ActionDispatcher;

/**
 * A tap on a footprint of the recommend header goes back into that room.
 */
public final class FootprintClickListener implements View.OnClickListener {
    public final GalnoRixBean footprint;

    public FootprintClickListener(GalnoRixBean footprint) {
        this.footprint = footprint;
    }

    @Override
    public void onClick(View view) {
        // The top activity is used rather than the view's context; with none, the tap does
        // nothing.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            ActionDispatcher.getInstance().dispatch(activity, footprint.getId(), new RoomNavigationAction(footprint));
        }
    }
}
