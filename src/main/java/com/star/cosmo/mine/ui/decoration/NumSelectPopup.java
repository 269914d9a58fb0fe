/*
 * A bubble popup listing preset counts. onCreate registers the popup itself as the click listener
 * on seven rows. onClick maps the tapped row to a count string and passes it to the stored
 * callback: row ll gives an empty string, and the others give "1", "3", "6", "10", "66" or "99".
 */
package com.star.cosmo.mine.ui.decoration;

import android.content.Context;
import android.view.View;

import app.decoration.NumSelectListener;

import cn.tjldxq.tuyin.R;

import com.lxj.xpopup.core.BubbleAttachPopupView;

public class NumSelectPopup extends BubbleAttachPopupView implements View.OnClickListener {
    /**
     * Set through setCallback. It must be set, and must be a NumSelectListener, before any row is
     * tapped: otherwise onClick throws NullPointerException or ClassCastException.
     */
    public SelectCallback callback;

    @Override
    public int getImplLayoutId() {
        return R.layout.mine_num_select_popup;
    }

    @Override
    public final void onClick(View v) {
        // Ids other than the seven rows return early without calling the callback. For example, a
        // tap on ll66 sends "66".
        int id = v.getId();
        SelectCallback callback;
        String count;
        if (id == R.id.ll) {
            callback = this.callback;
            count = "";
        } else if (id == R.id.ll1) {
            callback = this.callback;
            count = "1";
        } else if (id == R.id.ll3) {
            callback = this.callback;
            count = "3";
        } else if (id == R.id.ll6) {
            callback = this.callback;
            count = "6";
        } else if (id == R.id.ll10) {
            callback = this.callback;
            count = "10";
        } else if (id == R.id.ll66) {
            callback = this.callback;
            count = "66";
        } else {
            if (id != R.id.ll99) {
                return;
            }
            callback = this.callback;
            count = "99";
        }
        ((NumSelectListener) callback).onSelect(count);
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // Gives the bubble the home_transparent colour resource as its background.
      this.setBubbleBgColor(getContext().getResources().getColor(R.color.home_transparent));
      this.findViewById( R.id.ll).setOnClickListener(this);
      this.findViewById( R.id.ll1).setOnClickListener(this);
      this.findViewById( R.id.ll3).setOnClickListener(this);
      this.findViewById( R.id.ll6).setOnClickListener(this);
      this.findViewById( R.id.ll10).setOnClickListener(this);
      this.findViewById( R.id.ll66).setOnClickListener(this);
      this.findViewById( R.id.ll99).setOnClickListener(this);

   }

    public void setCallback(SelectCallback callback) {
        this.callback = callback;
    }

    protected NumSelectPopup() {
        super(null);
    }

    /** The popup in {@code context}, as the box sheet's quantity label opens it. */
    public NumSelectPopup(Context context) {
        super(context);
    }

    /**
     * Declares no methods. onClick casts the stored callback to NumSelectListener before calling
     * onSelect.
     */
    public interface SelectCallback {
    }

    /** Told the count picked: "1" to "99", or "" when the user wants to type one. */
    public interface OnSelectListener extends SelectCallback {
        void onSelect(String count);
    }
}
