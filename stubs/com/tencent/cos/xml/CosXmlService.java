// Stand-in for com.tencent.cos.xml.CosXmlService (COS SDK client). Instead of Tencent Cloud
// Object Storage it stores objects in a local folder, files/cos/<bucket>/<key> under the app's
// files dir, after getting credentials from the provider as the real client does before signing.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.io.File;

public class CosXmlService {
    private final Context context;
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public Context getContext() {
        return context;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public BasicLifecycleCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    /** Where the object bucket/key is kept. */
    public File getObjectFile(String bucket, String key) {
        File root = new File(new File(context.getFilesDir(), "cos"), bucket == null || bucket.isEmpty() ? "default" : bucket);
        return new File(root, key);
    }
}
