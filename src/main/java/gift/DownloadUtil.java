/*
 * Downloads files into a local directory with OkDownload and reports each outcome through an
 * abstract callback. The lazily created singleton sets up the global OkDownload instance once, in
 * its constructor: an OkHttp client with the platform's default trust manager, retry on connection
 * failure, and at most three parallel downloads. download first checks for a non-empty cached file
 * named after the address's last path segment. Otherwise it enqueues a task, but only for http or
 * https addresses.
 */
package gift;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import okhttp3.OkHttpClient;

import app.base2.BaseApplication;
import util.AppExecutors;

import java.io.File;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class DownloadUtil {
    public static DownloadUtil instance;

    /**
     * Adapts DownloadListener2 to two outcomes; taskStart is final and empty, so subclasses
     * implement only onError and onSuccess.
     */
    public static abstract class DownloadCallback extends DownloadListener2 {
        @Override
        public final void taskStart(DownloadTask task) {
        }

        @Override
        public final void taskEnd(DownloadTask task, EndCause cause, Exception exc) {
            int ordinal = cause.ordinal();
            // ordinal 0 means the download completed
            if (ordinal != 0) {
                // Every end cause other than completion is reported as an error, carrying whatever
                // exception the library passed.
                onError(exc);
            } else {
                File file = task.getFile();
                onSuccess(file, task.getUrl());
            }
        }

        public abstract void onError(Throwable th);

        public abstract void onSuccess(File file, String url);
    }

    /**
     * Takes the text after the last '/' (char code 47) of str, so "a/b/gift.svga" gives
     * "gift.svga"; without a slash lastIndexOf returns -1 and the whole string is used. Returns
     * the file only if it exists and is non-empty, otherwise null.
     */
    public static File getCachedFile(String str) {
        String fileName;
        if (str == null) {
            fileName = null;
        } else {
            fileName = str.substring(str.lastIndexOf(47) + 1);
        }
        String dir = AppExecutors.getDownloadDir();
        File file = new File(dir, fileName);
        if (file.exists() && file.length() > 0) {
            return file;
        }
        return null;
    }

    public static DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public DownloadUtil() {
        try {
            OkDownload.Builder downloadBuilder = new OkDownload.Builder(BaseApplication.context);
            DownloadOkHttp3Connection.Factory connectionFactory = new DownloadOkHttp3Connection.Factory();
            // A null KeyStore loads the platform's default trusted certificates; the first manager
            // is cast to X509TrustManager because OkHttp's sslSocketFactory takes both the factory
            // and the manager.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            clientBuilder.retryOnConnectionFailure(true);
            connectionFactory.setBuilder(clientBuilder);
            downloadBuilder.connectionFactory(connectionFactory);
            OkDownload.setSingletonInstance(downloadBuilder.build());
            // Limits concurrently running tasks to three; later tasks wait in the queue.
            DownloadDispatcher.setMaxParallelRunningCount(3);
            Log.e("DownloadUtil", "init success , max count = 3");
        } catch (Exception unused) {
        }
    }

    /**
     * A cached copy is reported synchronously with "cache_file" in place of the real address. An
     * address that is empty or not http/https starts nothing, and no callback fires.
     */
    public void download(String str, final String str2, DownloadCallback downloadCallback) {
        File cachedFile = getCachedFile(str);
        if (cachedFile != null) {
            downloadCallback.onSuccess(getCachedFile(str), "cache_file");
            return;
        }
        File file = new File(str2);
        String substring = str == null ? null : str.substring(str.lastIndexOf(47) + 1);
        if (!TextUtils.isEmpty(str) && (str.startsWith("http:") || str.startsWith("https:"))) {
            Uri uri = Uri.fromFile(file);
            DownloadTask task = new DownloadTask.Builder(str, uri).setPriority(200).setFilename(substring).setPassIfAlreadyCompleted(true).setConnectionCount(1).build();
            task.enqueue(downloadCallback);
        }
    }
}
