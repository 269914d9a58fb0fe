/*
 * Shows stickers in a six-line grid that scrolls sideways and reports taps to a listener set
 * through setOnItemClick. The constructor builds the list and adapter. onFinishInflate, which
 * Android calls after XML inflation, makes sure the shared FaceDataManager exists. It then loads
 * stickers on the IO dispatcher and posts the result back to this view through a DispatchRunnable.
 */
package com.star.cosmo.common.ui;

import app.sticker.StickerAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.StickerClickListener;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.view.GridSpacingItemDecoration;

import com.blankj.utilcode.util.SizeUtils;

import app.data.FaceDataManager;
import emoticons.LoadStickers;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import tasks.DispatchRunnable;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StickerView extends FrameLayout {
    public final StickerAdapter adapter;
    public StickerClickListener itemClickListener;

    public StickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.common_sticker_layout, this, true);
        View findViewById = findViewById(R.id.recyclerview);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        // Orientation 0 is horizontal, so 6 is the number of rows and the grid scrolls left and
        // right.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6, 0, false));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(6, SizeUtils.dp2px(6.0f), SizeUtils.dp2px(6.0f), SizeUtils.dp2px(8.0f)));
        this.adapter = new StickerAdapter(context, new ArrayList<>(), new Function1<Stickers.Sticker, Unit>() {
            @Override
            public Unit invoke(Stickers.Sticker emoticon) {
                // The listener is read at tap time, so it can be set or replaced after
                // construction. While none is set, taps are ignored.
                StickerClickListener stickerClickListener = StickerView.this.itemClickListener;
                if (stickerClickListener != null) {
                    stickerClickListener.onItemClick(emoticon);
                }
                return Unit.INSTANCE;
            }
        });
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // lazily create the shared sticker data manager
        FaceDataManager.Companion companion = FaceDataManager.Companion;
        // Reuses the manager already in the shared field, or creates and stores one when it is
        // empty.
        FaceDataManager manager = FaceDataManager.instance;
        if (manager == null) {
            synchronized (companion) {
                manager = new FaceDataManager();
                FaceDataManager.instance = manager;
            }
        }
        Function1<Stickers, Unit> onLoaded = new Function1<Stickers, Unit>() {
            @Override
            public Unit invoke(Stickers it) {
                // This callback runs from the IO coroutine, and post moves the hand-off onto the
                // thread that owns this view.
                StickerView.this.post(new DispatchRunnable(StickerView.this, 1, it));
                return Unit.INSTANCE;
            }
        };
        // A fresh scope on Dispatchers.IO runs LoadStickers with the manager and the callback.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStickers(manager, onLoaded, null));
    }

    public final void setOnItemClick(StickerClickListener onItemClick) {
        this.itemClickListener = onItemClick;
    }
}
