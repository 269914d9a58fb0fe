/*
 * Presents a list of relationship configuration items in a bottom sheet. The constructor takes the
 * items and a selection callback. onCreateView inflates the list layout into binding, and
 * onViewCreated fills the list through CpConfAdapter and attaches a click listener that holds this
 * dialog.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tjldxq.tuyin.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.CpConfBean;

import adapter.CpConfAdapter;
import bindingutil.ViewBindingInflater;
import app.binding2.RecyclerListBaseBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.relationship.VisitorsTabListener;

import java.util.Collection;
import java.util.List;

public final class RelationSelectDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE = 0;
    public RecyclerListBaseBinding binding;
    public final List<CpConfBean.CpConfBeanItem> items;
    /**
     * Nothing in this class calls it; it is public so that code which receives the dialog can
     * invoke it with the chosen item.
     */
    public final Function1<? super CpConfBean.CpConfBeanItem, Unit> onItemSelected;

    public RelationSelectDialog(List<CpConfBean.CpConfBeanItem> list, Function1<? super CpConfBean.CpConfBeanItem, Unit> function1) {
        this.items = list;
        this.onItemSelected = function1;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is the normal dialog style; the theme resource sets the sheet's look.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerListBaseBinding inflate = (RecyclerListBaseBinding) ViewBindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_relation_select_popup, container, "inflate(inflater, R.layo\u2026_popup, container, false)");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter gets a mutable copy, so changes it makes do not reach the caller's list.
        CpConfAdapter cpConfAdapter = new CpConfAdapter(CollectionsKt.toMutableList((Collection) this.items));
        RecyclerListBaseBinding recyclerListBaseBinding = this.binding;
        // Fails with UninitializedPropertyAccessException if onCreateView has not yet set binding.
        if (recyclerListBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerListBaseBinding.listView.setAdapter(cpConfAdapter);
        cpConfAdapter.setOnItemClickListener(new VisitorsTabListener(this));
    }
}
