// Stand-in for the I3G device-information SDK's service interface (an AIDL interface of the SDK, which no registry
// serves): the binder interface the SDK's I3GService hands out, with its local Stub, the members the app calls only.
package com.bradevan.mobile.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Map;

public interface II3GService extends IInterface {
    String getProtocolString(String packageName, String customerCode, String customerId, int customerType,
            String customerName, String extraInfo);

    void setServerInfo(int port, int timeoutMillis, String serverIp);

    void setWasInfo(int port, String host, String path);

    void checkCollector();

    String getAndroidId();

    Map getExData(boolean withImages);

    String getVersion();

    /** The service side of the interface: a Binder that is its own interface, for in-process callers. */
    abstract class Stub extends Binder implements II3GService {
        public Stub() {
            attachInterface(this, II3GService.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
