/*
 * Compressor filter that rejects null or empty paths and any path ending in .gif in any letter
 * case, such as "A.GIF"; all other paths pass.
 */
package app.upload;

import android.text.TextUtils;

import ro.FileFilter;

public final class NonGifFilter implements FileFilter {
    @Override
    public final boolean accept(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (path.toLowerCase().endsWith(".gif")) {
            return false;
        }
        return true;
    }
}
