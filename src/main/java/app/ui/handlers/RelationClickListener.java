/*
 * Another actionType-switched click listener, where target must be the type its branch casts to.
 * Type 0 opens RelationActivity with the panel's user data as JSON. Type 1 presses back on the
 * real-name screen. Type 2 requests media-read permissions for CreateRoomFragment and hands the
 * outcome to MediaPickResultCallback with image types. Type 3 passes relationView's text to
 * KickoutReasonDialog.showDurationDialog. Any other value opens the seat user's personal home page
 * from PersonalInfoDialog.
 */
package app.ui.handlers;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import kotlin.collections.CollectionsKt;

import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.PersonalInfoDialog;
import app.binding2.RoomKickoutReasonBinding;
import app.room.create.CreateRoomFragment;
import app.room.create.MediaPickResultCallback;
import kotlin.jvm.internal.Intrinsics;
import e5.JsonUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;
import com.star.cosmo.room.bean.SeatBean;

import java.util.EnumSet;
import mimetype.MediaTypes;
import permission.PermissionRequestBuilder;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RelationClickListener implements View.OnClickListener {

    public final Object target;
    public final int actionType;


    public RelationClickListener(Object target, int actionType) {
        super();
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                RelationPanel this$0 = (RelationPanel) target;
                int i = RelationPanel.TAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ARouter router = ARouter.getInstance();
                router.getClass();
                Postcard postcard = ARouter.getInstance().build("/module_main/RelationActivity");
                // The panel's user data is serialized with JsonUtil and sent as a string under
                // "userData".
                postcard.withString("userData", JsonUtil.toJson(this$0.getUserData())).navigation();

                break;
            }
            case 1: {
                RealNameAuthenticationActivity activity = (RealNameAuthenticationActivity) target;
                int i21 = RealNameAuthenticationActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();

                break;
            }

            case 2: {
                CreateRoomFragment fragment = (CreateRoomFragment) target;
                int i17 = CreateRoomFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // On Android 13 (API 33) and later, storage reads are covered by READ_MEDIA_IMAGES
                // and READ_MEDIA_VIDEO; earlier versions use READ_EXTERNAL_STORAGE, so the list
                // depends on the running SDK.
                List permissions = (Build.VERSION.SDK_INT >= 33 ? CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}) : CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE"));
                // Image types only; they travel with the fragment into the result callback.
                EnumSet mimeTypes = MediaTypes.ofImage();
                // requireActivity throws if the fragment is not attached, so this branch needs a
                // live host activity.
                FragmentActivity requireActivity = fragment.requireActivity();

                // The permission request's result goes to MediaPickResultCallback, which holds the
                // fragment and the allowed types.
                new PermissionRequestBuilder(requireActivity)
                        .buildRequest(permissions)
                        .request(new MediaPickResultCallback(fragment, mimeTypes));

                break;
            }
            case 3: {
                KickoutReasonDialog this$0 = (KickoutReasonDialog) target;
                int i12 = KickoutReasonDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RoomKickoutReasonBinding r = this$0.binding;
                if (r != null) {
                    // Same flow as the kick-out branch of MultiActionClickListener, but the reason
                    // comes from relationView.
                    this$0.showDurationDialog(r.relationView.getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            // Covers every actionType other than 0 to 3.
            default: {
                PersonalInfoDialog this$02 = (PersonalInfoDialog) target;
                int i13 = PersonalInfoDialog.initialFlag;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ARouter router = ARouter.getInstance();
                router.getClass();
                Postcard postcard = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                SeatBean b2 = this$02.seat;
                if (b2 != null) {
                    String userId = b2.getUserId();
                    // The seat's user id string is parsed into an int extra, e.g. "1024" becomes
                    // 1024; a null id sends 0 and a non-numeric id throws NumberFormatException
                    // before navigation.
                    postcard.withInt("extraCommon", userId != null ? Integer.parseInt(userId) : 0).navigation(this$02.requireActivity());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("seat");
                    throw null;
                }

            }
        }
    }
}
