/*
 * Full-screen dialog that confirms a capsule-toy purchase by showing the item image, its name, the
 * count and a gift tip that repeats the count. The three values come in through the constructor.
 * onCreateView inflates the layout into binding, and onViewCreated, which the fragment lifecycle
 * calls after it, fills the views and wires the buttons. The close button dismisses at once
 * through ClickListener, and a DelayedDismissTask is scheduled four seconds after the view is set
 * up.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import app.binding2.CapsuleToysSuccessBinding;
import app.room.RoomApi;

import cn.tjldxq.tuyin.R;

import bindingutil.ViewBindingInflater;
import ui.dialog.ApiComponent;
import message.interaction.ToolbarNavigationListener;
import task.DelayedDismissTask;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;
import dagger.hilt.android.EntryPointAccessors;

public final class CapsuleToysSuccessDialog extends DialogFragment {
    public final int count;
    public final String imgUrl;
    /**
     * Set in onCreateView and read in onViewCreated; it is null until the view exists.
     */
    public CapsuleToysSuccessBinding binding;
    public final String itemName;

    public static final int DEFAULT_VALUE = 0;

    public CapsuleToysSuccessDialog(final int count, final String imgUrl, final String itemName) {
        super();
        // A null image URL or name fails here, so onViewCreated can pass both straight to the
        // image request and the text view.
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(itemName, "name");
        this.count = count;
        this.imgUrl = imgUrl;
        this.itemName = itemName;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme supplies the full-screen look.
        this.setStyle(0, R.style.full_screen_room_emoji_BottomSheetStyle);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Builds a RoomApi from the Retrofit instance reached through the application's Hilt entry
        // point. requireContext means this only works while the fragment is attached.
        RoomApi mApi = ((ApiComponent) EntryPointAccessors.fromApplication(context,
                ApiComponent.class)).getRetrofit().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        final View root = (binding = (CapsuleToysSuccessBinding) ViewBindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_dialog_capsule_toys_purchase_success, container,
                "inflate(inflater, R.layo\u2026uccess, container, false)")).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // ClickListener kind 0 casts its fragment to this class and dismisses it.
        binding.btnClose.setOnClickListener(new ClickListener(this, 0));
        binding.btnAction.setOnClickListener(new ToolbarNavigationListener(this, 1));
        // Example: a count of 3 shows "x 3" here and "x3" in the gift tip below.
        binding.tvCount.setText("x " + this.count);
        final ImageView ivGoods = binding.ivGoods;
        Intrinsics.checkNotNullExpressionValue(ivGoods, "binding.ivGoods");
        // Coil loads the URL asynchronously and sets the image on ivGoods, the request's target,
        // when the load completes.
        final ImageLoader imageLoader = Coil.imageLoader(ivGoods.getContext());
        final ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(ivGoods.getContext());
        imageRequestBuilder.data(this.imgUrl);
        imageLoader.enqueue(imageRequestBuilder.target(ivGoods).build());
        binding.tvGoodsName.setText(this.itemName);
        binding.tvGiftTip.setText("赠送 x" + this.count + " 个 幸运币");
        // Posted through tvCount, so the task runs on the main thread 4000 ms later.
        binding.tvCount.postDelayed(new DelayedDismissTask(this, 1), 4000L);
    }
}
