package adid.service.client.core.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of Google Play services' advertising id service
 * (com.google.android.gms.ads.identifier.internal.IAdvertisingIdService) over the binder the
 * caller got from binding it: call 1 answers the id, call 2 whether ad tracking is limited.
 */
public final class AdvertisingIdProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public IBinder binder;

    public String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The argument asks the service to give the real limit flag rather than a default.
            data.writeInt(1);
            binder.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
