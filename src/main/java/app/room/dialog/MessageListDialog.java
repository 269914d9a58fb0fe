/*
 * A bottom-sheet dialog that lists the user's chat conversations. onCreate sets the sheet theme
 * and creates a ConversationHelper, whose startSeq and loadFinished fields track the paging
 * position. onViewCreated attaches an empty ConversationAdapter to the list. It then asks the IM
 * SDK's conversation manager for up to 100 conversations starting at startSeq and appends whatever
 * comes back. Only this one request is made here.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.binding2.AbstractListBinding;
import app.room.ui.ConversationAdapter;
import bindingutil.ViewBindingInflater;
import gift.ConversationHelper;
import gift.ConversationListCallback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

public final class MessageListDialog extends BottomSheetDialogFragment {
    public AbstractListBinding binding;

    /**
     * Null until onViewCreated; the success callback reads it when results arrive.
     */
    public ConversationAdapter adapter;

    public static final int defaultSeq = 0;
    public ConversationHelper conversationHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        // Created before any view exists, so onViewCreated can read its paging fields.
        conversationHelper = new ConversationHelper();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (AbstractListBinding) ViewBindingInflater.inflate(layoutInflater, "inflater", layoutInflater,
                R.layout.room_dialog_message, viewGroup, "inflate(inflater, R.layo\u2026essage, container, false)");
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter starts from an empty list, and the load callback appends conversations to it
        // later.
        ArrayList arrayList = new ArrayList();
        final ConversationAdapter conversationAdapter = new ConversationAdapter(arrayList);
        adapter = conversationAdapter;
        AbstractListBinding listBinding = binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = listBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvList");
        ConversationAdapter adapter1 = adapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter1);
        ConversationAdapter adapter2 = adapter;
        if (adapter2 != null) {
            adapter2.setOnItemClickListener(new ConversationClickListener(this));
            ConversationHelper conversationHelper2 = conversationHelper;
            if (conversationHelper2 != null) {
                // Only onSuccess changes the list; the progress and error overloads defer to the
                // interface defaults.
                IUIKitCallback callback = new IUIKitCallback() {
                    @Override
                    public final void onProgress(Object obj) {
                        super.onProgress(obj);
                    }

                    @Override
                    public final void onError(String str, int i, String str2) {
                        super.onError(str, i, str2);
                    }

                    @Override
                    public final void onSuccess(Object obj) {
                        List list = (List) obj;
                        super.onSuccess(list);
                        // LogUtils.e logs the raw list at error level and does not stop
                        // processing.
                        LogUtils.e(list);
                        // A null list adds nothing. A non-null list is appended after the existing
                        // items, so repeated loads add to the list rather than replace it.
                        if (list != null) {
                            ConversationAdapter listAdapter = MessageListDialog.this.adapter;
                            if (listAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            listAdapter.addData((Collection) list);
                        }
                    }

                    @Override
                    public final void onError(int i, String str, Object obj) {
                        super.onError(i, str, (List) obj);
                    }
                };
                // Loads the next page of conversations unless all have been loaded
                if (!conversationHelper2.loadFinished) {
                    long startSeq = conversationHelper2.startSeq;
                    TUIConversationLog.i("ConversationHelper", "loadConversation startSeq " + startSeq + " loadCount 100");
                    // Asks for at most 100 conversations from startSeq. ConversationListCallback
                    // receives both the callback above and the helper.
                    V2TIMManager.getConversationManager().getConversationList(startSeq, 100,
                            new ConversationListCallback(callback, conversationHelper2));
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mConversationHelper");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
