/*
 * Handles a click for one of two bottom sheets, chosen by the action code. Code 0 opens the egg
 * rule web page from a CapsuleToysDialog. Any other code asks for media read permissions and then
 * hands off to an image picker launcher from an EditRoomDialog. The owner must match the type the
 * code expects, or the cast throws ClassCastException.
 */
package app.room.dialog;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.EnumSet;
import java.util.List;

import app.config.H5Urls;
import kotlin.jvm.internal.Intrinsics;
import media.MediaMimeType;
import permission.PermissionRequestBuilder;
import app.media.picker.EditRoomDialog;
import app.media.picker.MatisseLauncher;
import kotlin.collections.CollectionsKt;

public final class SwitchClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialogFragment owner;

    public SwitchClickListener(BottomSheetDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        BottomSheetDialogFragment owner = this.owner;

        switch (action) {
            case 0:
                CapsuleToysDialog dialog = (CapsuleToysDialog) owner;
                int defaultFlag = CapsuleToysDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                WebViewBottomSheet sheet = new WebViewBottomSheet(H5Urls.eggRuleUrl);
                Bundle args = new Bundle();
                args.putBoolean("showClose", false);
                sheet.setArguments(args);
                // The sheet is not yet added, so getTag returns null and the sheet is shown
                // without a tag, through the parent's fragment manager.
                sheet.show(dialog.getParentFragmentManager(), sheet.getTag());
                return;

            default:
                EditRoomDialog editDialog = (EditRoomDialog) owner;
                int editDefaultFlag = EditRoomDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(editDialog, "this$0");
                // From API 33 the platform splits storage access into per-media permissions, so
                // image and video read permissions are requested there; older versions ask for
                // external storage read access.
                List permissions = (Build.VERSION.SDK_INT >= 33)
                        ? CollectionsKt.listOf(new String[] { "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO" })
                        : CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");

                EnumSet mimeTypes = MediaMimeType.ofImage();
                FragmentActivity activity = editDialog.requireActivity();
                PermissionRequestBuilder builder = new PermissionRequestBuilder(activity);
                // MatisseLauncher receives the permission result, along with the dialog and the
                // image-only mime types.
                builder.buildRequest(permissions).request(new MatisseLauncher(editDialog, mimeTypes));
                return;
        }
    }
}
