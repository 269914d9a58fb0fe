/*
 * Declares a binder interface with one method that takes a string array, plus a client proxy that
 * sends that array across processes. The proxy a_3 wraps a remote IBinder, writes the callback
 * descriptor and the array into a pooled Parcel, and sends it as transaction 1.
 */
package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface m_2
  extends IInterface
{
   public abstract void a(String[] paramArrayOfString)
    throws RemoteException;

  public static abstract class a_2 extends Binder implements m_2 {
    public static final int a;

    static {
      a = 0;
    }

    /**
     * Wraps a remote IBinder, and asBinder returns that same binder so it can be passed on
     * unchanged.
     */
    public static final class a_3 implements m_2 {
      public final IBinder a;

      public a_3(IBinder iBinder) {
        a = iBinder;
      }

      @Override
      public final IBinder asBinder() {
        return a;
      }

      @Override
      public final void a(String[] strings)
            throws RemoteException {
        // The parcel comes from a pool and is recycled in the finally block, so it goes back even
        // when transact throws RemoteException.
        Parcel parcelObj = Parcel.obtain();
        try {
          // The receiving stub calls enforceInterface on this token, so a different string there
          // makes the call fail with a SecurityException.
          parcelObj.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
          parcelObj.writeStringArray(strings);
          // One-way call; a failed transaction is ignored.
          if (!a.transact(1, parcelObj, null, 1)) {
            int flag = m_2.a_2.a;
          }
        } finally {
          parcelObj.recycle();
        }
      }
    }
  }
}
