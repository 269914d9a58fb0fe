/*
 * Binds a song row by writing the song's name and singer into the name and description views. The
 * adapter implements LoadMoreModule without overriding anything, so it relies on the interface's
 * default load-more module.
 */
package app.room.ui;

import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.MusicBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;

public final class MusicAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public MusicAdapter(ArrayList list) {
        super(R.layout.room_item_music, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        // Each item must be a MusicBean.Music; any other type fails this cast.
        MusicBean.Music music = (MusicBean.Music) item;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_desc);
        textView.setText(music.getMusic_name());
        textView2.setText(music.getMusic_singer());
    }
}
