// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: the global settings of
// one MTOP instance (app key, version, domains, flags and the extra request parameters such as
// headers), kept per instance id so later requests can read them; nothing is sent.
package mtopsdk.mtop.intf;

import java.util.HashMap;
import java.util.Map;

public final class MtopSetting {
    private static final Map<String, Map<String, String>> params = new HashMap<>();
    private static final Map<String, Object> settings = new HashMap<>();

    private MtopSetting() {}

    /** Sets one parameter of the given type (e.g. "HEADER") for every later request of the instance. */
    public static synchronized void setParam(String instanceId, String paramType, String key, String value) {
        if (key == null || value == null) return;
        params.computeIfAbsent(instanceId + "/" + paramType, k -> new HashMap<>()).put(key, value);
    }

    /** Removes a parameter set by setParam. */
    public static synchronized void removeParam(String instanceId, String paramType, String key) {
        Map<String, String> map = params.get(instanceId + "/" + paramType);
        if (map != null) map.remove(key);
    }

    /** The parameters of the given type set for the instance, as a copy. */
    public static synchronized Map<String, String> getParams(String instanceId, String paramType) {
        Map<String, String> map = params.get(instanceId + "/" + paramType);
        return map == null ? new HashMap<>() : new HashMap<>(map);
    }

    public static synchronized void setAppKey(String instanceId, String appKey) {
        settings.put(instanceId + "/appKey", appKey);
    }

    public static synchronized void setAppKeyIndex(String instanceId, int onlineIndex, int dailyIndex) {
        settings.put(instanceId + "/appKeyIndex", new int[] {onlineIndex, dailyIndex});
    }

    public static synchronized void setAppVersion(String instanceId, String appVersion) {
        settings.put(instanceId + "/appVersion", appVersion);
    }

    public static synchronized void setEnableProperty(String instanceId, String property, boolean enabled) {
        settings.put(instanceId + "/" + property, enabled);
    }

    public static synchronized void setMtopDomain(String instanceId, String online, String pre, String daily) {
        settings.put(instanceId + "/domain", new String[] {online, pre, daily});
    }

    private static final Map<String, mtopsdk.mtop.global.MtopConfig> configs = new HashMap<>();

    /** The configuration of the instance id, made on first use. */
    public static synchronized mtopsdk.mtop.global.MtopConfig getMtopConfigByID(String instanceId) {
        return configs.computeIfAbsent(instanceId, mtopsdk.mtop.global.MtopConfig::new);
    }

    /** Sets the call factory the instance's requests go through; null is ignored. */
    public static synchronized void setCallFactoryImpl(String instanceId, Object callFactory) {
        if (callFactory != null) {
            getMtopConfigByID(instanceId).callFactory = callFactory;
        }
    }

    /** Keeps the listener that feeds the SDK's remote switches for the instances built later. */
    public static synchronized void setMtopConfigListener(mtopsdk.common.util.MtopConfigListener listener) {
        settings.put("configListener", listener);
    }
}
