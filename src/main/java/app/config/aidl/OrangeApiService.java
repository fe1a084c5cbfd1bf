/*
 * Declares the eleven operations of the config service. OrangeApiProxy implements them by sending
 * each over a binder, and OrangeApiStub receives them and dispatches them to an implementation
 * such as OrangeApiServiceImpl.
 */
package app.config.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import com.taobao.orange.OConfig;

import java.util.Map;

public interface OrangeApiService extends IInterface {
    void addFails2(String[] failedGroups) throws RemoteException;

    void forceCheckUpdate2() throws RemoteException;

    String getConfig(String group, String name, String defaultVal) throws RemoteException;

    Map getConfigs2(String namespace) throws RemoteException;

    String getCustomConfig2(String group, String name) throws RemoteException;

    void init2(OConfig config) throws RemoteException;

    /**
     * Unlike the other methods, this declares no RemoteException, so the proxy rethrows its
     * failures unchecked.
     */
    void registerListener2(String group, ConfigListener listener, boolean fromCacheOnly);

    void setCandidateCompare(String namespace, String key, CandidateCompare compare) throws RemoteException;

    void setUserId(String userId) throws RemoteException;

    void unregisterListener2(String group, ConfigListenerAdapter listener) throws RemoteException;

    void unregisterListeners2(String group) throws RemoteException;
}
