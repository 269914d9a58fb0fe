package app.room.click;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.binding2.TitleBarBinding;
import toast.ToastUtil;

/**
 * Click actions of the music upload screen. Action 0 copies the upload page address shown in the
 * subtitle to the clipboard, so the user can open it in a desktop browser.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Context context;
    public final int action;
    public final TitleBarBinding binding;

    public ClickHandler(Context context, int action, TitleBarBinding binding) {
        this.context = context;
        this.action = action;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            CharSequence address = binding.subtitleText.getText();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("upload", address));
                ToastUtil.show("已复制上传地址");
            }
        }
    }
}
