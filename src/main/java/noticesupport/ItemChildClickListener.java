package noticesupport;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.room.message.NoticeItemClickListener;

/**
 * Child clicks of a notice list; {@code index} 0 is the notice screen, where a tap on an order
 * notice's room link opens that room (as in the room's own notice list).
 */
public final class ItemChildClickListener implements OnItemChildClickListener {
    public final Object target;
    public final int index;

    public ItemChildClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (index == 0) {
            new NoticeItemClickListener().onItemChildClick(adapter, view, position);
        }
    }
}
