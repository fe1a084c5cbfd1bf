/*
 * Client side of the config binder service. Each method takes two pooled parcels, writes the
 * interface descriptor and its arguments, sends them with a fixed transaction code, and rethrows
 * any exception the service reported before reading a result. The codes and argument order must
 * match the cases in OrangeApiStub.onTransact exactly: 1 init2, 2 getConfig, 3 getConfigs2, 4
 * getCustomConfig2, 5 registerListener2, 6 unregisterListener2, 7 unregisterListeners2, 8
 * forceCheckUpdate2, 9 addFails2, 10 setUserId, 11 setCandidateCompare.
 */
package app.config.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.taobao.orange.OConfig;

import java.util.Map;

public final class OrangeApiProxy implements OrangeApiService
{
    /**
     * The service's binder; every call is sent through it.
     */
    public final IBinder remote;

    public OrangeApiProxy(IBinder iBinder) {
        super();
        this.remote = iBinder;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * A null config is sent as a 0 marker with no body. Otherwise the marker is 1, followed by the
     * config's own parcel form, which stub case 1 reads back in that order.
     */
    public void init2(final OConfig oConfig) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            // Every call starts with this descriptor; the stub's enforceInterface rejects the call
            // if it does not match.
            data.writeInterfaceToken("com.taobao.orange.aidl.IOrangeApiService");
            if (oConfig != null) {
                data.writeInt(1);
                oConfig.writeToParcel(data, 0);
            }
            else {
                data.writeInt(0);
            }
            // Flag 0 makes this a blocking two-way call, so reply is filled before transact
            // returns.
            this.remote.transact(1, data, reply, 0);
            // Rethrows an exception the stub wrote to the reply in place of writeNoException.
            reply.readException();
        }
        finally {
            // Both parcels go back to the pool in finally, even when transact or readException
            // throws.
            reply.recycle();
            data.recycle();
        }
    }

    public void unregisterListener2(final String group, final ConfigListenerAdapter configListenerAdapter) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.taobao.orange.aidl.IOrangeApiService");
            data.writeString(group);
            // The adapter itself travels as a binder, which stub case 6 decodes into a
            // ConfigListener.
            data.writeStrongBinder(configListenerAdapter);
            this.remote.transact(6, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void addFails2(final String[] failedGroups) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.taobao.orange.aidl.IOrangeApiService");
            // A null array is written as null and comes back as null from the stub's
            // createStringArray.
            data.writeStringArray(failedGroups);
            this.remote.transact(9, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void setCandidateCompare(final String namespace, final String key, final CandidateCompare candidateCompare) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.taobao.orange.aidl.IOrangeApiService");
            data.writeString(namespace);
            data.writeString(key);
            IBinder binder;
            // A null compare is sent as a null binder, which the stub passes on as null.
            if (candidateCompare != null) {
                binder = candidateCompare.asBinder();
            }
            else {
                binder = null;
            }
            data.writeStrongBinder(binder);
            this.remote.transact(11, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * configListener must be non-null, because asBinder is called on it directly.
     */
    public void registerListener2(final String group, final ConfigListener configListener, final boolean fromCacheOnly) {
        try {
            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.taobao.orange.aidl.IOrangeApiService");
                data.writeString(group);
                data.writeStrongBinder(configListener.asBinder());
                // Written after the binder as 1 or 0, the order in which stub case 5 reads it.
                data.writeInt(fromCacheOnly ? 1 : 0);
                this.remote.transact(5, data, reply, 0);
                reply.readException();
            }
            finally {
                reply.recycle();
                data.recycle();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Map getConfigs2(final String namespace) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.taobao.orange.aidl.IOrangeApiService");
            data.writeString(namespace);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            // The map is read with this class's class loader, which resolves any parcelable values
            // it holds.
            return reply.readHashMap(this.getClass().getClassLoader());
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void unregisterListeners2(final String group) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.taobao.orange.aidl.IOrangeApiService");
            data.writeString(group);
            this.remote.transact(7, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void setUserId(final String userId) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.taobao.orange.aidl.IOrangeApiService");
            data.writeString(userId);
            this.remote.transact(10, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    public String getConfig(final String group, final String name, final String defaultVal) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.taobao.orange.aidl.IOrangeApiService");
            data.writeString(group);
            data.writeString(name);
            data.writeString(defaultVal);
            // Arguments go as group, name, defaultVal, and the reply carries one string.
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readString();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    public String getCustomConfig2(final String group, final String name) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.taobao.orange.aidl.IOrangeApiService");
            data.writeString(group);
            data.writeString(name);
            this.remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readString();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void forceCheckUpdate2() throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.taobao.orange.aidl.IOrangeApiService");
            // Only the descriptor is sent; there are no arguments and no result.
            this.remote.transact(8, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as-is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
