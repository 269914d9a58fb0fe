/*
 * Watches an edit field on the create-room screen. Each change rewrites a counter label, built
 * from the room_notice string resource with the current length. After each edit the full text is
 * also stored in the view model's coverUrl field.
 */
package app.room.create;

import android.text.Editable;
import android.text.TextWatcher;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.room.ui.create.CreateRoomViewModel;

import kotlin.jvm.internal.Intrinsics;

import databinding.CreateRoomBinding;

public final class NoticeTextWatcher implements TextWatcher {
    public final CreateRoomBinding binding;
    public final CreateRoomFragment fragment;

    public NoticeTextWatcher(CreateRoomFragment createRoomFragment, CreateRoomBinding activityReportBinding) {
        this.fragment = createRoomFragment;
        this.binding = activityReportBinding;
    }

    @Override
    public void afterTextChanged(Editable s) {
        CreateRoomViewModel roomViewModel = this.fragment.getViewModel();
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        String string = String.valueOf(s);
        roomViewModel.getClass();
        roomViewModel.coverUrl = string;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count)
    {
        Object[] objArr = new Object[1];
        // A null sequence counts as 0; the length is passed as a string argument, so 12 characters
        // give the format argument "12".
        objArr[0] = String.valueOf(charSequence != null ? charSequence.length() : 0);
        String string = fragment.getString(R.string.room_notice, objArr);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.room_…ce, charCount.toString())");
        binding.tvNotice2.setText(string);
    }
}
