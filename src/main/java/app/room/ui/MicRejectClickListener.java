/*
 * Sends a tap on a mic request's reject button to MicSortAdapter's listener as onAction(false,
 * mic) for the bound entry. Nothing happens when the listener is null.
 */
package app.room.ui;

import android.view.View;

import com.star.cosmo.room.bean.SyleVikBean;

public final class MicRejectClickListener implements View.OnClickListener {
    public final MicSortAdapter adapter;
    public final SyleVikBean.Mic mic;

    public MicRejectClickListener(MicSortAdapter adapter, SyleVikBean.Mic mic) {
        this.adapter = adapter;
        this.mic = mic;
    }

    @Override
    public final void onClick(View view) {
        MicSortAdapter.MicActionListener micActionListener = this.adapter.listener;
        if (micActionListener != null) {
            micActionListener.onAction(false, this.mic);
        }
    }
}
