/*
 * Serves the config binder calls inside the service process by forwarding most of them to the
 * ConfigCenter singleton. The exceptions are setUserId, which logs the id and stores it in a
 * static field, and setCandidateCompare, which hands its arguments to d_2.b. OrangeApiStub decodes
 * each transaction and calls these methods.
 */
package app.config.aidl;

import android.content.Context;

import com.taobao.orange.ConfigCenter;
import com.taobao.orange.OConfig;
import com.taobao.orange.p_2;
import com.taobao.orange.q_2;

import java.util.Map;

import orange.monitor.OrangeLog;

public final class OrangeApiServiceImpl extends OrangeApiStub {
    public final Context context;

    public OrangeApiServiceImpl (Context context) {
        // Keeps the application context rather than the given one, so holding it does not tie the
        // service to a shorter-lived context.
        this.context = context.getApplicationContext ();
    }

    @Override
    public final void init2(OConfig config) {
        ConfigCenter.getInstance().init(context, config);
    }

    @Override
    public final void unregisterListener2(String group, ConfigListenerAdapter listener) {
        // Stub case 6 calls ConfigCenter itself, so this method runs only for direct callers.
        ConfigCenter.getInstance().unregisterListener(group, listener);
    }

    @Override
    public final void addFails2(String[] failedGroups) {
        ConfigCenter.getInstance().addFails(failedGroups);
    }

    @Override
    public final void setCandidateCompare(String namespace, String key, CandidateCompare compare) {
        // compare is null when the client sent no binder.
        com.taobao.orange.candidate.d_2.b(true, new q_2(
                namespace
                , key
                , compare));
    }

    @Override
    public final void registerListener2(String group, ConfigListener listener, boolean fromCacheOnly) {
        ConfigCenter.getInstance().registerListener(group, listener, fromCacheOnly);
    }

    @Override
    public final Map getConfigs2(String namespace) {
        return ConfigCenter.getInstance().getConfigs(namespace);
    }

    @Override
    public final void unregisterListeners2(String group) {
        ConfigCenter.getInstance().unregisterListeners(group);
    }

    @Override
    public final void setUserId(String userId) {
        OrangeLog.logDebug("ApiService", "setUserId", "userId", userId);
        // p_2.l is static, so the id is shared by everything in this process.
        p_2.l = userId;
    }

    @Override
    public final String getConfig(String group, String name, String defaultVal) {
        return ConfigCenter.getInstance().getConfig(group, name, defaultVal);
    }

    @Override
    public final String getCustomConfig2(String group, String name) {
        return ConfigCenter.getInstance().getCustomConfig(group, name);
    }
    @Override
    public final void forceCheckUpdate2() {
        // Takes no arguments; the check runs inside ConfigCenter.
        ConfigCenter.getInstance().forceCheckUpdate();
    }
}
