/*
 * Parse-completion callback that turns a parsed SVGA animation into a drawable and puts it on a
 * banner holder's SVGA view.
 */
package app.home.widget;

import kotlin.jvm.internal.Ref;

public final class SvgaLoadCallback implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {
    /**
     * Read when parsing completes rather than at construction, so the holder in the ref at that
     * time is the one updated; its element must be non-null by then.
     */
    public final Ref.ObjectRef<NobleViewHolder> holderRef;

    public SvgaLoadCallback(Ref.ObjectRef<NobleViewHolder> objectRef) {
        this.holderRef = objectRef;
    }

    @Override
    public final void onComplete(com.opensource.svgaplayer.SVGAVideoEntity videoEntity) {
        com.opensource.svgaplayer.SVGADrawable svgaDrawable = new com.opensource.svgaplayer.SVGADrawable(videoEntity, new com.opensource.svgaplayer.SVGADynamicEntity());
        Ref.ObjectRef<NobleViewHolder> objectRef = this.holderRef;
        objectRef.element.svgaImage.setImageDrawable(svgaDrawable);
        objectRef.element.svgaImage.d();
    }

    /**
     * Parse failures are ignored, leaving the view as it was.
     */
    @Override
    public final void onError() {
    }
}
