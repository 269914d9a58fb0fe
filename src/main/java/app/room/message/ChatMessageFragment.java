package app.room.message;

import app.binding2.MessagePageBinding;
import app.listeners.ClickDispatcher;

/**
 * The "chat" tab of the room's public screen: only the chat messages of the room cache (filter 1).
 * Tapping the unread hint scrolls back to the newest message (ClickDispatcher variant 3).
 */
public class ChatMessageFragment extends BaseMessageFragment {
    @Override
    protected int messageFilter() {
        return 1;
    }

    @Override
    public void initView(MessagePageBinding binding) {
        super.initView(binding);
        binding.unreadCountView.setOnClickListener(new ClickDispatcher(this, 3));
    }
}
