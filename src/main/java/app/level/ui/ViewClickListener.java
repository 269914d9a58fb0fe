/*
 * Shared click handler whose actionId chooses both the action and the type that target is cast to.
 * Ids 0 and 1 call onBackPressed on MyLevelActivity or SettingsActivity. Id 2 sends a loudspeaker
 * broadcast from LoudSpeakerDialog. Any other id calls tryOpenBox on WishDialog.
 */
package app.level.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.business.ui.level.MyLevelActivity;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import dialog.BroadcastSendTask;
import app.room.dialog.LoudSpeakerDialog;
import app.room.dialog.WishDialog;

import kotlin.jvm.internal.Ref.IntRef;

import java.util.ArrayList;

import toast.ToastUtil;

public final class ViewClickListener implements View.OnClickListener {
    // index of switch statement
    public final int actionId;
    /**
     * Must be the type that the actionId case casts to, or onClick throws ClassCastException.
     */
    public final Object target;

    public ViewClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        Object obj = this.target;
        switch (action) {
            case 0:
                MyLevelActivity myLevelActivity = (MyLevelActivity) obj;
                int initialValue = MyLevelActivity.INITIAL_VALUE;
                myLevelActivity.onBackPressed();
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                int defaultFlag = SettingsActivity.DEFAULT_FLAG;
                settingsActivity.onBackPressed();
                return;
            case 2:
                LoudSpeakerDialog loudSpeakerDialog = (LoudSpeakerDialog) obj;
                ArrayList<String> tabTitles = LoudSpeakerDialog.tabTitles;
                // If the message is empty, a toast asks for the broadcast details and nothing is
                // sent.
                if (loudSpeakerDialog.message.length() == 0) {
                    ToastUtil.show("请输入广播详情");
                    return;
                } else {
                    IntRef pageRef = new IntRef();
                    ViewPager2 viewPager2 = loudSpeakerDialog.viewPager;
                    // The page number starts at 1: with the pager on item 2 it is 3, and with no
                    // pager it is 1.
                    pageRef.element = (viewPager2 != null ? viewPager2.getCurrentItem() : 0) + 1;
                    // Runs in the dialog's lifecycle scope, so the send is cancelled if that
                    // lifecycle is destroyed. The task receives the dialog and the page holder.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loudSpeakerDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BroadcastSendTask(loudSpeakerDialog, pageRef, null));
                    return;
                }
            // Handles every id other than 0, 1 and 2, including negative ones.
            default:
                WishDialog wishDialog = (WishDialog) obj;
                int initialState = WishDialog.INITIAL_STATE;
                wishDialog.tryOpenBox(1);
                return;
        }
    }
}
