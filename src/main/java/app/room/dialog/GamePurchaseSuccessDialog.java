/*
 * Shows a purchase result: the bought item's image and name, the count, and a line of text built
 * from the count. It then schedules a runnable for two seconds after the view is set up. The
 * constructor captures the three display values, onCreateView inflates the layout into binding,
 * and onViewCreated fills the views and wires two buttons. binding is valid only after
 * onCreateView, and each read in onViewCreated rechecks it and throws
 * UninitializedPropertyAccessException if it is still null.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import androidx.fragment.app.DialogFragment;

import app.room.RoomApi;
import bindingutil.ViewBindingInflater;
import app.binding2.GoodsDialogBaseBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import ui.dialog.ApiComponent;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.ContributionClickListener;
import app.dialog.MultiActionClickListener;

public final class GamePurchaseSuccessDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;

    public GoodsDialogBaseBinding binding;
    public final int count;
    public final String imageUrl;
    public final String itemName;

    /**
     * A null imageUrl or itemName throws at construction. count is shown as is, with no range
     * check.
     */
    public GamePurchaseSuccessDialog(int count, String imageUrl, String itemName) {
        Intrinsics.checkNotNullParameter(imageUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(itemName, "name");
        this.count = count;
        this.imageUrl = imageUrl;
        this.itemName = itemName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style; the theme resource supplies the window's look.
        setStyle(0, R.style.full_screen_room_emoji_BottomSheetStyle);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        RoomApi roomApi = ((ApiComponent) EntryPointAccessors.fromApplication(context, ApiComponent.class)).getRetrofit().create(RoomApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with container as the parent but not attached, as the check message records;
        // the fragment attaches the returned root itself.
        GoodsDialogBaseBinding inflated = (GoodsDialogBaseBinding) ViewBindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_dialog_game_purchase_success, container, "inflate(inflater, R.layo\u2026uccess, container, false)");
        this.binding = inflated;
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        GoodsDialogBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both buttons get listeners that hold this dialog and action code 3; what each one does
        // is decided by the listener classes.
        binding.ivFirst.setOnClickListener(new MultiActionClickListener(this, 3));

        GoodsDialogBaseBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.ivSecond.setOnClickListener(new ContributionClickListener(this, 3));

        GoodsDialogBaseBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // For a count of 5 the label reads x 5.
        String countText = "x " + this.count;
        binding4.tvSecond.setText(countText);

        GoodsDialogBaseBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Unlike the label above, no space follows the x here: a count of 5 gives x5 between the
        // fixed prefix and suffix.
        String giftMessage = "赠送 x" + this.count + " 次弹奏机会";
        binding5.tvFirst.setText(giftMessage);

        GoodsDialogBaseBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = binding6.ivGoods;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivGoods");
        // Coil loads the URL asynchronously with ivGoods as the request's target, so the image
        // appears once loading finishes.
        ImageLoader loader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(this.imageUrl);
        loader.enqueue(requestBuilder.target(imageView).build());

        GoodsDialogBaseBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.tvThird.setText(this.itemName);

        GoodsDialogBaseBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String giftMessage2 = "赠送 x" + this.count + " 次弹奏机会";
        binding8.tvFirst.setText(giftMessage2);

        GoodsDialogBaseBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding9.tvSecond;
        // Posting through tvSecond runs the runnable on the view's main-thread queue 2000 ms
        // later; the runnable holds this dialog so it can act on it then.
        DismissIfNotSavedRunnable runnable = new DismissIfNotSavedRunnable(this);
        textView.postDelayed(runnable, 2000L);
    }
}
