/*
 * Acts as the server-side binder stub for the invalidation service and dispatches each incoming
 * transaction code to a method of MultiInstanceInvalidationService$b. That works only because
 * onTransact casts itself to that subclass. Code 1 reads a callback binder and a string, then
 * replies with an int from f. Code 2 reads a callback binder and an int, then calls g with an
 * empty reply. Code 3 reads an int and a string array and calls e without writing any reply.
 */
package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class n_2 extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public n_2() {
        // Registering the descriptor here lets queryLocalInterface on this binder return this
        // object to callers in the same process.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 1598968902 is IBinder.INTERFACE_TRANSACTION.
        if (code == 1598968902) {
            reply.writeString("androidx.room.IMultiInstanceInvalidationService");
            return true;
        }
        // Stays null when the caller sent a null binder, and that null is passed on to f or g.
        m_2 multiInstanceInvalidationCallback = null;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // Codes other than 1, 2 and 3 fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
                // The token is the first thing in the parcel, so it has to be checked before any
                // argument is read.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                // Arguments are read in the order the sender wrote them: the int first, then the
                // string array.
                int readInt = data.readInt();
                String[] createStringArray = data.createStringArray();
                ((MultiInstanceInvalidationService$b) this).e(createStringArray, readInt);
                return true;
            }
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            IBinder readStrongBinder = data.readStrongBinder();
            if (readStrongBinder != null) {
                // In the same process this returns the local callback object, which is then used
                // directly; a remote binder is wrapped in the a_3 proxy instead.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                if (queryLocalInterface == null || !(queryLocalInterface instanceof m_2)) {
                    multiInstanceInvalidationCallback = new m_2.a_2.a_3(readStrongBinder);
                } else {
                    multiInstanceInvalidationCallback = (m_2) queryLocalInterface;
                }
            }
            // The int follows the binder in the parcel, so it is read only after the callback
            // binder.
            int readInt2 = data.readInt();
            ((MultiInstanceInvalidationService$b) this).g(multiInstanceInvalidationCallback, readInt2);
            reply.writeNoException();
            return true;
        }
        data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
        IBinder readStrongBinder2 = data.readStrongBinder();
        if (readStrongBinder2 != null) {
            IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof m_2)) {
                multiInstanceInvalidationCallback = new m_2.a_2.a_3(readStrongBinder2);
            } else {
                multiInstanceInvalidationCallback = (m_2) queryLocalInterface2;
            }
        }
        // The caller must read the exception header written by writeNoException before reading
        // this int.
        int result = ((MultiInstanceInvalidationService$b) this).f(multiInstanceInvalidationCallback, data.readString());
        reply.writeNoException();
        reply.writeInt(result);
        return true;
    }
}
