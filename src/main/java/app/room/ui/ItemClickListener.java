package app.room.ui;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.room.bean.RoomSettingBean;
import com.star.cosmo.room.view.RankSelectAttachPopup;

import app.binding2.RankCharmPageBinding;
import app.room.rank.LoveRankDateSelectListener;
import app.room.rank.LoveRankFragment;

/**
 * Click handler of the love rank page; kind 1 (the period selector) opens the period popup under
 * the selector text, and the picked period reloads the rank through LoveRankDateSelectListener.
 * Kind 0 is a chip of CategoryAdapter2: it selects that category alone and tells the adapter's listener.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final LoveRankFragment fragment;
    public final int kind;
    public final RankCharmPageBinding binding;
    public final CategoryAdapter2 categoryAdapter;
    public final RoomSettingBean.RoomSetting.Category category;

    public ItemClickListener(LoveRankFragment fragment, int kind, RankCharmPageBinding binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
        this.categoryAdapter = null;
        this.category = null;
    }

    public ItemClickListener(CategoryAdapter2 adapter, int kind, RoomSettingBean.RoomSetting.Category category) {
        this.fragment = null;
        this.kind = kind;
        this.binding = null;
        this.categoryAdapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0 && categoryAdapter != null) {
            for (Object item : categoryAdapter.getData()) {
                ((RoomSettingBean.RoomSetting.Category) item).setSelect(false);
            }
            category.setSelect(true);
            categoryAdapter.notifyDataSetChanged();
            if (categoryAdapter.listener != null) {
                categoryAdapter.listener.onCategorySelected(category);
            }
            return;
        }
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
