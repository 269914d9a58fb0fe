/*
 * Stateless adapter serving three callbacks: apply reports whether a database is read-only, c
 * builds a t_2 from a Bundle, and invoke calls t0 on its argument.
 */
package androidx.room;

import android.os.Bundle;

import com.google.android.material.textfield.TextInputLayout;

import x7.m_2;
import x7.t_2;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2
    implements androidx.arch.core.util.Function, m_2.a_2, x9.t_2.a_2
{

    /**
     * The event argument is ignored, and instances keep no state.
     */
    public b_2(y7.b_2.a_2 event)
    {
    }

    @Override
    public Object apply(Object obj)
    {
        return ((SupportSQLiteDatabase) obj).isReadOnly();
    }

    @Override
    public m_2 c(Bundle bundle)
    {
        // Any throwable from t_2's constructor leaves unchanged.
        try
        {
            return new t_2(bundle);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @Override
    public void invoke(Object obj)
    {
        ((y7.b_2) obj).t0();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
