/*
 * Shows a dialog that explains the penalty for forcibly leaving a guild and passes the user's
 * agree tap to an optional OnAgreeListener, which AgreeClickHandler implements. onCreateView
 * inflates the layout, checks that the four required text views exist, keeps them in binding and
 * clears the window background. onViewCreated then wires the agree button and fills the fee, total
 * and rate lines from forceExitGuildFeeData. That field must therefore be set before the view is
 * created.
 */
package com.star.cosmo.mine.ui.guild;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.mine.bean.ForceExitGuildFeeData;

import databinding.CapsuleToysDialog;

import util.DimensionUtils;

import click.ViewClickBinder;


import spans.SizeColorSpan;


import windows.WindowUtils;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForceExitGuildFeeDialog extends DialogFragment {
    /**
     * Null until onCreateView finds every required view; onViewCreated dereferences it without a
     * check.
     */
    public CapsuleToysDialog binding;
    /**
     * Optional; when null, agree taps do nothing and the dialog stays open.
     */
    public OnAgreeListener listener;

    public ForceExitGuildFeeDialog() {
    }

    public interface OnAgreeListener {
        void onAgree();
    }

    public final ForceExitGuildFeeData getForceExitGuildFeeData() {
        return this.forceExitGuildFeeData;
    }

    /**
     * Read through getForceExitGuildFeeData in onViewCreated with no null check, so a null value
     * there throws NullPointerException on the first getter call.
     */
    public ForceExitGuildFeeData forceExitGuildFeeData;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.mine_dialog_fragment_force_quit, viewGroup, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing one; for example, a layout without rate leaves id at R.id.rate.
        int id = R.id.agree;
        TextView agree = (TextView) ViewBindings.findChildViewById(view, R.id.agree);
        if (agree != null) {
            id = R.id.fee;
            TextView fee = (TextView) ViewBindings.findChildViewById(view, R.id.fee);
            if (fee != null) {
                id = R.id.rate;
                TextView rate = (TextView) ViewBindings.findChildViewById(view, R.id.rate);
                if (rate != null) {
                    id = R.id.totals;
                    TextView totals = (TextView) ViewBindings.findChildViewById(view, R.id.totals);
                    if (totals != null) {
                        this.binding = new CapsuleToysDialog((FrameLayout) view, agree, fee, rate, totals);
                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // Color 0 is fully transparent as an Android ARGB int; the step is
                                // skipped if the dialog or its window is not available yet.
                                WindowUtils.setBackgroundColor(0, window);
                            }
                        }
                        return this.binding.root;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewClickBinder.bind(this.binding.agree, new Function1() {
            @Override
            public Object invoke(Object o) {
                ForceExitGuildFeeDialog.OnAgreeListener onAgreeListener = ForceExitGuildFeeDialog.this.listener;
                if (onAgreeListener != null) {
                    onAgreeListener.onAgree();
                }
                return Unit.INSTANCE;
            }
        });
        // feeText is the fee amount followed by a fixed unit suffix, and both parts are styled
        // together below.
        String feeText = getForceExitGuildFeeData().getFee() + "\u5494\u5e01";
        SpannableString spannableString = new SpannableString("※ 你需要缴纳" + feeText + "违约金");
        Context requireContext = requireContext();
        // The fee amount starts right after the 7-character prefix
        spannableString.setSpan(new SizeColorSpan(DimensionUtils.dpToPx(this, 9.0f), ContextCompat.getColor(requireContext, R.color.base_transparent)), 7, feeText.length() + 7, 33);
        // Style 1 is Typeface.BOLD and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The range
        // covers the amount and its suffix, so a fee of 100 gives a five-character feeText and
        // spans over 7..12.
        spannableString.setSpan(new StyleSpan(1), 7, feeText.length() + 7, 33);
        this.binding.fee.setText(spannableString);
        String totalText = getForceExitGuildFeeData().getTotal() + "\u5494\u5e01";
        String totalPrefix = "※ 签约期间近" + getForceExitGuildFeeData().getDays() + "天在公会获得收益:";
        // The start index is measured at runtime because the day count varies in width. With 30
        // days the prefix is 18 characters, so the total text is styled from index 18 to 18 plus
        // its length.
        int length = totalPrefix.length();
        SpannableString spannableString2 = new SpannableString(totalPrefix + totalText);
        Context requireContext2 = requireContext();
        spannableString2.setSpan(new SizeColorSpan(DimensionUtils.dpToPx(this, 9.0f), ContextCompat.getColor(requireContext2, R.color.base_transparent)), length, totalText.length() + length, 33);
        spannableString2.setSpan(new StyleSpan(1), length, totalText.length() + length, 33);
        this.binding.totals.setText(spannableString2);
        // The rate line is plain text with no spans; it combines days, rate and min from the same
        // fee data.
        this.binding.rate.setText("※ 违约金=签约期间近" + getForceExitGuildFeeData().getDays() + "天的\u5494\u5e01收入的" + getForceExitGuildFeeData().getRate() + "%,最低需要缴纳" + getForceExitGuildFeeData().getMin() + "\u5494\u5e01,将从个人账户扣除");
    }
}
