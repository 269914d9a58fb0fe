package app.room.message;

import app.binding2.MessagePageBinding;
import sms.verify.ui.ViewClickListener;

/**
 * The "all" tab of the room's public screen: every cached room message. Tapping the unread hint
 * scrolls back to the newest message (ViewClickListener kind 3).
 */
public class GeneralMessageFragment extends BaseMessageFragment {
    public static final int DEFAULT_FLAG2 = 0;

    @Override
    protected int messageFilter() {
        return 0;
    }

    @Override
    public void initView(MessagePageBinding binding) {
        super.initView(binding);
        binding.unreadCountView.setOnClickListener(new ViewClickListener(this, 3));
    }
}
