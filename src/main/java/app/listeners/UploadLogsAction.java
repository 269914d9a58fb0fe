/*
 * Packs the app's log directory into a zip and uploads it, reporting each stage to a
 * LogUploadCallback that logs the message and may close the loading dialog. The sequence is: show
 * a loading dialog, report code 0, zip the external "log" directory into its parent, report code
 * 1, and queue a LogUploadTask on AsyncTask's thread pool. The task gets the CosManager singleton
 * and an UploadCallbackCompat wrapping the same callback. A missing log directory reports 998 and
 * a zip IOException reports 999, and both codes dismiss the dialog.
 */
package app.listeners;

import android.os.AsyncTask;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;

import java.io.File;
import java.io.IOException;

import app.data.LoginUserManager;
import app.upload.CosManager;
import app.upload.LogUploadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import filetools.UploadCallbackCompat;
import com.blankj.utilcode.util.ZipUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;
import com.blankj.utilcode.util.LogUtils;

public final class UploadLogsAction extends Lambda implements Function0 {
    public final AboutUsActivity activity;

    public UploadLogsAction(final AboutUsActivity aboutUsActivity) {
        super(0);
        this.activity = aboutUsActivity;
    }

    @Override
    public final Object invoke() {
        final AboutUsActivity activity = this.activity;
        final LoadingWeakReference loadingDialog = LoadingViewKt.loadingDialog(activity, "\u5f00\u59cb\u4e0a\u4f20\u65e5\u5fd7,\u8bf7\u52ff\u5173\u95ed\u5f53\u524d\u9875\u9762,\u7b49\u5f85\u4e0a\u4f20\u5b8c\u6210");
        // The dialog must be showing before any report, because codes 998 and 999 dismiss it
        // straight away.
        loadingDialog.show();
        final LogUploadCallback logUploadCallback = new LogUploadCallback(activity, loadingDialog);
        Intrinsics.checkNotNullParameter((Object)activity, "activity");
        final String s = "";
        final File filesDir = activity.getExternalFilesDir(s);
        // The directory listing is only written to the debug log; a null directory logs null.
        LogUtils.d(new Object[] { filesDir != null ? filesDir.listFiles() : null });
        logUploadCallback.invoke((Object)new Pair((Object)0, (Object)"\u5f00\u59cb\u51c6\u5907\u4e0a\u4f20"));
        // getExternalFilesDir returns null when shared storage is unavailable, and that case skips
        // zipping and reports 998.
        final File externalFilesDir = activity.getExternalFilesDir("log");
        if (externalFilesDir != null) {
            final File file = new File(externalFilesDir.getAbsolutePath());
            final LoginUserInfoBean loginUserInfo = LoginUserManager.Companion.getInstance().getLoginUserInfo();
            UserInfoBean userInfo;
            if (loginUserInfo != null) {
                userInfo = loginUserInfo.getUserInfo();
            }
            else {
                userInfo = null;
            }
            Integer value = null;
            String s2;
            if (userInfo != null) {
                // With user 1024, nickname "abc" and time 1700000000000, the name is
                // "1024_abc_1700000000000.zip". With no logged-in user, both parts append as
                // "null", giving "null_null_1700000000000.zip".
                value = Integer.valueOf(userInfo.getUser_id());
                s2 = userInfo.getNick_name();
            }
            else {
                s2 = null;
            }
            final long currentTimeMillis = System.currentTimeMillis();
            final StringBuilder sb = new StringBuilder();
            sb.append(value);
            sb.append("_");
            sb.append(s2);
            sb.append("_");
            final String zipName = sb.append(currentTimeMillis).append(".zip").toString();
            File parentFile;
            // The zip is written next to the log directory rather than inside it, which keeps the
            // archive out of the folder being zipped. A directory with no parent falls back to
            // itself.
            if ((parentFile = externalFilesDir.getParentFile()) == null) {
                parentFile = externalFilesDir;
            }
            final File file3 = new File(parentFile.getAbsolutePath() + "/" + zipName);
            try {
                ZipUtils.zipFile(file, file3);
                logUploadCallback.invoke((Object)new Pair((Object)1, (Object)"\u521b\u5efazip\u6587\u4ef6\u6210\u529f"));
                final CosManager instance = CosManager.Holder.INSTANCE;
                final UploadCallbackCompat uploadCallback = new UploadCallbackCompat(logUploadCallback);
                // The upload runs on AsyncTask's shared thread pool, so invoke returns before it
                // finishes. Later reports reach LogUploadCallback through the compat wrapper.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new LogUploadTask(instance, file3, uploadCallback));
            }
            catch (IOException ex) {
                ex.printStackTrace();
                final String message = ex.getMessage();
                // An exception with no message is reported with an empty string, and code 999
                // dismisses the loading dialog.
                String s3 = s;
                if (message != null) {
                    s3 = message;
                }
                logUploadCallback.invoke((Object)new Pair((Object)999, (Object)s3));
            }
        }
        else {
            logUploadCallback.invoke((Object)new Pair((Object)998, (Object)"\u6ca1\u6709\u65e5\u5fd7\u6587\u4ef6"));
        }
        final Unit instance2 = Unit.INSTANCE;
        return instance2;
    }
}
