package com.star.cosmo.common.view.svga;

/** Brings the decorations on screen up to date after the user has bought, put on or taken off one. */
public final class SvgaManager {
    public static final SvgaManager INSTANCE = new SvgaManager();

    private SvgaManager() {
    }

    /** Asks the lists showing decorations to reload them. */
    public void refresh() {
        SvgaRefreshManager.notifyRefresh();
    }

    /**
     * The user has changed what they wear: cached decorations are dropped, the user's own avatar
     * panels reload theirs and the lists are asked to reload.
     */
    public void reload() {
        AvatarFrameCache.clear();
        AvatarEventBus.post();
        refresh();
    }
}
