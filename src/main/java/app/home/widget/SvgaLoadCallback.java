package app.home.widget;

/**
 * Once the SVGA file is parsed, it is shown on the holder's image view and playback starts. Load
 * errors are ignored.
 */
public final class SvgaLoadCallback implements zd.x_2.b_2 {
    public final hm.z_2<NobleViewHolder> holderRef;

    public SvgaLoadCallback(hm.z_2<NobleViewHolder> objectRef) {
        this.holderRef = objectRef;
    }

    @Override
    public final void onComplete(zd.f0_2 videoEntity) {
        zd.h_2 svgaDrawable = new zd.h_2(videoEntity, new zd.k_2());
        hm.z_2<NobleViewHolder> objectRef = this.holderRef;
        // The holder is read from the reference at completion time, not captured when the callback
        // is constructed.
        objectRef.b.svgaImage.setImageDrawable(svgaDrawable);
        objectRef.b.svgaImage.d();
    }

    @Override
    public final void onError() {
    }
}
