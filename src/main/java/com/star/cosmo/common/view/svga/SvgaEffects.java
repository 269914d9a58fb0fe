package com.star.cosmo.common.view.svga;

/** The sets of decoration effects the shop can bring up to date after a purchase. */
public enum SvgaEffects {
    /** The decorations shown with avatars and in lists. */
    DEFAULT;

    /** Shows the newly bought goods: the decorations on screen are reloaded. */
    public void play() {
        SvgaManager.INSTANCE.reload();
    }
}
