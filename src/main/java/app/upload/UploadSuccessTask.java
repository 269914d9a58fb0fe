/*
 * Delivers a finished cloud storage upload to its callback as the original Uri and a public file
 * URL, rewritten to the configured CDN host where the upload returned an origin address.
 */
package app.upload;

import android.net.Uri;

import app.startup.AppInitProxy;

import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

public final class UploadSuccessTask implements Runnable {
    public final UriUploadCallback2 $callback;
    public final Uri $uri;
    public final COSXMLUploadTask.COSXMLUploadTaskResult $uploadResult;

    public UploadSuccessTask(COSXMLUploadTask.COSXMLUploadTaskResult $uploadResult, UriUploadCallback2 $callback, Uri $uri) {
        this.$uploadResult = $uploadResult;
        this.$callback = $callback;
        this.$uri = $uri;
    }

    @Override
    public final void run() {
        String str;
        // Reads the startup config statically, so it must be loaded before any upload completes.
        ThirdPartyConfig config = AppInitProxy.thirdPartyConfig;
        CosXmlResult uploadResult = this.$uploadResult;
        String accessUrl = uploadResult.accessUrl;
        // Swap the origin host for the CDN host when the upload returned an origin URL.
        if (accessUrl.contains(config.getCos().getOnline().getOri())) {
            // String.replace swaps every occurrence: with ori "A" and cdn "C", an accessUrl of
            // "xAy" becomes "xCy", while a URL not containing "A" passes through unchanged.
            str = uploadResult.accessUrl.replace(config.getCos().getOnline().getOri(), config.getCos().getOnline().getCdn());
        } else {
            str = accessUrl;
        }
        String onlineFile = str;
        this.$callback.onSuccess(this.$uri, onlineFile);
    }
}
