/*
 * Deletes the app cache directory's contents as a two-argument suspend lambda: invoke builds a
 * fresh instance through create and runs invokeSuspend at once. The body has no suspension point,
 * so it finishes in one pass and always returns Unit.
 */
package app.listeners;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

@DebugMetadata(c = "com.star.cosmo.mine.ui.settings.SettingsActivity$initView$10$1", f = "SettingsActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ClearCacheCoroutine(Continuation<? super ClearCacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each create returns a new instance, so repeated launches never share state.
        return (Continuation<Unit>) (Continuation) new ClearCacheCoroutine((Continuation) continuation);
    }

    // 删除缓存目录下的全部内容，遇到删除失败即停止
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value the coroutine was resumed with holds a failure.
        ResultKt.throwOnFailure(result);
        File sdCache = Utils.getApp().getCacheDir();
        boolean deleteResult = false;
        boolean dirDeleted = false;
        boolean success = false;
        File dir = sdCache;
        // A null, missing or non-directory cache dir leaves the flag false, so nothing is deleted.
        if (dir != null && dir.exists() && dir.isDirectory()) {
            deleteResult = true;
        }
        if (deleteResult) {
            File[] children = dir.listFiles();
            // listFiles returns null on an I/O error; that case and an empty directory both skip
            // the loop.
            if (children != null && children.length != 0) {
                File[] files = children;
                for (File file : files) {
                    // Entries that are neither a plain file nor a directory are passed over.
                    if (file.isFile()) {
                        success = file.delete();
                        if (!success) {
                            break;
                        }
                    } else if (file.isDirectory()) {
                        // Subdirectories go through FileUtils.delete, and its boolean decides
                        // whether the loop goes on.
                        dirDeleted = FileUtils.delete(file);
                        if (!dirDeleted) {
                            break;
                        }
                    }
                }
            }
        }
        // The success flags are not reported, so the caller sees Unit whatever was deleted.
        return Unit.INSTANCE;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((ClearCacheCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
