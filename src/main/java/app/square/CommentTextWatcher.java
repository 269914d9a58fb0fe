/*
 * Checks the comment input of CommentActivity after every edit and shows a toast once it holds 200
 * or more characters; the text itself is neither trimmed nor blocked.
 */
package app.square;

import android.text.Editable;
import android.text.TextWatcher;

import toast.ToastUtil;

import binding.RoomListBinding;

import com.star.cosmo.square.ui.CommentActivity;

public final class CommentTextWatcher implements TextWatcher {
    public final CommentActivity activity;

    public CommentTextWatcher(CommentActivity commentActivity) {
        this.activity = commentActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int defaultIndex = CommentActivity.DEFAULT_INDEX;
        CommentActivity commentActivity = this.activity;
        // The check is >=, so reaching exactly 200 characters already shows the toast, and each
        // later edit at or above that length shows it again.
        if (((RoomListBinding) commentActivity.getBinding()).input.length() >= 200) {
            ToastUtil.show("已经超出评论最大长度");
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
