// Stand-in for the Matisse library's SelectionSpec (com.zhihu.matisse), which the Maven registry here does not serve.
package com.zhihu.matisse.internal.entity;

import java.util.Set;

/**
 * The shared settings of the next MatisseActivity launch; callers reset every field before each launch.
 * The stand-in picker hands the choice to the system's document picker for images, so only
 * {@link #maxSelectable} (one or several) shapes it; the rest is kept for the caller.
 */
public final class SelectionSpec {
    /** The media kinds that may be picked (Matisse MimeType values). */
    public Set<?> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int themeId;
    public int orientation;
    public boolean countable;
    /** How many items may be picked; more than 1 lets the system picker select several. */
    public int maxSelectable;
    public boolean capture;
    /** Where camera captures go (the app's capture strategy); the stand-in does not capture. */
    public Object captureStrategy;
    public int spanCount;
    public float thumbnailScale;
    /** What draws thumbnails (the app's image engine); the stand-in draws none. */
    public Object imageEngine;
    public boolean hasInited;
    public boolean originalable;
    public int originalMaxSize;
    public boolean showPreview;

    private SelectionSpec() {
    }

    /** Holds the one shared SelectionSpec. */
    public static final class InstanceHolder {
        public static final SelectionSpec INSTANCE = new SelectionSpec();

        private InstanceHolder() {
        }
    }
}
