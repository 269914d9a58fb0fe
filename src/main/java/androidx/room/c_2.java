package androidx.room;

import d8.g_2;
import d8.j_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class c_2
    implements p.a_2, g_2.a_2.a_3
{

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
        x1.b_2 database = (x1.b_2) obj;
        // Ignores the database and always returns null.
        return null;
    }
}
