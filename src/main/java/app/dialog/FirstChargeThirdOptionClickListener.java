/*
 * Follows the same action-code dispatch as the other option listeners, here for the third slot.
 * Action 0 selects the package at index 2 and highlights row 3. Action 1 backs out of the backpack
 * screen. Action 2 opens a coin purchase dialog for the game's activity. Action 3 reports seat
 * value 0 to the room config dialog and closes it. Any other value dismisses the password dialog.
 * Each branch casts the LifecycleOwner to the type its action expects.
 */
package app.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.InputLaunchLambda;
import app.room.dialog.RoomConfigDialog;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.mine.ui.decoration.MyBackpackActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.VerifyPasswordDialog;

import java.util.AbstractList;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.functions.Function1;
import coil.request.ImageRequest;

public final class FirstChargeThirdOptionClickListener implements View.OnClickListener {
    public final int action;
    public final LifecycleOwner owner;

    public FirstChargeThirdOptionClickListener(LifecycleOwner owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LifecycleOwner owner = this.owner;
        switch (this.action) {
            case 0: {
                FirstChargeDialog firstChargeDialog = (FirstChargeDialog) owner;
                int defaultIndex = FirstChargeDialog.DEFAULT_INDEX;
                AbstractList<FirstCharge.FirstChargeItem> list = firstChargeDialog.firstCharge;
                // Index 2 assumes at least three packages in the list. A null list leaves
                // currentItem null.
                firstChargeDialog.currentItem = list != null ? list.get(2) : null;
                // Row 3 is restyled after bindViews, so its highlight is the last styling applied.
                firstChargeDialog.bindViews();
                ImageView imageView = firstChargeDialog.chargeImage3;
                if (imageView != null) {
                    Integer selectedIcon = R.mipmap.common_first_charge_select;
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(selectedIcon);
                    // The selected icon loads asynchronously once the request is enqueued.
                    imageLoader.enqueue(builder.target(imageView).build());
                }
                TextView textView = firstChargeDialog.chargePrice3;
                if (textView != null) {
                    textView.setTextColor(Color.parseColor("#AB70FF"));
                }
                TextView textView2 = firstChargeDialog.chargeLabel3;
                if (textView2 != null) {
                    textView2.setTextColor(Color.parseColor("#AB70FF"));
                }
                return;
            }
            case 1: {
                ComponentActivity activity = (MyBackpackActivity) owner;
                int initialPage = MyBackpackActivity.INITIAL_PAGE;
                // Tapping this view behaves like the system back button on the backpack screen.
                activity.onBackPressed();
                return;
            }
            case 2: {
                GameSingingDialog gameSingingDialog = (GameSingingDialog) owner;
                int defaultIndex = GameSingingDialog.DEFAULT_INDEX;
                // The purchase dialog gets the game dialog's activityId and a lambda built around
                // the game dialog. It is shown on the game dialog's parent manager.
                GamePurchaseCoinDialog gamePurchaseCoinDialog = new GamePurchaseCoinDialog(gameSingingDialog.activityId, new InputLaunchLambda(gameSingingDialog));
                gamePurchaseCoinDialog.show(gameSingingDialog.getParentFragmentManager(), gamePurchaseCoinDialog.getTag());
                return;
            }
            case 3: {
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) owner;
                int styleId = RoomConfigDialog.DEFAULT_STYLE_ID;
                Function1 onSeatChanged = roomConfigDialog.onSeatChanged;
                if (onSeatChanged != null) {
                    // Seat value 0 goes to the optional callback, and the dialog is dismissed
                    // whether or not one is set.
                    onSeatChanged.invoke(0);
                }
                roomConfigDialog.dismiss();
                return;
            }
            default:
                ((VerifyPasswordDialog) owner).dismiss();
                return;
        }
    }
}
