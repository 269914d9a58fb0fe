/*
 * Supplies a reflective constructor lookup for the FLAC extractor, plus a database function that
 * always yields null.
 */
package androidx.room;

import d8.g_2;
import d8.j_2;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class c_2
    implements androidx.arch.core.util.Function, g_2.a_2.a_3
{

    /**
     * Returns the FlacExtractor constructor that takes one int, or null when the library reports
     * itself unavailable. Reflection failures propagate as the declared exceptions.
     */
    @Override
    public final Constructor a()
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        int[] extractorOrder = g_2.e;
        // The FLAC extractor is only offered when its native library reports itself available
        return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0])) ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(j_2.class).getConstructor(new Class[] {
            Integer.TYPE
        }) : null;
    }

    @Override
    public final Object apply(Object obj)
    {
        // The database argument is cast but not otherwise used.
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
        return null;
    }
}
