package app.room.ui;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.room.view.RankSelectAttachPopup;

import app.binding2.RankCharmPageBinding;
import app.room.rank.LoveRankDateSelectListener;
import app.room.rank.LoveRankFragment;

/**
 * Click handler of the love rank page; kind 1 (the period selector) opens the period popup under
 * the selector text, and the picked period reloads the rank through LoveRankDateSelectListener.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final LoveRankFragment fragment;
    public final int kind;
    public final RankCharmPageBinding binding;

    public ItemClickListener(LoveRankFragment fragment, int kind, RankCharmPageBinding binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        // Built anew on each click: no shadow, anchored under the selector, destroyed on dismiss.
        RankSelectAttachPopup popup = new RankSelectAttachPopup(fragment.requireContext());
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasShadowBg = false;
        popupInfo.atView = binding.selectText;
        popupInfo.isDestroyOnDismiss = true;
        popup.popupInfo = popupInfo;
        BasePopupView shown = popup.show();
        ((RankSelectAttachPopup) shown).setCallback(new LoveRankDateSelectListener((RankSelectAttachPopup) shown, binding, fragment));
    }
}
