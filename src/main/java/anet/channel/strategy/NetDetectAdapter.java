/*
 * Bridges the strategy layer to the AIDCNetDetect detection library through a lazily created
 * singleton. register sets up three entry points: a strategy-update listener, an app-background
 * listener and a task delayed by 3000 ms. Each runs on the detect thread pool and goes through
 * checkInit, which initialises the library once and installs the push listener. Before each
 * detection start, checkEnv sends a new config to the library if the app environment or AMDC
 * server domain has changed since it was last recorded. The check, init, key and start methods all
 * return early when the library class is absent or the net-detect switch is off.
 */
package anet.channel.strategy;

import anet.channel.AwcnConfig;
import anet.channel.GlobalAppRuntimeInfo;
import anet.channel.entity.ENV;
import anet.channel.strategy.dispatch.AmdcRuntimeInfo;
import anet.channel.strategy.dispatch.DispatchConstants;
import anet.channel.strategy.dispatch.DispatchEvent;
import anet.channel.strategy.dispatch.HttpDispatcher;
import anet.channel.strategy.dispatch.IAmdcSign;
import anet.channel.thread.ThreadPoolExecutorFactory;
import anet.channel.util.ALog;
import anet.channel.util.AppLifecycle;

import android.util.Log;

import com.aidc.netdetect.AIDCNetDetect;
import com.aidc.netdetect.AmdcStrategyPushListener;
import com.aidc.netdetect.NetDetectConfig;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetDetectAdapter {
    private static final String TAG = "awcn.netd.NetDetectAdapter";
    /**
     * Set once by the constructor. It is false when the detection library cannot be loaded, which
     * turns every detection method into a no-op.
     */
    private boolean isDetectEnable;
    private static volatile NetDetectAdapter sInstance = null;
    /**
     * These statics hold the last environment and AMDC domain sent to the library. checkEnv
     * compares against them, and checkInit records only the domain.
     */
    private static ENV env = ENV.ONLINE;
    private static String amdcDomain = "";
    /**
     * Flips to true exactly once in checkInit, so library init and listener setup run a single
     * time even when several detect tasks race.
     */
    private static AtomicBoolean isInit = new AtomicBoolean(false);
    /**
     * Captured at the first successful checkInit. It is null when the instance passed in is not a
     * StrategyInstance, and in that case sampling updates from the push listener are dropped.
     */
    StrategyInstance mStrategyInstance;

    private NetDetectAdapter() {
        try {
            // Touching the class literal forces the library class to load. If the class is
            // missing, the resulting error is caught below and detection stays disabled.
            Class aidcNetDetect = AIDCNetDetect.class;
            isDetectEnable = true;
        } catch (Throwable e) {
            isDetectEnable = false;
            ALog.e(TAG, "未集成net-detect AIDCNetDetect类找不到", null);
        }
    }

    public static NetDetectAdapter getInstance() {
        // Double-checked locking. sInstance is volatile so other threads see a fully constructed
        // object.
        if (sInstance == null) {
            synchronized (NetDetectAdapter.class) {
                if (sInstance == null) {
                    sInstance = new NetDetectAdapter();
                }
            }
        }
        return sInstance;
    }

    private void setAmdcStrategyPushListener() {
        // Called only from the one-time init branch of checkInit, so a single listener is
        // registered.
        AIDCNetDetect.getInstance().setAmdcStrategyPushListener(new AmdcStrategyPushListener() {
            @Override
            public void update(String dispatch) {
                ALog.i(TAG, "amdc-push AmdcStrategyPushListener收到更新策略", null);
                try {
                    // The pushed payload must parse to a JSON object. Anything else throws, and
                    // the catch logs it and fires no event.
                    JSONObject jsonObject = (JSONObject) new JSONTokener(dispatch).nextValue();
                    // The pushed strategy is handed to HttpDispatcher as a DispatchEvent of type
                    // 1, so its listeners process it.
                    DispatchEvent event = new DispatchEvent(1, jsonObject);
                    HttpDispatcher.getInstance().fireEvent(event);
                } catch (Throwable e) {
                    ALog.e(TAG, "amdc-push update error " + Log
                            .getStackTraceString(e),
                            null);
                }
            }

            @Override
            public void updateUTAllowSampling(String allow) {
                if (mStrategyInstance != null) {
                    mStrategyInstance.setUTAllowSampling(allow);
                }
            }
        });
    }

    //环境或amdc域名变化时 更新探测配置
    public void checkEnv() {
        if (!isDetectEnable) {
            return;
        }
        if (!AwcnConfig.isNetDetectEnable()) {
            ALog.e(TAG, "switchEnv 探测开关为 false", null);
            return;
        }

        ENV appEnv = GlobalAppRuntimeInfo.getEnv();
        String amdcServerDomain = DispatchConstants.getAmdcServerDomain();

        // A new config is built only on change. For example, switching environment with the same
        // domain still triggers an update. env starts as ONLINE and checkInit does not set it, so
        // for a non-ONLINE app the first check reconfigures the library.
        if (env != appEnv || !amdcDomain.equals(amdcServerDomain)) {
            env = appEnv;
            amdcDomain = amdcServerDomain;
            NetDetectConfig netDetectConfig = new NetDetectConfig();
            netDetectConfig.amdcDomain = amdcServerDomain;
            IAmdcSign amdcSign = AmdcRuntimeInfo.getSign();
            // The app key is null when no sign provider is available.
            netDetectConfig.appKey = amdcSign != null ? amdcSign.getAppkey() : null;
            netDetectConfig.appVersion = AmdcRuntimeInfo.appVersion;
            netDetectConfig.enableTnetDetect = AwcnConfig.isEnableTnetDetect();
            AIDCNetDetect.getInstance().updateDetectConfig(netDetectConfig);
        }
    }

    public boolean checkInit(IStrategyInstance instance) {
        if (!isDetectEnable) {
            return false;
        }
        if (!AwcnConfig.isNetDetectEnable()) {
            ALog.e(TAG, "探测开关为 false", null);
            return false;
        }

        // Only the caller that flips the flag performs init. Later callers take the else branch,
        // which returns true because the flag is already set.
        if (isInit.compareAndSet(false, true)) {
            this.mStrategyInstance = instance instanceof StrategyInstance ?
                    (StrategyInstance) instance : null;
            //初始化的时候 记录当前环境 domain
            amdcDomain = DispatchConstants.getAmdcServerDomain();
            NetDetectConfig netDetectConfig = new NetDetectConfig();
            netDetectConfig.amdcDomain = DispatchConstants.getAmdcServerDomain();
            IAmdcSign amdcSign = AmdcRuntimeInfo.getSign();
            netDetectConfig.appKey = amdcSign != null ? amdcSign.getAppkey() : null;
            netDetectConfig.appVersion = AmdcRuntimeInfo.appVersion;
            netDetectConfig.enableTnetDetect = AwcnConfig.isEnableTnetDetect();
            // The library is initialised before the push listener is attached.
            AIDCNetDetect.getInstance().init(netDetectConfig);

            setAmdcStrategyPushListener();
            return true;
        } else {
            return isInit.get();
        }
    }

    public String getCurrDetectKey() {
        if (!isDetectEnable) {
            return null;
        }
        if (!AwcnConfig.isNetDetectEnable()) {
            ALog.e(TAG, "getCurrDetectKey 探测开关为 false", null);
            return null;
        }
        String currDetectKey = AIDCNetDetect.getInstance().getCurrDetectKey();
        ALog.i(TAG, "getCurrDetectKey:" + currDetectKey, null);
        return currDetectKey;
    }

    public void register(final IStrategyInstance instance) {
        StrategyCenter.getInstance().registerListener(new IStrategyListener() {
            @Override
            public void onStrategyUpdated(final StrategyResultParser.HttpDnsResponse response) {
                //这个地方是策略更新的监听 开启了探测直接启动探测
                ThreadPoolExecutorFactory.submitDetectTask(new Runnable() {
                    @Override
                    public void run() {
                        if (checkInit(instance)) {
                            // A response that flags a detection update starts detection with its
                            // own key and IPs. Otherwise the fallback start runs only if the
                            // library already reports a current key.
                            if (response.netDetectUpdate) {
                                getInstance().startNetDetect(response);
                            } else if (getInstance().getCurrDetectKey() != null) {
                                getInstance().startNetDetect();
                            }
                        }
                    }
                });
            }
        });

        AppLifecycle.registerLifecycleListener(new AppLifecycle.AppLifecycleListener() {
            @Override
            public void forground() {

            }

            @Override
            public void background() {
                // Entering background triggers a fallback detection, after making sure init has
                // run.
                ThreadPoolExecutorFactory.submitDetectTask(new Runnable() {
                    @Override
                    public void run() {
                        if (!checkInit(instance)) {
                            return;
                        }
                        NetDetectAdapter.this.startNetDetect();
                    }
                });
            }
        });

        // Init is also attempted 3000 ms after registration, so the library starts even if no
        // strategy update or background event arrives.
        ThreadPoolExecutorFactory.submitDetectTask(new Runnable() {
            @Override
            public void run() {
                checkInit(instance);
            }
        }, 3000, TimeUnit.MILLISECONDS);

    }

    //立即触发探测
    public void startNetDetect(StrategyResultParser.HttpDnsResponse response) {

        if (!isDetectEnable) {
            return;
        }
        if (response == null) {
            return;
        }
        if (!AwcnConfig.isNetDetectEnable()) {
            ALog.e(TAG, "探测开关为 false", null);
            return;
        }

        String netDetectKey = response.netDetectKey;

        ALog.e(TAG, "startNetDetect: " + netDetectKey, null);
        // Environment and domain changes are applied before starting, so detection uses the
        // current config.
        checkEnv();

        AIDCNetDetect.getInstance().startNetDetect(netDetectKey);

        Map<String, List<String>> amdcIps = new HashMap<>();
        // With no DNS info, detection has already started but no strategy IPs are sent to the
        // library.
        if (response.dnsInfo == null) {
            return;
        }
        // Builds a host-to-IP-list map from the plain ips plus each strategy's ip. For example,
        // ips [a] and two strategies with ips b and c give [a, b, c]. Duplicates are kept, hosts
        // with no addresses are left out, and a later entry for the same host replaces an earlier
        // one.
        for (StrategyResultParser.DnsInfo dnsInfo : response.dnsInfo) {
            if (dnsInfo == null) {
                continue;
            }
            String host = dnsInfo.host;
            String[] ips = dnsInfo.ips;
            List<String> amdcIp = new ArrayList<>();
            if (ips != null) {
                amdcIp.addAll(Arrays.asList(ips));
            }
            StrategyResultParser.Strategy[] strategies = dnsInfo.strategies;
            if (strategies != null) {
                for (StrategyResultParser.Strategy strategy : strategies) {
                    amdcIp.add(strategy.ip);
                }
            }
            if (!amdcIp.isEmpty()) {
                amdcIps.put(host, amdcIp);
            }
        }

        AIDCNetDetect.getInstance().updateAmdcStrategyIp(amdcIps);
    }

    //兜底触发探测
    public void startNetDetect() {
        if (!isDetectEnable) {
            return;
        }
        if (!AwcnConfig.isNetDetectEnable()) {
            ALog.e(TAG, "startNetDetect 探测开关为 false", null);
            return;
        }
        // The fallback path also requires the AMDC v7 switch, which the response-driven path does
        // not check.
        if (!AwcnConfig.isAmdcV7Enable()) {
            ALog.e(TAG, "startNetDetect 探测实验为 false", null);
            return;
        }

        checkEnv();

        AIDCNetDetect.getInstance().startNetDetect();

    }

}
