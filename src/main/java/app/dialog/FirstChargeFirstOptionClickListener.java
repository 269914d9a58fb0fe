/*
 * One click listener class dispatches by action code to five unrelated screens, casting the
 * LifecycleOwner to the matching activity or fragment. Action 0 selects the first first-charge
 * package and highlights its row. Action 1 backs out of the general settings screen. Action 2
 * opens a web page from the game dialog. Action 3 swaps the room config dialog for a mic count
 * dialog. Any other value closes the lucky money dialog. The owner is typed as LifecycleOwner so
 * that both activities and fragments can be passed in.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.config.H5Urls;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.MicCountDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.WebViewBottomSheet;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.OpenLuckyMoneyDialog;

import java.util.AbstractList;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;

public final class FirstChargeFirstOptionClickListener implements View.OnClickListener {
    public final int action;
    public final LifecycleOwner owner;

    public FirstChargeFirstOptionClickListener(LifecycleOwner owner, int action) {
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
                // Selects element 0. A null list leaves currentItem null, and the confirm listener
                // then rejects that with NullPointerException.
                firstChargeDialog.currentItem = list != null ? list.get(0) : null;
                // bindViews runs first and the row-1 styling follows, so the changes below are the
                // last ones applied to that row.
                firstChargeDialog.bindViews();
                ImageView imageView = firstChargeDialog.chargeImage1;
                if (imageView != null) {
                    Integer selectedIcon = R.mipmap.common_first_charge_select;
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    Context context = imageView.getContext();
                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                    builder.data(selectedIcon);
                    // Coil only enqueues the request, so the selected icon appears in the image
                    // view asynchronously, after the click returns.
                    imageLoader.enqueue(builder.target(imageView).build());
                }
                TextView textView = firstChargeDialog.chargePrice1;
                if (textView != null) {
                    // Price and label get the same highlight colour. The other two rows follow the
                    // same pattern in the sibling listeners.
                    textView.setTextColor(Color.parseColor("#AB70FF"));
                }
                TextView textView2 = firstChargeDialog.chargeLabel1;
                if (textView2 != null) {
                    textView2.setTextColor(Color.parseColor("#AB70FF"));
                }
                return;
            }
            case 1: {
                ComponentActivity activity = (GeneralSettingActivity) owner;
                int defaultIndex = GeneralSettingActivity.DEFAULT_INDEX;
                // Tapping this view behaves like the system back button.
                activity.onBackPressed();
                return;
            }
            case 2: {
                Fragment gameSingingDialog = (GameSingingDialog) owner;
                int defaultIndex = GameSingingDialog.DEFAULT_INDEX;
                String url = H5Urls.tonalityJackpotUrl;
                WebViewBottomSheet webViewBottomSheet = new WebViewBottomSheet(url);
                // The web sheet is shown on the parent fragment manager, so it sits beside the
                // game dialog rather than inside it.
                webViewBottomSheet.show(gameSingingDialog.getParentFragmentManager(), webViewBottomSheet.getTag());
                return;
            }
            case 3: {
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) owner;
                int styleId = RoomConfigDialog.DEFAULT_STYLE_ID;
                RoomInfoBean roomInfoBean = roomConfigDialog.roomInfo;
                Integer roomId = roomInfoBean != null ? roomInfoBean.getRoom_id() : null;
                // Both the room id and the seat score status must be present. Missing room info,
                // or either value missing, throws NullPointerException before the mic count dialog
                // is built.
                Intrinsics.checkNotNull(roomId);
                int intValue = roomId;
                RoomInfoBean roomInfoBean2 = roomConfigDialog.roomInfo;
                Integer seatScoreStatus = null;
                if (roomInfoBean2 != null) {
                    seatScoreStatus = roomInfoBean2.getSeat_score_status();
                }
                Intrinsics.checkNotNull(seatScoreStatus);
                int intValue2 = seatScoreStatus;
                MicCountDialog micCountDialog = new MicCountDialog(intValue, intValue2);
                micCountDialog.show(roomConfigDialog.getParentFragmentManager(), micCountDialog.getTag());
                // The config dialog is dismissed only after the mic count dialog has been shown on
                // the same parent manager, so that dialog does not depend on the config dialog
                // staying open.
                roomConfigDialog.dismiss();
                return;
            }
            default:
                // Hands the click to the lucky money dialog's static close handler, passing the
                // clicked view along.
                OpenLuckyMoneyDialog.onCloseClick((OpenLuckyMoneyDialog) owner, view);
                return;
        }
    }
}
