/*
 * Shows a queue of mic requests, each with a rounded avatar, a nickname, and agree and reject
 * buttons. Both buttons go through MicAgreeClickListener and MicRejectClickListener to the single
 * listener given at construction. The two paths differ only in the boolean passed to onAction.
 */
package app.room.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.SyleVikBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import sylevik.SyleVikPanel;

import util.DpConverter;

import java.util.ArrayList;

public final class MicSortAdapter extends BaseQuickAdapter {
    /**
     * Set once in the constructor from the SyleVikPanel.MicActionHandler argument, so that handler
     * type must implement MicActionListener.
     */
    public final MicActionListener listener;

    public interface MicActionListener {
        void onAction(boolean agree, SyleVikBean.Mic mic);
    }

    public MicSortAdapter(ArrayList arrayList, SyleVikPanel.MicActionHandler micActionHandler) {
        super(R.layout.room_item_sort_mic, arrayList);
        this.listener = micActionHandler;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        SyleVikBean.Mic mic = (SyleVikBean.Mic) item;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        String avater = mic.getAvater();
        Context context = imageView.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context context2 = imageView.getContext();
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context2);
        imageRequestBuilder.data(avater);
        imageRequestBuilder.target(imageView);
        // 8 dp, converted to pixels, rounds every corner of the avatar.
        float radius = DpConverter.dpToPx(8.0F);
        imageRequestBuilder.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(imageRequestBuilder.build());
        // After the name is set, both buttons get fresh listeners bound to this mic, so a recycled
        // row never reports the entry it showed before.
        baseViewHolder.setText(R.id.tv_name, mic.getNickname());
        ((TextView) baseViewHolder.getView(R.id.tv_reject)).setOnClickListener(new MicRejectClickListener(this, mic));
        ((TextView) baseViewHolder.getView(R.id.tv_agree)).setOnClickListener(new MicAgreeClickListener(this, mic));
    }
}
