/*
 * Client side of the SendMessage binder call: sendMessage writes the interface token, a 1 or 0
 * presence flag and the Intent, then runs transaction code 1 with flags 0, so it waits for the
 * reply. It then reads any remote exception and the int result, and recycles both parcels in
 * finally.
 */
package app.agoo.ipc;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

public final class RemoteSendMessageProxy implements SendMessageInterface {
    public final IBinder remote;

    public RemoteSendMessageProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // app.agoo.ipc.SendMessageInterface
    public final int sendMessage(Intent intent) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("org.android.agoo.service.SendMessage");
                if (intent != null) {
                    data.writeInt(1);
                    intent.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                this.remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original Throwable, checked or not, is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
