package gift;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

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

/**
 * Wraps the download engine; getInstance creates one shared instance lazily without locking, so it
 * is meant to be called from a single thread.
 */
public final class DownloadUtil {
    public static DownloadUtil instance;

    public static abstract class DownloadCallback extends ae.b_2 {
        @Override
        public final void b(yc.b_2 task) {
        }

        @Override
        public final void e(yc.b_2 task, bd.a_2 cause, Exception exc) {
            // Any end cause other than the first enum constant is reported as an error, with the
            // exception passed through as is.
            int ordinal = cause.ordinal();
            // ordinal 0 means the download completed
            if (ordinal != 0) {
                onError(exc);
            } else {
                File file = task.m();
                onSuccess(file, task.u.a);
            }
        }

        public abstract void onError(Throwable th);

        public abstract void onSuccess(File file, String url);
    }

    /**
     * Looks for a previously downloaded file named after the last path segment of the URL; a file
     * of zero length counts as absent.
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
            yc.d_2.a_2 downloadBuilder = new yc.d_2.a_2(BaseApplication.context);
            cd.b_2.a_2 connectionFactory = new cd.b_2.a_2();
            // Passing a null KeyStore loads the platform's default trust anchors, and the first
            // trust manager is used for the HTTP client.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            vn.y_2.a_2 clientBuilder = new vn.y_2.a_2();
            clientBuilder.b(sslContext.getSocketFactory(), trustManager);
            clientBuilder.f = true;
            connectionFactory.a = clientBuilder;
            downloadBuilder.d = connectionFactory;
            yc.d_2.a(downloadBuilder.a());
            dd.b_2.g();
            Log.e("DownloadUtil", "init success , max count = 3");
        } catch (Exception unused) {
        }
    }

    public void download(String str, final String str2, DownloadCallback downloadCallback) {
        File cachedFile = getCachedFile(str);
        if (cachedFile != null) {
            // A cache hit returns immediately, with "cache_file" in place of the URL.
            downloadCallback.onSuccess(getCachedFile(str), "cache_file");
            return;
        }
        File file = new File(str2);
        String substring = str == null ? null : str.substring(str.lastIndexOf(47) + 1);
        // Only http and https URLs are queued; any other value, including null or empty, produces
        // no callback at all.
        if (!TextUtils.isEmpty(str) && (str.startsWith("http:") || str.startsWith("https:"))) {
            Uri uri = Uri.fromFile(file);
            yc.b_2 task = new yc.b_2(str, uri, 200, substring, true, Integer.valueOf(1));
            task.q = downloadCallback;
            dd.b_2 dispatcher = yc.d_2.b().a;
            // The counter is raised before the lock and lowered after it, so the dispatcher can
            // see an enqueue in progress.
            dispatcher.h.incrementAndGet();
            synchronized (dispatcher) {
                Objects.toString(task);
                // enqueue unless the task is already completed or conflicts with a queued or running one
                if (!dispatcher.c(task)
                        && !dispatcher.d(task, dispatcher.b) && !dispatcher.d(task, dispatcher.c) && !dispatcher.d(task, dispatcher.d)) {
                    int size = dispatcher.b.size();
                    dispatcher.a(task);
                    // The queue is re-sorted only when the task was actually added.
                    if (size != dispatcher.b.size()) {
                        Collections.sort(dispatcher.b);
                    }
                }
            }
            dispatcher.h.decrementAndGet();
        }
    }
}
