// Stand-in for com.tencent.cos.xml.transfer.COSXMLUploadTask (COS SDK upload). It copies the source
// (a file path or a content Uri) into the local stand-in storage of CosXmlService, reporting
// progress, and answers with the stored object's file URL as accessUrl.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs the whole upload in run(): it rejects an empty cosPath, fetches credentials, then streams
 * the source in 64 KB blocks into the service's object file. Progress is reported after each
 * block, and a Uri source uses the running count as its total. A failed write deletes the partial
 * file. It ends with a file: URL, unlike the real SDK task, which sends the data to COS over the
 * network.
 */
public class COSXMLUploadTask extends COSXMLTask {

    /** The upload's result; accessUrl is where the object went. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    /** Error code for a source that cannot be read. */
    static final int CODE_SOURCE = 10001;
    /** Error code for failing to get credentials. */
    static final int CODE_CREDENTIALS = 10002;
    /** Error code for failing to write the object. */
    static final int CODE_IO = 10003;

    private final CosXmlService service;
    private final String bucket;
    private final String cosPath;
    private final String srcPath;
    private final Uri srcUri;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath, Uri srcUri) {
        this.service = service;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
        this.srcUri = srcUri;
    }

    /** Runs on the transfer thread. */
    void run() {
        CosXmlRequest request = new CosXmlRequest(bucket, cosPath);
        changeState(TransferState.IN_PROGRESS);
        if (cosPath == null || cosPath.isEmpty()) {
            finish(request, null, new CosXmlClientException(CODE_SOURCE, "cosPath is empty", null));
            return;
        }
        try {
            if (service.getCredentialProvider() != null) {
                service.getCredentialProvider().getCredentials();
            }
        } catch (QCloudClientException | RuntimeException e) {
            finish(request, null, new CosXmlClientException(CODE_CREDENTIALS, "no credentials: " + e.getMessage(), e));
            return;
        }
        File target = service.getObjectFile(bucket, cosPath);
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            finish(request, null, new CosXmlClientException(CODE_IO, "cannot create " + parent, null));
            return;
        }
        InputStream in;
        long total;
        try {
            if (srcUri != null) {
                in = service.getContext().getContentResolver().openInputStream(srcUri);
                total = -1;
            } else {
                File src = new File(srcPath);
                in = new FileInputStream(src);
                total = src.length();
            }
            if (in == null) {
                throw new IOException("cannot open " + srcUri);
            }
        } catch (IOException | RuntimeException e) {
            finish(request, null, new CosXmlClientException(CODE_SOURCE, "cannot read the source: " + e.getMessage(), e));
            return;
        }
        long done = 0;
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                progress(done, total < 0 ? done : total);
            }
        } catch (IOException e) {
            //noinspection ResultOfMethodCallIgnored
            target.delete();
            finish(request, null, new CosXmlClientException(CODE_IO, "cannot store the object: " + e.getMessage(), e));
            return;
        }
        progress(done, done);
        COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
        result.accessUrl = Uri.fromFile(target).toString();
        finish(request, result, null);
    }
}
