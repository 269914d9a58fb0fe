/*
 * A bottom sheet for choosing a relation package. The adapter reports a pick through
 * CpConfigSelectedHandler, which stores it in selectedItem and shows a price label on titleText.
 * Tapping that label runs the buy branch of MultiActionClickListener, which launches
 * BuyRelationCoroutine. LoadRelationCoroutine is launched in the fragment's lifecycle scope once
 * the view exists.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tjldxq.tuyin.R;

import app.binding.RecyclerTextBinding;
import app.gift.ApiProvider;
import relation.RelationAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.main.bean.CpConfig;

import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import androidx.databinding.DataBindingUtil;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ChooseRelationDialog extends BottomSheetDialogFragment {


    /**
     * Stays null until the user picks an item; the buy click shows a toast and stops while it is
     * null.
     */
    public CpConfig.CpConfigItem selectedItem;
    /**
     * Set in onCreateView; the click and selection handlers throw an uninitialized-property
     * exception if they run before that.
     */
    public RecyclerTextBinding binding;
    public final Function1<? super String, Unit> callback;
    public final RelationAdapter relationAdapter;
    public ApiProvider dialogAdapter;
    public final int relationType;

    
    /**
     * i becomes relationType and str is the avatar handed to RelationAdapter, which starts with an
     * empty list; a null avatar is rejected at once.
     */
    public ChooseRelationDialog(int i, String str, Function1<? super String, Unit> function1) {
        super();
        Intrinsics.checkNotNullParameter(str, "avatar");
        this.relationType = i;

        this.callback = (Function1<? super String, Unit>) function1;
        // The selection handler keeps a reference to this dialog so that a pick can update
        // selectedItem and the bound title text.
        this.relationAdapter = new RelationAdapter(str, new ArrayList(), new CpConfigSelectedHandler(this));

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // requireContext throws unless the fragment is attached, which is why ApiProvider is built
        // here and not in the constructor.
        this.dialogAdapter = new ApiProvider(requireContext);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (RecyclerTextBinding) DataBindingUtil.inflate(layoutInflater, R.layout.main_dialog_choose_relation, viewGroup,
                false);
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Launching in the fragment's lifecycleScope cancels the coroutine when the fragment is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRelationCoroutine(this, null));
        RecyclerTextBinding r1 = this.binding;
        if (r1 != null) {
            // Action type 0 selects the buy branch of MultiActionClickListener.
            r1.titleText.setOnClickListener(new MultiActionClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
