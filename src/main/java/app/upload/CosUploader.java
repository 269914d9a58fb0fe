/*
 * Wraps one CosXmlService and the credential it signs with, and starts uploads of files or URIs
 * under object keys it builds. The credential field is shared mutable state: CosManager sets it at
 * construction, and both CredentialCallback and the provider's sync fetch replace it. The inner
 * provider turns that field into session credentials for the SDK and only blocks on a network
 * fetch when they are unusable. Each upload builds a fresh TransferManager over the same service
 * and attaches listeners that report through main-thread callbacks.
 */
package app.upload;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.COSCredential;
import com.star.cosmo.common.ktx.StringKt;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import com.blankj.utilcode.util.FileUtils;
import e5.JsonUtil;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;
import g6.TransferStateLogger;

import app.base2.BaseApplication;

import java.io.File;
import java.io.IOException;

public final class CosUploader {

    public COSCredential credential;
    public CredentialProvider provider;
    public CosXmlService service;

    public final class CredentialProvider extends BasicLifecycleCredentialProvider {

        /**
         * Copies the temporary id, key and token plus the two times; the SessionQCloudCredentials
         * constructor takes the start time before the expiry time.
         */
        public static SessionQCloudCredentials toSessionCredentials(COSCredential credential) {
            String secretId = credential.getCredentials().getTmpSecretId();
            String secretKey = credential.getCredentials().getTmpSecretKey();
            String token = credential.getCredentials().getToken();
            long expiredTime = credential.getExpiredTime();
            long startTime = credential.getStartTime();
            return new SessionQCloudCredentials(secretId, secretKey, token, startTime, expiredTime);
        }

        /**
         * Returns the cached credential when it builds and isValid(); otherwise it blocks the
         * calling thread on fetchCredentialSync(). It returns null when the response code is not
         * 200 or the data is null, and it wraps IOException in QCloudClientException.
         */
        @Override
        public final QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            SessionQCloudCredentials cosCredential = null;
            try {
                cosCredential = toSessionCredentials(CosUploader.this.credential);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (cosCredential != null && cosCredential.isValid()) {
                return cosCredential;
            }
            // Cached credential is missing or expired: fetch a new one synchronously
            CosManager manager = CosManager.Holder.instance;
            Log.e("COS-COSManager", "fetch Sync COSCredential");
            COSCredential credential;
            try {
                Response<BaseResponse<COSCredential>> response = manager.api.fetchCredentialSync().execute();
                if (response.code() != 200) {
                    Log.e("COS-COSManager", "fetch COSCredential," + response.message());
                    credential = null;
                } else {
                    BaseResponse body = (BaseResponse) response.body();
                    Log.e("COS-COSManager", "fetch COSCredential success," + JsonUtil.toJson(body));
                    credential = (COSCredential) body.getData();
                    if (credential == null) {
                        return null;
                    }
                    // A fresh credential is persisted and stored on the singleton's uploader, so
                    // later calls to this provider and the next app start both see it.
                    String value = JsonUtil.toJson(body.getData());
                    Intrinsics.checkNotNullParameter(value, "value");
                    MMKV mmkv = MMKV.defaultMMKV();
                    if (mmkv != null) {
                        mmkv.encode("key_cos_credential", value);
                    }
                    CosUploader uploader = manager.uploader;
                    COSCredential data = (COSCredential) body.getData();
                    Log.e("COS-TransferUploadObject", "updateCosCredentialSync");
                    uploader.credential = data;
                }
            } catch (IOException e) {
                throw new QCloudClientException(e.getMessage(), e);
            }
            return credential == null ? null : toSessionCredentials(credential);
        }
    }

    public CosUploader(COSCredential credential) {
        Context context = BaseApplication.appContext;
        this.credential = credential;
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                .setRegion(androidx.activity.q_2.b)
                .isHttps(true)
                .builder();
        // The provider is created before the service because CosXmlService is given it to obtain
        // credentials for its requests.
        provider = new CredentialProvider();
        service = new CosXmlService(context, config, provider);
    }


    /**
     * The object key is key + uniqueId() + "." + the file's extension: prefix K, id U and
     * photo.jpg give KU.jpg. The null upload id starts a new upload rather than resuming one.
     * FileUploadResultListener2 reports the result.
     */
    public final void uploadFile(File file, String key, UploadCallback callback) {
        //创建 TransferConfig，这里使用默认配置，但是必须要携带
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(service, transferConfig);
        String cosPath = androidx.activity.q_2.a;
        String path = file.toString();
        COSXMLTask cosxmlUploadTask = transferManager.upload(cosPath, key + StringKt.uniqueId() + "." + FileUtils.getFileExtension(file), path, null);
        //设置上传进度回调
        cosxmlUploadTask.setCosXmlProgressListener(new NoOpProgressListener());
        //设置上传结果回调
        cosxmlUploadTask.setCosXmlResultListener(new FileUploadResultListener2(callback, path));
        cosxmlUploadTask.setTransferStateListener(new TransferStateLogger());
    }


    /**
     * Works like uploadFile but reads from a URI, takes the extension from the caller and sets no
     * progress listener; UriUploadResultListener reports back with the URI.
     */
    public final void uploadUri(Uri uri, String key, String extension, UriUploadCallback2 callback) {
        //创建 TransferConfig，这里使用默认配置，但是必须要携带
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(service, transferConfig);
        String cosPath = androidx.activity.q_2.a;
        COSXMLTask cosxmlUploadTask = transferManager.upload(cosPath, key + StringKt.uniqueId() + "." + extension, uri, null);
        //设置上传结果回调
        cosxmlUploadTask.setCosXmlResultListener(new UriUploadResultListener(callback, uri));
        cosxmlUploadTask.setTransferStateListener(new TransferStateLogger());
    }
}
