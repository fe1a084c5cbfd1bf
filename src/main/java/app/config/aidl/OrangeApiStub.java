/*
 * Receiving end of the config binder service. onTransact checks the descriptor, reads each call's
 * arguments in the order OrangeApiProxy wrote them, and invokes the matching abstract method
 * implemented by a subclass. It then writes a no-exception status followed by any result. Listener
 * and compare binders are turned back into local objects when they live in this process, and into
 * proxies otherwise.
 */
package app.config.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taobao.orange.ConfigCenter;
import com.taobao.orange.OConfig;

import java.util.Map;

public abstract class OrangeApiStub extends Binder implements OrangeApiService
{
    public static final int RESERVED = 0;

    public OrangeApiStub()
    {
        // attachInterface makes queryLocalInterface with this descriptor return this object, so a
        // caller in the same process can use it without parcels.
        this.attachInterface(this, "com.taobao.orange.aidl.IOrangeApiService");
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // This code is answered with the descriptor string alone, before the switch and without
        // enforceInterface.
        if (code == 1598968902) {
            reply.writeString("com.taobao.orange.aidl.IOrangeApiService");
            return true;
        }
        switch (code) {
            default: {
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
            case 1: {
                // Throws if the token the proxy wrote differs from this descriptor.
                data.enforceInterface("com.taobao.orange.aidl.IOrangeApiService");
                OConfig oConfig;
                // Mirrors init2's marker: 0 means a null config, and anything else means a config
                // body follows.
                if (data.readInt() != 0) {
                    oConfig = OConfig.CREATOR.createFromParcel(data);
                }
                else {
                    oConfig = null;
                }
                this.init2(oConfig);
                // The status must precede any result so the proxy's readException finds it first.
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface("com.taobao.orange.aidl.IOrangeApiService");
                final String group = data.readString();
                final String name = data.readString();
                final String defaultVal = data.readString();
                final String config = this.getConfig(group, name, defaultVal);
                reply.writeNoException();
                reply.writeString(config);
                return true;
            }
            case 3: {
                data.enforceInterface("com.taobao.orange.aidl.IOrangeApiService");
                // The namespace is the only argument, and the map follows the status in the reply.
                final Map configs = this.getConfigs2(data.readString());
                reply.writeNoException();
                reply.writeMap(configs);
                return true;
            }
            case 4: {
                data.enforceInterface("com.taobao.orange.aidl.IOrangeApiService");
                // Java evaluates arguments left to right, so the first readString is the group and
                // the second is the name, matching the proxy's write order.
                final String customConfig = this.getCustomConfig2(data.readString(), data.readString());
                reply.writeNoException();
                reply.writeString(customConfig);
                return true;
            }
            case 5: {
                data.enforceInterface("com.taobao.orange.aidl.IOrangeApiService");
                final String group = data.readString();
                final IBinder binder = data.readStrongBinder();
                ConfigListener configListener;
                if (binder != null) {
                    // In the same process this returns the listener object itself; otherwise it
                    // returns null and a ConfigListenerProxy wraps the binder. A null binder gives
                    // a null listener.
                    final IInterface localInterface = binder.queryLocalInterface("com.taobao.orange.aidl.ParcelableConfigListener");
                    if (localInterface != null && localInterface instanceof ConfigListener) {
                        configListener = (ConfigListener)localInterface;
                    }
                    else {
                        configListener = new ConfigListenerProxy(binder);
                    }
                }
                else {
                    configListener = null;
                }
                // The flag is read after the binder, as the proxy writes it; any nonzero value
                // means true.
                this.registerListener2(group, configListener, data.readInt() != 0);
                reply.writeNoException();
                return true;
            }
            case 6: {
                data.enforceInterface("com.taobao.orange.aidl.IOrangeApiService");
                final String group = data.readString();
                final IBinder binder = data.readStrongBinder();
                ConfigListener configListener;
                if (binder != null) {
                    final IInterface localInterface = binder.queryLocalInterface("com.taobao.orange.aidl.ParcelableConfigListener");
                    if (localInterface != null && localInterface instanceof ConfigListener) {
                        configListener = (ConfigListener)localInterface;
                    }
                    else {
                        configListener = new ConfigListenerProxy(binder);
                    }
                }
                else {
                    configListener = null;
                }
                // ConfigCenter is called with the decoded ConfigListener, because
                // unregisterListener2 takes a ConfigListenerAdapter.
                ConfigCenter.getInstance().unregisterListener(group, configListener);
                reply.writeNoException();
                return true;
            }
            case 7: {
                data.enforceInterface("com.taobao.orange.aidl.IOrangeApiService");
                this.unregisterListeners2(data.readString());
                reply.writeNoException();
                return true;
            }
            case 8: {
                data.enforceInterface("com.taobao.orange.aidl.IOrangeApiService");
                this.forceCheckUpdate2();
                reply.writeNoException();
                return true;
            }
            case 9: {
                data.enforceInterface("com.taobao.orange.aidl.IOrangeApiService");
                // createStringArray returns null when the proxy wrote a null array.
                this.addFails2(data.createStringArray());
                reply.writeNoException();
                return true;
            }
            case 10: {
                data.enforceInterface("com.taobao.orange.aidl.IOrangeApiService");
                this.setUserId(data.readString());
                reply.writeNoException();
                return true;
            }
            case 11: {
                data.enforceInterface("com.taobao.orange.aidl.IOrangeApiService");
                final String namespace = data.readString();
                final String key = data.readString();
                final IBinder binder = data.readStrongBinder();
                CandidateCompare candidateCompare;
                if (binder != null) {
                    // The same local-or-proxy decoding as for listeners, but under the candidate
                    // compare descriptor.
                    final IInterface localInterface = binder.queryLocalInterface("com.taobao.orange.aidl.ParcelableCandidateCompare");
                    if (localInterface != null && localInterface instanceof CandidateCompare) {
                        candidateCompare = (CandidateCompare)localInterface;
                    }
                    else {
                        candidateCompare = new CandidateCompareProxy(binder);
                    }
                }
                else {
                    candidateCompare = null;
                }
                this.setCandidateCompare(namespace, key, candidateCompare);
                reply.writeNoException();
                return true;
            }
        }
    }

    @Override
    public final IBinder asBinder() {
        // The stub is its own binder.
        return this;
    }
}
