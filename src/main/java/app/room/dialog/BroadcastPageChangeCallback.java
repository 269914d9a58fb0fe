/*
 * Reacts to page changes in LoudSpeakerDialog's pager. Each selection discards the text stored in
 * the dialog's message field. Once the dialog's freeBean has loaded, it also rewrites tvFree with
 * the count for the selected broadcast size. The scroll callbacks only defer to the base class.
 */
package app.room.dialog;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.room.bean.LoudSpeakerFreeBean;
import kotlin.jvm.internal.Intrinsics;

public final class BroadcastPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final LoudSpeakerDialog dialog;

    public BroadcastPageChangeCallback(LoudSpeakerDialog loudSpeakerDialog) {
        this.dialog = loudSpeakerDialog;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        LoudSpeakerDialog loudSpeakerDialog = this.dialog;
        loudSpeakerDialog.getClass();
        // Clearing message means text taken from one page is not carried over to the other.
        loudSpeakerDialog.message = "";
        LoudSpeakerFreeBean loudSpeakerFreeBean = loudSpeakerDialog.freeBean;
        // Before freeBean has loaded, the label is left unchanged.
        if (loudSpeakerFreeBean != null) {
            // Page 0 is the first tab, the small broadcast, and shows getSmall_broadcast(); any
            // other index shows getBig_broadcast(). For example, a bean with small_broadcast 3
            // fills the room_user_diamond format with the text 3.
            if (i == 0) {
                TextView textView = loudSpeakerDialog.tvFree;
                if (textView != null) {
                    textView.setText(
                            loudSpeakerDialog.getString(R.string.room_user_diamond, String.valueOf(loudSpeakerFreeBean.getSmall_broadcast())));
                } else {
                    // tvFree is assigned in onCreateView, so this is reached when the dialog's
                    // view was never created.
                    Intrinsics.throwUninitializedPropertyAccessException("tvFree");
                    throw null;
                }
            } else {
                TextView textView2 = loudSpeakerDialog.tvFree;
                if (textView2 != null) {
                    textView2.setText(
                            loudSpeakerDialog.getString(R.string.room_user_diamond, String.valueOf(loudSpeakerFreeBean.getBig_broadcast())));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvFree");
                    throw null;
                }
            }
        }
    }
}
