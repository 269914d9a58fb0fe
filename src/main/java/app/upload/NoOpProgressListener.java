/*
 * Progress listener that ignores every update; file uploads and log uploads attach it.
 */
package app.upload;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

public final class NoOpProgressListener implements CosXmlProgressListener {
    @Override
    public final void onProgress(long progress, long max) {

    }
}
