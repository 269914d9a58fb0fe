/*
 * Follows the same dispatch-by-action pattern as the first-option listener, but for the second
 * slot. Action 0 selects the package at index 1 and highlights row 2. Action 1 opens the rules web
 * page from the game dialog. Any other value reports layout 0 to the room config dialog's optional
 * callback and then closes that dialog.
 */
package app.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.config.H5Urls;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.WebViewBottomSheet;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.bean.FirstCharge;

import java.util.AbstractList;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.functions.Function1;
import coil.request.ImageRequest;

public final class FirstChargeSecondOptionClickListener implements View.OnClickListener {
    public final int action;
    public final DialogFragment owner;

    public FirstChargeSecondOptionClickListener(DialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment owner = this.owner;
        switch (this.action) {
            case 0: {
                FirstChargeDialog firstChargeDialog = (FirstChargeDialog) owner;
                int defaultIndex = FirstChargeDialog.DEFAULT_INDEX;
                AbstractList<FirstCharge.FirstChargeItem> list = firstChargeDialog.firstCharge;
                // Index 1 assumes the list holds at least two packages. A null list leaves
                // currentItem null.
                firstChargeDialog.currentItem = list != null ? list.get(1) : null;
                // bindViews is called before row 2 is restyled, so the row-2 changes below win.
                firstChargeDialog.bindViews();
                ImageView imageView = firstChargeDialog.chargeImage2;
                if (imageView != null) {
                    Integer selectedIcon = R.mipmap.common_first_charge_select;
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(selectedIcon);
                    // The selected icon is loaded asynchronously into row 2's image view.
                    imageLoader.enqueue(builder.target(imageView).build());
                }
                TextView textView = firstChargeDialog.chargePrice2;
                if (textView != null) {
                    textView.setTextColor(Color.parseColor("#AB70FF"));
                }
                TextView textView2 = firstChargeDialog.chargeLabel2;
                if (textView2 != null) {
                    textView2.setTextColor(Color.parseColor("#AB70FF"));
                }
                return;
            }
            case 1: {
                Fragment gameSingingDialog = (GameSingingDialog) owner;
                int defaultIndex = GameSingingDialog.DEFAULT_INDEX;
                WebViewBottomSheet webViewBottomSheet = new WebViewBottomSheet(H5Urls.tonalityRuleUrl);
                // The rules page opens as a bottom sheet on the game dialog's parent manager.
                webViewBottomSheet.show(gameSingingDialog.getParentFragmentManager(), webViewBottomSheet.getTag());
                return;
            }
            default: {
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) owner;
                int styleId = RoomConfigDialog.DEFAULT_STYLE_ID;
                Function1 onLayoutChanged = roomConfigDialog.onLayoutChanged;
                if (onLayoutChanged != null) {
                    // Layout value 0 is passed only when a callback is set. The dialog closes
                    // either way.
                    onLayoutChanged.invoke(0);
                }
                roomConfigDialog.dismiss();
                return;
            }
        }
    }
}
