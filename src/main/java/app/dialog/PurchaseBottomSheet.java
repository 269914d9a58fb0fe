/*
 * A bottom sheet that confirms a purchase. onCreate copies price, icon and name from the fragment
 * arguments into fields, and onViewCreated fills the layout from those fields. The confirm button
 * forwards the tap through PurchaseSheetClickListener to the optional ConfirmListener. The icon
 * argument has two uses: a value starting with "http" is loaded as an image, and any other value
 * is shown as a number in the pretty-number layout, with a day suffix added to the name. Arguments
 * must be set before the sheet is created, or onCreate throws NullPointerException.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import util.DpConverter;
import com.blankj.utilcode.util.ClickUtils;
import click.ViewClickBinder;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import coil.request.ImageRequest;

public final class PurchaseBottomSheet extends BottomSheetDialogFragment {
    public static final int defaultIndex = 0;
    /**
     * May stay null. The confirm tap then does nothing, and the sheet stays open.
     */
    public PurchaseBottomSheet.ConfirmListener confirmListener;
    /**
     * Holds either an image address or, for values not starting with "http", the number to
     * display.
     */
    public String goodsIconUrl;
    public String goodsName;
    public String goodsPrice;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies the app's bottom-sheet style before any dialog or view is created.
        setStyle(0, R.style.CommonAppBottomSheet);
        Bundle arguments = getArguments();
        // goodsId is read only for this null check. A sheet without arguments throws here, while a
        // missing key yields the "" default and passes.
        Intrinsics.checkNotNull(arguments != null ? arguments.getString("goodsId", "") : null);
        Bundle arguments2 = getArguments();
        String iconUrl = arguments2 != null ? arguments2.getString("goodsIconUrl", "") : null;
        Intrinsics.checkNotNull(iconUrl);
        this.goodsIconUrl = iconUrl;
        Bundle arguments3 = getArguments();
        String price = arguments3 != null ? arguments3.getString("goodsPrice", "") : null;
        Intrinsics.checkNotNull(price);
        this.goodsPrice = price;
        Bundle arguments4 = getArguments();
        String name = null;
        if (arguments4 != null) {
            name = arguments4.getString("goodsName", "");
        }
        Intrinsics.checkNotNull(name);
        this.goodsName = name;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent, so no container is used when the root's layout params are
        // created.
        return layoutInflater.inflate(R.layout.common_dialog_purchase, (ViewGroup) null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView priceView = view.findViewById(R.id.tv_price);
        ImageView imageView = view.findViewById(R.id.iv_img);
        TextView numView = view.findViewById(R.id.tv_num);
        ImageView closeView = view.findViewById(R.id.iv_close);
        LinearLayout prettyLayout = view.findViewById(R.id.ly_pretty);
        // The close icon's touch area grows by 10dp, converted to pixels, on its sides.
        ClickUtils.expandClickArea(closeView, DpConverter.dpToPx(10.0F));
        closeView.setOnClickListener(new LuckyMoneyClickListener(this, 0));
        TextView nameView = view.findViewById(R.id.tv_name);
        TextView confirmView = view.findViewById(R.id.tv_confirm);
        String price = this.goodsPrice;
        if (price == null) {
            // These guards only fire if onViewCreated runs without onCreate having assigned the
            // fields first.
            Intrinsics.throwUninitializedPropertyAccessException("goodsPrice");
            throw null;
        }
        priceView.setText(price);
        String iconUrl = this.goodsIconUrl;
        if (iconUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
            throw null;
        }
        boolean isUrl = StringsKt.startsWith(iconUrl, "http", false);
        String name;
        if (isUrl) {
            String url = this.goodsIconUrl;
            if (url == null) {
                Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
                throw null;
            }
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(url);
            builder.target(imageView);
            // The image loads asynchronously, and the image view is made visible straight away
            // while the pretty-number layout is hidden.
            imageLoader.enqueue(builder.build());
            ViewClickBinder.setVisible(imageView, true);
            ViewClickBinder.setVisible(prettyLayout, false);
            name = this.goodsName;
            if (name == null) {
                Intrinsics.throwUninitializedPropertyAccessException("goodsName");
                throw null;
            }
        } else {
            ViewClickBinder.setVisible(imageView, false);
            ViewClickBinder.setVisible(prettyLayout, true);
            String number = this.goodsIconUrl;
            if (number == null) {
                Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
                throw null;
            }
            // without an image url the icon field holds the pretty number
            numView.setText(number);
            String goodsName = this.goodsName;
            if (goodsName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("goodsName");
                throw null;
            }
            // Appends a space and the day suffix, so a name of "30" is shown as "30 天".
            name = goodsName.concat(" 天");
        }
        nameView.setText(name);
        // The confirm button only calls the listener. The sheet is not dismissed on this path.
        confirmView.setOnClickListener(new PurchaseSheetClickListener(this, 0));
    }

    /**
     * Implemented by the caller. It takes no arguments, so the caller must already know which
     * goods were offered.
     */
    public interface ConfirmListener {
        void confirm();
    }
}
