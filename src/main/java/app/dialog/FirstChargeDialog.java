/*
 * A dialog shows three first-charge options from a FirstCharge list, plus the diamonds and up to
 * three gifts of the selected option. onCreateView inflates the layout and looks up every view. It
 * also stores the option views under a second set of names and attaches click listeners. It then
 * makes entry 0 the current item and calls bindViews to reset the options and fill the gift slots.
 * Last, it marks option one as selected and writes the three recharge amounts. firstCharge must be
 * assigned before the view is created, because that is the only place it is read to fill the
 * views.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import android.graphics.drawable.ColorDrawable;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.bean.FirstCharge;

import java.util.List;

public final class FirstChargeDialog extends DialogFragment {
    /** Index of the option selected when the dialog opens. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * The close view; its listener is attached in onCreateView.
     */
    public View vChargeClose;
    /**
     * The option whose diamonds and gifts bindViews shows. onCreateView sets it to entry 0 before
     * its first bindViews call.
     */
    public FirstCharge.FirstChargeItem currentItem;
    /**
     * Supplies the options. onCreateView reads entries 0, 1 and 2 of it, and a null value leaves
     * every option text as "null元".
     */
    public FirstCharge firstCharge;
    public OnChargeSelectedListener onChargeSelectedListener;
    /**
     * The three option slots; each is an image plus a price text and a second text, all reset by
     * bindViews.
     */
    public ImageView ivCharge1;
    public TextView tvCharge1;
    public TextView tvCharge1Sub;
    public ImageView ivCharge2;
    public TextView tvCharge2;
    public TextView tvCharge2Sub;
    public ImageView ivCharge3;
    public TextView tvCharge3;
    public TextView tvCharge3Sub;
    /** The option listeners' names for the same views. */
    public ImageView chargeImage1;
    public TextView chargePrice1;
    public TextView chargeLabel1;
    public ImageView chargeImage2;
    public TextView chargePrice2;
    public TextView chargeLabel2;
    public ImageView chargeImage3;
    public TextView chargePrice3;
    public TextView chargeLabel3;
    /**
     * Shows "x" followed by the current item's diamond count.
     */
    public TextView tvDiamond;
    /**
     * There are three gift slots, each with an image, a days tag, a type-name text and a name
     * text. They are filled from positions 0, 1 and 2 of the current item's gift_list.
     */
    public ImageView ivGiftImg1;
    public TextView ivGiftTag1;
    public TextView tvGiftPrice1;
    public TextView tvGiftName1;
    public ImageView ivGiftImg2;
    public TextView ivGiftTag2;
    public TextView tvGiftPrice2;
    public TextView tvGiftName2;
    public ImageView ivGiftImg3;
    public TextView ivGiftTag3;
    public TextView tvGiftPrice3;
    public TextView tvGiftName3;
    /**
     * The charge-now button; its listener is attached in onCreateView.
     */
    public TextView vChargeNow;

    /**
     * Receives a chosen first-charge item.
     */
    public interface OnChargeSelectedListener {
        void onChargeSelected(FirstCharge.FirstChargeItem item);
    }

    // Resets all charge options to the unselected look and shows the current item's diamonds and gifts.
    public final void bindViews() {
        ImageView imageView = this.ivCharge1;
        // The unselected option image, shared by all three slots. onCreateView then replaces it on
        // option one.
        Integer valueOf = Integer.valueOf(R.mipmap.common_first_charge_default);
        if (imageView != null) {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(valueOf);
            imageLoader.enqueue(builder.target(imageView).build());
        }
        ImageView imageView2 = this.ivCharge2;
        if (imageView2 != null) {
            ImageLoader imageLoader2 = Coil.imageLoader(imageView2.getContext());
            ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
            builder2.data(valueOf);
            imageLoader2.enqueue(builder2.target(imageView2).build());
        }
        ImageView imageView3 = this.ivCharge3;
        if (imageView3 != null) {
            ImageLoader imageLoader3 = Coil.imageLoader(imageView3.getContext());
            ImageRequest.Builder builder3 = new ImageRequest.Builder(imageView3.getContext());
            builder3.data(valueOf);
            imageLoader3.enqueue(builder3.target(imageView3).build());
        }
        TextView textView = this.tvCharge1;
        if (textView != null) {
            // Black is the unselected text colour. onCreateView turns option one's two texts
            // purple after this reset.
            textView.setTextColor(Color.parseColor("#000000"));
        }
        TextView textView2 = this.tvCharge2;
        if (textView2 != null) {
            textView2.setTextColor(Color.parseColor("#000000"));
        }
        TextView textView3 = this.tvCharge3;
        if (textView3 != null) {
            textView3.setTextColor(Color.parseColor("#000000"));
        }
        TextView textView4 = this.tvCharge1Sub;
        if (textView4 != null) {
            textView4.setTextColor(Color.parseColor("#000000"));
        }
        TextView textView5 = this.tvCharge2Sub;
        if (textView5 != null) {
            textView5.setTextColor(Color.parseColor("#000000"));
        }
        TextView textView6 = this.tvCharge3Sub;
        if (textView6 != null) {
            textView6.setTextColor(Color.parseColor("#000000"));
        }
        TextView textView7 = this.tvDiamond;
        // Declared once here, but used only for the third gift's name at the end.
        String str = null;
        if (textView7 != null) {
            FirstCharge.FirstChargeItem firstChargeItem = this.currentItem;
            // If there is no current item, the null Integer is concatenated as text, so the view
            // reads "xnull". A diamond count of 100 gives "x100".
            textView7.setText("x" + (firstChargeItem != null ? Integer.valueOf(firstChargeItem.getDiamond()) : null));
        }
        TextView textView8 = this.ivGiftTag1;
        if (textView8 != null) {
            FirstCharge.FirstChargeItem firstChargeItem2 = this.currentItem;
            List<FirstCharge.FirstChargeItem.Gift> gift_list = firstChargeItem2 != null ? firstChargeItem2.getGift_list() : null;
            Integer num = null;
            // A null list, or one with fewer than three entries, leaves the missing gifts null.
            FirstCharge.FirstChargeItem.Gift gift = gift_list != null && gift_list.size() > 0 ? gift_list.get(0) : null;
            if (gift != null) {
                num = gift.getDays();
            }
            // The days value is suffixed with "天". A gift with 7 days gives "7天", and a missing
            // gift gives "null天".
            textView8.setText(num + "天");
        }
        TextView textView9 = this.ivGiftTag2;
        if (textView9 != null) {
            FirstCharge.FirstChargeItem firstChargeItem3 = this.currentItem;
            List<FirstCharge.FirstChargeItem.Gift> gift_list2 = firstChargeItem3 != null ? firstChargeItem3.getGift_list() : null;
            Integer num2 = null;
            // Same guard as above: size must exceed 1 before position 1 is read, so a one-gift
            // list leaves this slot null.
            FirstCharge.FirstChargeItem.Gift gift2 = gift_list2 != null && gift_list2.size() > 1 ? gift_list2.get(1) : null;
            if (gift2 != null) {
                num2 = gift2.getDays();
            }
            textView9.setText(num2 + "天");
        }
        TextView textView10 = this.ivGiftTag3;
        if (textView10 != null) {
            FirstCharge.FirstChargeItem firstChargeItem4 = this.currentItem;
            List<FirstCharge.FirstChargeItem.Gift> gift_list3 = firstChargeItem4 != null ? firstChargeItem4.getGift_list() : null;
            Integer num3 = null;
            // Position 2 needs a size of at least 3.
            FirstCharge.FirstChargeItem.Gift gift3 = gift_list3 != null && gift_list3.size() > 2 ? gift_list3.get(2) : null;
            if (gift3 != null) {
                num3 = gift3.getDays();
            }
            textView10.setText(num3 + "天");
        }
        ImageView imageView4 = this.ivGiftImg1;
        if (imageView4 != null) {
            FirstCharge.FirstChargeItem firstChargeItem5 = this.currentItem;
            List<FirstCharge.FirstChargeItem.Gift> gift_list4 = firstChargeItem5 != null ? firstChargeItem5.getGift_list() : null;
            FirstCharge.FirstChargeItem.Gift gift4 = gift_list4 != null && gift_list4.size() > 0 ? gift_list4.get(0) : null;
            // A missing gift still enqueues a Coil request, with null data, so the slot is not
            // left with a stale image skipped by the loader.
            String icon = gift4 != null ? gift4.getIcon() : null;
            ImageLoader imageLoader4 = Coil.imageLoader(imageView4.getContext());
            ImageRequest.Builder builder4 = new ImageRequest.Builder(imageView4.getContext());
            // The icon string goes to Coil as-is, so it is loaded as a URL or path.
            builder4.data(icon);
            imageLoader4.enqueue(builder4.target(imageView4).build());
        }
        ImageView imageView5 = this.ivGiftImg2;
        if (imageView5 != null) {
            FirstCharge.FirstChargeItem firstChargeItem6 = this.currentItem;
            List<FirstCharge.FirstChargeItem.Gift> gift_list5 = firstChargeItem6 != null ? firstChargeItem6.getGift_list() : null;
            FirstCharge.FirstChargeItem.Gift gift5 = gift_list5 != null && gift_list5.size() > 1 ? gift_list5.get(1) : null;
            String icon2 = gift5 != null ? gift5.getIcon() : null;
            ImageLoader imageLoader5 = Coil.imageLoader(imageView5.getContext());
            ImageRequest.Builder builder5 = new ImageRequest.Builder(imageView5.getContext());
            builder5.data(icon2);
            imageLoader5.enqueue(builder5.target(imageView5).build());
        }
        ImageView imageView6 = this.ivGiftImg3;
        if (imageView6 != null) {
            FirstCharge.FirstChargeItem firstChargeItem7 = this.currentItem;
            List<FirstCharge.FirstChargeItem.Gift> gift_list6 = firstChargeItem7 != null ? firstChargeItem7.getGift_list() : null;
            FirstCharge.FirstChargeItem.Gift gift6 = gift_list6 != null && gift_list6.size() > 2 ? gift_list6.get(2) : null;
            String icon3 = gift6 != null ? gift6.getIcon() : null;
            ImageLoader imageLoader6 = Coil.imageLoader(imageView6.getContext());
            ImageRequest.Builder builder6 = new ImageRequest.Builder(imageView6.getContext());
            builder6.data(icon3);
            imageLoader6.enqueue(builder6.target(imageView6).build());
        }
        TextView textView11 = this.tvGiftPrice1;
        if (textView11 != null) {
            FirstCharge.FirstChargeItem firstChargeItem8 = this.currentItem;
            List<FirstCharge.FirstChargeItem.Gift> gift_list7 = firstChargeItem8 != null ? firstChargeItem8.getGift_list() : null;
            FirstCharge.FirstChargeItem.Gift gift7 = gift_list7 != null && gift_list7.size() > 0 ? gift_list7.get(0) : null;
            // The type name goes into the price view. String.valueOf turns a missing gift or null
            // type name into the text "null".
            textView11.setText(String.valueOf(gift7 != null ? gift7.getType_name() : null));
        }
        TextView textView12 = this.tvGiftPrice2;
        if (textView12 != null) {
            FirstCharge.FirstChargeItem firstChargeItem9 = this.currentItem;
            List<FirstCharge.FirstChargeItem.Gift> gift_list8 = firstChargeItem9 != null ? firstChargeItem9.getGift_list() : null;
            FirstCharge.FirstChargeItem.Gift gift8 = gift_list8 != null && gift_list8.size() > 1 ? gift_list8.get(1) : null;
            textView12.setText(String.valueOf(gift8 != null ? gift8.getType_name() : null));
        }
        TextView textView13 = this.tvGiftPrice3;
        if (textView13 != null) {
            FirstCharge.FirstChargeItem firstChargeItem10 = this.currentItem;
            List<FirstCharge.FirstChargeItem.Gift> gift_list9 = firstChargeItem10 != null ? firstChargeItem10.getGift_list() : null;
            FirstCharge.FirstChargeItem.Gift gift9 = gift_list9 != null && gift_list9.size() > 2 ? gift_list9.get(2) : null;
            textView13.setText(String.valueOf(gift9 != null ? gift9.getType_name() : null));
        }
        TextView textView14 = this.tvGiftName1;
        if (textView14 != null) {
            FirstCharge.FirstChargeItem firstChargeItem11 = this.currentItem;
            List<FirstCharge.FirstChargeItem.Gift> gift_list10 = firstChargeItem11 != null ? firstChargeItem11.getGift_list() : null;
            FirstCharge.FirstChargeItem.Gift gift10 = gift_list10 != null && gift_list10.size() > 0 ? gift_list10.get(0) : null;
            // Unlike the tag and price views, the name is set directly, so a missing gift gives
            // null text, which TextView shows as empty.
            textView14.setText(gift10 != null ? gift10.getName() : null);
        }
        TextView textView15 = this.tvGiftName2;
        if (textView15 != null) {
            FirstCharge.FirstChargeItem firstChargeItem12 = this.currentItem;
            List<FirstCharge.FirstChargeItem.Gift> gift_list11 = firstChargeItem12 != null ? firstChargeItem12.getGift_list() : null;
            FirstCharge.FirstChargeItem.Gift gift11 = gift_list11 != null && gift_list11.size() > 1 ? gift_list11.get(1) : null;
            textView15.setText(gift11 != null ? gift11.getName() : null);
        }
        TextView textView16 = this.tvGiftName3;
        if (textView16 != null) {
            FirstCharge.FirstChargeItem firstChargeItem13 = this.currentItem;
            List<FirstCharge.FirstChargeItem.Gift> gift_list12 = firstChargeItem13 != null ? firstChargeItem13.getGift_list() : null;
            FirstCharge.FirstChargeItem.Gift gift12 = gift_list12 != null && gift_list12.size() > 2 ? gift_list12.get(2) : null;
            if (gift12 != null) {
                // str stays null when the third gift is missing, so the third name view is
                // cleared.
                str = gift12.getName();
            }
            textView16.setText(str);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before the
            // dialog's content is installed, which is why it is done here ahead of returning the
            // view.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            // A ColorDrawable with colour 0 is fully transparent, so only the layout's own
            // background shows around the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The view is inflated with no parent; the DialogFragment adds the returned view to its
        // dialog itself.
        View inflate = inflater.inflate(R.layout.common_first_charge_dialog, (ViewGroup) null);
        this.ivCharge1 = (ImageView) inflate.findViewById(R.id.iv_charge_1);
        this.ivCharge2 = (ImageView) inflate.findViewById(R.id.iv_charge_2);
        this.ivCharge3 = (ImageView) inflate.findViewById(R.id.iv_charge_3);
        this.tvCharge1 = (TextView) inflate.findViewById(R.id.tv_charge_1);
        this.tvCharge2 = (TextView) inflate.findViewById(R.id.tv_charge_2);
        this.tvCharge3 = (TextView) inflate.findViewById(R.id.tv_charge_3);
        this.tvCharge1Sub = (TextView) inflate.findViewById(R.id.tv_charge_1_2);
        this.tvCharge2Sub = (TextView) inflate.findViewById(R.id.tv_charge_2_2);
        this.tvCharge3Sub = (TextView) inflate.findViewById(R.id.tv_charge_3_2);
        // These aliases point at the same view objects, not copies, so styling through either name
        // changes the same view.
        this.chargeImage1 = this.ivCharge1;
        this.chargePrice1 = this.tvCharge1;
        this.chargeLabel1 = this.tvCharge1Sub;
        this.chargeImage2 = this.ivCharge2;
        this.chargePrice2 = this.tvCharge2;
        this.chargeLabel2 = this.tvCharge2Sub;
        this.chargeImage3 = this.ivCharge3;
        this.chargePrice3 = this.tvCharge3;
        this.chargeLabel3 = this.tvCharge3Sub;
        this.tvDiamond = (TextView) inflate.findViewById(R.id.tv_diamond);
        this.ivGiftImg1 = (ImageView) inflate.findViewById(R.id.iv_gift_img_1);
        this.ivGiftTag1 = (TextView) inflate.findViewById(R.id.iv_gift_tag_1);
        this.tvGiftPrice1 = (TextView) inflate.findViewById(R.id.tv_gift_price_1);
        this.tvGiftName1 = (TextView) inflate.findViewById(R.id.tv_gift_name_1);
        this.ivGiftImg2 = (ImageView) inflate.findViewById(R.id.iv_gift_img_2);
        this.ivGiftTag2 = (TextView) inflate.findViewById(R.id.iv_gift_tag_2);
        this.tvGiftPrice2 = (TextView) inflate.findViewById(R.id.tv_gift_price_2);
        this.tvGiftName2 = (TextView) inflate.findViewById(R.id.tv_gift_name_2);
        this.ivGiftImg3 = (ImageView) inflate.findViewById(R.id.iv_gift_img_3);
        this.ivGiftTag3 = (TextView) inflate.findViewById(R.id.iv_gift_tag_3);
        this.tvGiftPrice3 = (TextView) inflate.findViewById(R.id.tv_gift_price_3);
        this.tvGiftName3 = (TextView) inflate.findViewById(R.id.tv_gift_name_3);
        this.vChargeNow = (TextView) inflate.findViewById(R.id.v_charge_now);
        this.vChargeClose = inflate.findViewById(R.id.v_charge_close);
        // Each listener is given this fragment and 0. It is attached only when its view was found
        // in the layout.
        ImageView imageView = this.ivCharge1;
        if (imageView != null) {
            imageView.setOnClickListener(new FirstChargeFirstOptionClickListener(this, 0));
        }
        ImageView imageView2 = this.ivCharge2;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new FirstChargeSecondOptionClickListener(this, 0));
        }
        ImageView imageView3 = this.ivCharge3;
        if (imageView3 != null) {
            imageView3.setOnClickListener(new FirstChargeThirdOptionClickListener(this, 0));
        }
        View view = this.vChargeClose;
        if (view != null) {
            view.setOnClickListener(new MultiActionClickListener2(this, 0));
        }
        TextView textView = this.vChargeNow;
        if (textView != null) {
            textView.setOnClickListener(new DissolveRoomClickListener(this, 0));
        }
        FirstCharge charges = this.firstCharge;
        // currentItem is set before bindViews because bindViews reads it for the diamond count and
        // gifts. A null firstCharge leaves it null.
        this.currentItem = charges != null ? (FirstCharge.FirstChargeItem) charges.get(0) : null;
        bindViews();
        // The first option starts out selected.
        ImageView imageView4 = this.ivCharge1;
        if (imageView4 != null) {
            // bindViews has just queued the default image for this view. Coil replaces an earlier
            // request on the same target, so this later selected image is the one that shows.
            Integer valueOf = Integer.valueOf(R.mipmap.common_first_charge_select);
            ImageLoader imageLoader = Coil.imageLoader(imageView4.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView4.getContext());
            builder.data(valueOf);
            imageLoader.enqueue(builder.target(imageView4).build());
        }
        TextView textView2 = this.tvCharge1;
        if (textView2 != null) {
            // This purple overrides the black that bindViews set a moment earlier; the order of
            // the two steps is what marks option one.
            textView2.setTextColor(Color.parseColor("#AB70FF"));
        }
        TextView textView3 = this.tvCharge1Sub;
        if (textView3 != null) {
            textView3.setTextColor(Color.parseColor("#AB70FF"));
        }
        TextView textView4 = this.tvCharge1;
        if (textView4 != null) {
            // Each option's price text reads its own entry, 0, 1 or 2, not the current item. The
            // three prices are written once and are not changed by bindViews.
            FirstCharge list = this.firstCharge;
            FirstCharge.FirstChargeItem item = list != null ? (FirstCharge.FirstChargeItem) list.get(0) : null;
            Integer amount = item != null ? item.getRecharge_amount() : null;
            // The amount is suffixed with "元". An amount of 6 gives "6元", and a missing item or
            // amount gives "null元".
            textView4.setText(amount + "元");
        }
        TextView textView5 = this.tvCharge2;
        if (textView5 != null) {
            FirstCharge list2 = this.firstCharge;
            FirstCharge.FirstChargeItem item2 = list2 != null ? (FirstCharge.FirstChargeItem) list2.get(1) : null;
            Integer amount2 = item2 != null ? item2.getRecharge_amount() : null;
            textView5.setText(amount2 + "元");
        }
        TextView textView6 = this.tvCharge3;
        if (textView6 != null) {
            FirstCharge list3 = this.firstCharge;
            FirstCharge.FirstChargeItem item3 = list3 != null ? (FirstCharge.FirstChargeItem) list3.get(2) : null;
            Integer amount3 = item3 != null ? item3.getRecharge_amount() : null;
            textView6.setText(amount3 + "元");
        }
        // Returned to the DialogFragment, which uses it as the dialog's content.
        return inflate;
    }

    /**
     * Only the default start behaviour runs; the window was already set up in onCreateView.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Views are already bound in onCreateView, so nothing is added after creation.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
