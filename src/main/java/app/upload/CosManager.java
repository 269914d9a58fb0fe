/*
 * Entry point for uploading local image files, and owner of the credential lifecycle behind it.
 * The constructor reads the last cached credential JSON from MMKV, or uses an empty placeholder,
 * and builds a CosUploader with it. It then starts an async fetch whose callback keeps the
 * credential refreshed. upload() rejects files that are missing, empty or too large, and hands the
 * rest to the compressor, whose LocalFileUploadCallback uploads through the shared uploader.
 */
package app.upload;

import android.text.TextUtils;
import android.util.Log;

import com.star.cosmo.common.bean.COSCredential;
import com.star.cosmo.common.bean.Credentials;
import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.ThreadUtils;
import e5.JsonUtil;

import ui.dialog.ApiComponent;

import dagger.hilt.android.EntryPointAccessors;

import app.base2.BaseApplication;

import ro.Compressor;
import ro.PathItem;

import toast.ToastUtil;

import api.CredentialApi;

import java.io.File;
import java.util.Objects;

/**
 * 上传到腾讯云COS
 */
public final class CosManager {

    public final CosUploader uploader;
    public final CredentialApi api;

    /**
     * Lazy holder: the instance is created on first access to Holder, which both getInstance() and
     * the credential provider in CosUploader read.
     */
    public static final class Holder {
        public static final CosManager instance = new CosManager();
        /** The same instance, under the name some callers read. */
        public static final CosManager INSTANCE = instance;
    }

    /** The shared instance, the same as {@code Holder.instance}. */
    public static CosManager getInstance() {
        return Holder.instance;
    }

    public CosManager() {
        MMKV mmkv = MMKV.defaultMMKV();
        String credentialJson = null;
        if (mmkv != null) {
            // CredentialCallback and the sync fetch write to this same key, so an app restart
            // starts from the last credential that was received.
            credentialJson = mmkv.decodeString("key_cos_credential", "");
        }
        COSCredential credential;
        if (!TextUtils.isEmpty(credentialJson)) {
            credential = JsonUtil.fromJson(credentialJson, COSCredential.class);
        } else {
            credential = new COSCredential(new Credentials("", "", ""), -1L, "", -1L, "");
        }
        // The uploader must be assigned before the fetch below, because the fetch's callback
        // writes the new credential into manager.uploader.
        uploader = new CosUploader(credential);
        ApiComponent apiComponent = EntryPointAccessors.fromApplication(BaseApplication.context, ApiComponent.class);
        api = apiComponent.retrofit().create(CredentialApi.class);
        api.fetchCredentialAsync(new CredentialCallback(CosManager.this));
    }

    /**
     * Missing and empty files are reported by posting a type 0 PendingCallback to the main
     * handler. The too-large case shows a toast and calls onFailure directly on the caller's
     * thread.
     */
    public final void upload(String path, UploadCallback callback) {
        File file = new File(path);
        if (!file.exists()) {
            Log.e("COS-COSManager", "uploadPic file is not exists");
            ThreadUtils.getMainHandler().post(new PendingCallback(callback, 0, path));
            return;
        }
        if (file.length() <= 0) {
            Log.e("COS-COSManager", "uploadPic file length is zero");
            ThreadUtils.getMainHandler().post(new PendingCallback(callback, 0, path));
            return;
        }
        // The limit is 15 * 1024 * 1024 = 15728640 bytes, so a 16 MB file (16777216 bytes) is
        // refused here.
        if (file.length() > 15 * 1024 * 1024) {
            ToastUtil.show("\u6587\u4ef6\u592a\u5927\u4e86,\u8bf7\u8c03\u6574\u6587\u4ef6\u5927\u5c0f\u540e\u4e0a\u4f20");
            callback.onFailure(path, new Exception());
            return;
        }
        Compressor.Builder builder = new Compressor.Builder(BaseApplication.appContext);
        builder.files.add(new PathItem(path));
        builder.maxSize = 500;
        File externalCacheDir = BaseApplication.appContext.getExternalCacheDir();
        Objects.requireNonNull(externalCacheDir);
        builder.destination = externalCacheDir.getPath();
        builder.filter = new NonGifFilter();
        builder.listener = new LocalFileUploadCallback(this, callback, file);
        builder.compress();
    }
}
