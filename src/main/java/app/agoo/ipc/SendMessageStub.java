/*
 * Service side of the SendMessage binder call: subclasses implement sendMessage, and onTransact
 * unpacks transaction code 1 in the order RemoteSendMessageProxy writes it. It checks the
 * interface token, rebuilds the Intent only when the presence flag is nonzero, and writes no
 * exception followed by the result.
 */
package app.agoo.ipc;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SendMessageStub extends Binder implements SendMessageInterface {
    public static final int DEFAULT_VALUE = 0;

    public SendMessageStub() {
        // Registering this under the descriptor lets queryLocalInterface hand this same object to
        // callers in the same process.
        attachInterface(this, "org.android.agoo.service.SendMessage");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        Intent intent = null;
        if (code == 1) {
            parcel.enforceInterface("org.android.agoo.service.SendMessage");
            if (parcel.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel);
            }
            int result = ((SendMessageInterface) this).sendMessage(intent);
            reply.writeNoException();
            // The caller receives the value sendMessage returns.
            reply.writeInt(result);
            return true;
        }
        // Code 1598968902 is answered with the descriptor string; any other code goes to Binder's
        // own handling.
        if (code != 1598968902) {
            return super.onTransact(code, parcel, reply, flags);
        }
        reply.writeString("org.android.agoo.service.SendMessage");
        return true;
    }
}
