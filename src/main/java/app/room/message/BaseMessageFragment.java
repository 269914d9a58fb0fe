package app.room.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.MessageEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.room.chat.BoxMsgProvider;
import app.room.chat.GiftMsgProvider;
import app.room.chat.JoinRoomMsgProvider;
import app.room.chat.LouderMsgProvider;
import app.room.chat.OnSeatMsgProvider;
import app.room.chat.StickerMsgProvider;
import app.room.chat.SystemNoticeMsgProvider;

import app.base3.BaseFragment;
import app.binding2.MessagePageBinding;
import gift.RoomMessageCache;
import viewmodel.BaseViewModel;

/**
 * One tab of the room's public screen: the room messages kept by {@link RoomMessageCache}, newest
 * first, filtered by {@link #messageFilter()} (0 all, 1 chat, 2 server notices, 3 gifts of this
 * room, anything else all). New room messages reload the list; while the list is scrolled away from
 * the newest message, tv_unRead_count shows how many arrived, and reaching the top hides it.
 */
public class BaseMessageFragment extends BaseFragment<MessagePageBinding, BaseViewModel> {
    /** Delay before reloading after a room message, so the cache (filled on a background thread) has it. */
    private static final long RELOAD_DELAY_MS = 100L;
    /** Delay of a second reload, for a message the cache's background thread adds after the first. */
    private static final long LATE_RELOAD_DELAY_MS = 1000L;
    /** A constant the shared click dispatcher reads; nothing depends on its value. */
    public static final int DEFAULT_FLAG = 0;

    public final MessageListAdapter adapter = new MessageListAdapter();
    /** Messages that arrived while the list was not at the top. */
    public int unreadCount;

    /** The RoomMessageCache filter this tab shows. */
    protected int messageFilter() {
        return -1;
    }

    @Override
    public MessagePageBinding createBinding() {
        return MessagePageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(MessagePageBinding binding) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.unreadCountView.setVisibility(View.GONE);
        binding.unreadCountView.setOnClickListener(v -> binding.recyclerView.smoothScrollToPosition(0));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerView.canScrollVertically(-1)) {
                    clearUnread();
                }
            }
        });
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void loadData() {
        reload(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomMsgEvent(RoomMsgEvent event) {
        MessagePageBinding binding = this.binding;
        if (binding != null) {
            binding.getRoot().postDelayed(() -> reload(true), RELOAD_DELAY_MS);
            binding.getRoot().postDelayed(() -> reload(false), LATE_RELOAD_DELAY_MS);
        }
    }

    /** Shows the cached messages again; a new message while scrolled down counts as unread. */
    public void reload(boolean newMessage) {
        MessagePageBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        boolean atTop = !binding.recyclerView.canScrollVertically(-1);
        adapter.setList(RoomMessageCache.holder.getInstance().getMessagesByFilter(messageFilter()));
        if (atTop) {
            binding.recyclerView.scrollToPosition(0);
        } else if (newMessage) {
            unreadCount++;
            binding.unreadCountView.setText(unreadCount + "条新消息");
            binding.unreadCountView.setVisibility(View.VISIBLE);
        }
    }

    public void clearUnread() {
        unreadCount = 0;
        MessagePageBinding binding = this.binding;
        if (binding != null) {
            binding.unreadCountView.setVisibility(View.GONE);
        }
    }

    /**
     * The public screen's rows: each kind of room message (its type) is shown by its provider of
     * {@code app.room.chat}; text messages, and kinds that have no provider of their own, by the
     * plain text row.
     */
    public static class MessageListAdapter extends BaseProviderMultiAdapter<MessageEntity> {
        public MessageListAdapter() {
            addItemProvider(new TextMsgProvider());
            addItemProvider(new SystemNoticeMsgProvider());
            addItemProvider(new OnSeatMsgProvider());
            addItemProvider(new JoinRoomMsgProvider());
            addItemProvider(new GiftMsgProvider());
            addItemProvider(new StickerMsgProvider());
            addItemProvider(new LouderMsgProvider());
            addItemProvider(new BoxMsgProvider());
        }

        @Override
        protected int getItemType(List<? extends MessageEntity> data, int position) {
            int type = data.get(position).getType();
            return getItemProvider(type) != null ? type : TextMsgProvider.TYPE;
        }
    }

    /** One text row: the sender's name and the message (gift rows: gift name and count). */
    public static class TextMsgProvider extends BaseItemProvider<MessageEntity> {
        public static final int TYPE = 0;

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void convert(BaseViewHolder holder, MessageEntity item) {
            String name = item.userName;
            String text = item.getMsg() == null ? "" : item.getMsg();
            if (item.getType() == 7 || item.getType() == 11) {
                text = text + " " + item.getGiftName() + " x" + item.getCount();
            }
            holder.setText(android.R.id.text1, TextUtils.isEmpty(name) ? text : name + ": " + text);
        }
    }
}
