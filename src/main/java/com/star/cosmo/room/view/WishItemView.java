/*
 * Builds a vertical, centred stack in code: a fixed-size picture, a one-line name, a price and a
 * rounded state label, all sized from the screen density. bind loads the picture through Coil's
 * image loader and sets the two texts. setWishState picks the label's text, fill colour, enabled
 * flag and visibility from a WishItemState. The label's fill is a single GradientDrawable that
 * showState recolours in place. The constructor ends in the default state, so a new item shows the
 * not-yet-wished label before any call.
 */
package com.star.cosmo.room.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * One wish-list gift: its picture, name and price, and below them the wish's state (wishing,
 * failed, succeeded) or the claim button.
 */
public class WishItemView extends LinearLayout {
    /**
     * Public so callers can reach the picture, name and price views directly.
     */
    public final ImageView image;
    public final TextView name;
    public final TextView price;
    private final TextView state;
    /**
     * Set once as the state label's background. showState changes its colour rather than creating
     * a new drawable.
     */
    private final GradientDrawable stateBackground = new GradientDrawable();

    public WishItemView(Context context) {
        this(context, null);
    }

    public WishItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        // At density 3, the 6 dp padding is 18 px on each side and the 56 dp picture becomes 168
        // px square.
        int padding = (int) (6 * density);
        setPadding(padding, padding, padding, padding);

        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int size = (int) (56 * density);
        addView(image, new LayoutParams(size, size));

        name = new TextView(context);
        name.setTextColor(Color.WHITE);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setSingleLine(true);
        name.setGravity(Gravity.CENTER);
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        price = new TextView(context);
        price.setTextColor(0xFFFFE36E);
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        price.setGravity(Gravity.CENTER);
        addView(price, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        state = new TextView(context);
        state.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        state.setGravity(Gravity.CENTER);
        state.setTextColor(Color.WHITE);
        stateBackground.setCornerRadius(10 * density);
        state.setBackground(stateBackground);
        state.setPadding((int) (10 * density), (int) (2 * density), (int) (10 * density), (int) (2 * density));
        LayoutParams stateParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        stateParams.topMargin = (int) (4 * density);
        addView(state, stateParams);
        // Called only after every child exists, because it writes to the state label and its
        // background.
        setWishState(WishItemState.DEFAULT);
    }

    /** Shows a gift: picture URL, price text and name. */
    public void bind(String imageUrl, String priceText, String giftName) {
        // The request targets image, so the picture arrives later, while the texts below are set
        // at once without waiting for it.
        ImageRequest request = new ImageRequest.Builder(getContext()).data(imageUrl).target(image).build();
        Coil.imageLoader(getContext()).enqueue(request);
        price.setText(priceText);
        name.setText(giftName);
    }

    /** Shows the wish's state under the gift. */
    public void setWishState(WishItemState wishState) {
        // Visibility and the enabled flag are reset first because an item may still be hidden by
        // DISABLE_BTN or disabled by CLAIMED_DISABLE from an earlier call. Each case then changes
        // only what differs.
        state.setVisibility(VISIBLE);
        state.setEnabled(true);
        switch (wishState) {
            case WISHING:
                showState("许愿中", 0xFF7B4DFF);
                break;
            case FAILURE:
                showState("许愿失败", 0xFFA9ABA8);
                break;
            case SUCCESS:
                showState("许愿成功", 0xFFFF5C8A);
                break;
            case CLAIMED_ENABLE:
                showState("领取奖励", 0xFFFF5C8A);
                break;
            case CLAIMED_DISABLE:
                showState("领取奖励", 0xFFA9ABA8);
                // Only this case clears the enabled flag; every other case keeps the true set
                // above.
                state.setEnabled(false);
                break;
            case DISABLE_BTN:
                // The label leaves the layout, so the item loses its height and top margin. Its
                // text and colour stay as last set.
                state.setVisibility(GONE);
                break;
            case DEFAULT:
            // Any other value falls back to the not-yet-wished look.
            default:
                showState("未许愿", 0x33FFFFFF);
                break;
        }
    }

    /**
     * Recolouring the shared drawable updates the label's background without setting a new
     * background.
     */
    private void showState(String text, int color) {
        state.setText(text);
        stateBackground.setColor(color);
    }

    /** What a wish item shows under its gift. */
    public enum WishItemState {
        /** Not wished for yet. */
        DEFAULT,
        /** The wish is running. */
        WISHING,
        /** The wish failed. */
        FAILURE,
        /** The wish came true. */
        SUCCESS,
        /** The reward for all wishes can be claimed. */
        CLAIMED_ENABLE,
        /** The reward for all wishes cannot be claimed (yet). */
        CLAIMED_DISABLE,
        /** Nothing is shown under the gift. */
        DISABLE_BTN
    }
}
