/*
 * Starts the Orange config SDK for the main process and mirrors selected switches into
 * CrossProcessCache so other processes can read them. The constructor takes the device id and app
 * key from the installed CommonService and fails if none is installed. init builds the Orange
 * configuration from the network environment and starts the SDK. It then seeds the cache and
 * registers listeners, and finally broadcasts completion; errors at each stage are logged rather
 * than thrown.
 */
package id;

import android.content.Intent;


import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ralmelix.elbenix.base.config.NetworkEnv;
import com.ralmelix.elbenix.impl.storage.StorageService;
import com.taobao.orange.OConfig;
import com.taobao.orange.OConstant;
import com.taobao.orange.OrangeConfig;

import app.dispatch3.LoggerService;
import app.search.holder.BindingFactory;
import elbenix.config.ImConfig;
import elbenix.config.OrangeHosts;
import common.CommonService;

import logging.AppLogger;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

public final class OrangeInitializer {
    public final String appKey;
    public final RalmelixApplication application;
    /**
     * Built on first use by seedCommonConfigs.
     */
    public final Lazy cache;
    public final String deviceId;
    public final NetworkEnv networkEnv;
    public final StorageService storage;

    public OrangeInitializer(RalmelixApplication ralmelixApplication, NetworkEnv networkEnv, StorageService storageService) {
        this.application = ralmelixApplication;
        this.networkEnv = networkEnv;
        this.storage = storageService;
        CommonService commonService = AppLogger.commonService;
        if (commonService != null) {
            this.deviceId = commonService.appInfo.getDeviceId(ralmelixApplication);
            CommonService commonService2 = AppLogger.commonService;
            if (commonService2 != null) {
                this.appKey = commonService2.appInfo.getAppKey();
                this.cache = kotlin.LazyKt.lazy(() -> new CrossProcessCache(storageService));
                return;
            }
            throw new IllegalArgumentException("ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()");
        }
        // Without a CommonService construction aborts, so init can never run on a half-built
        // instance.
        throw new IllegalArgumentException("ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()");
    }

    public final void init() {
        int i;
        Object result;
        try {
            List primaryHosts = ImConfig.primaryHosts;
            // The SDK's host settings come from ImConfig, chosen by network environment and device
            // id.
            OrangeHosts orangeConfig = ImConfig.createOrangeConfig(this.networkEnv, this.deviceId);
            OConfig.Builder builder = new OConfig.Builder();
            // The environment maps to the SDK's numeric env: ONLINE is 0, PRE is 1 and DAILY is 2.
            // Any other value throws and is caught below as an init failure.
            switch (this.networkEnv) {
                case ONLINE:
                    i = 0;
                    break;
                case PRE:
                    i = 1;
                    break;
                case DAILY:
                    i = 2;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            OConfig build = builder.setEnv(i).setAppKey(this.appKey).setDcHost(orangeConfig.dcHost).setAckHost(orangeConfig.ackHost).setProbeHosts(orangeConfig.probeHosts).setDcVips(orangeConfig.dcVips).setAckVips(orangeConfig.ackVips).setAppVersion(orangeConfig.appVersion).setIndexUpdateMode(OConstant.UPDMODE.O_XMD.ordinal()).setEnableDiffIndex(true).setTime(-1L).setReportAck(false).build();
            // If this throws, the catch skips both seeding and the broadcast, so no done broadcast
            // follows a failed start.
            OrangeConfig.getInstance().init(this.application, build);
            String buildString = "Orange init completed networkEnv=" + this.networkEnv + " appKey=" + this.appKey;
            LoggerService logger = AppLogger.logger;
            if (logger != null) {
                logger.info("OrangeInitializer", buildString);
            }
            // Seeding comes before the broadcast, so the cache writes are issued before receivers
            // are told init is done.
            seedCommonConfigs();
            sendInitDoneBroadcast();
            result = ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable failure = ResultJvm.exceptionOrNull_impl(result);
        if (failure != null) {
            LoggerService logger2 = AppLogger.logger;
            if (logger2 != null) {
                logger2.error("OrangeInitializer", "Orange init failed", failure);
            }
        }
    }

    /**
     * For each namespace in ImConfig.globalSwitches, every listed key is copied from Orange into
     * the cache, and then one listener is registered for the namespace. A failed read writes null
     * for that key. A failed registration is logged and the loop moves on to the next namespace.
     */
    public final void seedCommonConfigs() {
        for (Map.Entry entry : (Set<Map.Entry>) ImConfig.globalSwitches.entrySet()) {
            String namespace = (String) entry.getKey();
            List list = (List) entry.getValue();
            for (String str : (List<String>) list) {
                Object result;
                try {
                    // The read uses a null default, so the cache receives what Orange returns for
                    // the key or null.
                    result = ResultJvm.constructor_impl(OrangeConfig.getInstance().getConfig(namespace, str, null));
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                if (ResultJvm.isFailure_impl(result)) {
                    result = null;
                }
                ((CrossProcessCache) this.cache.getValue()).write(namespace, str, (String) result);
            }
            Object registerResult;
            try {
                // One listener is registered per namespace and is given the namespace, its key
                // list and this initializer.
                OrangeConfig.getInstance().registerListener(new String[]{namespace}, new AttachImageClickListener(namespace, list, this), true);
                registerResult = ResultJvm.constructor_impl(Unit.INSTANCE);
            } catch (Throwable th) {
                registerResult = kotlin.ResultKt.createFailure(th);
            }
            Throwable failure = ResultJvm.exceptionOrNull_impl(registerResult);
            if (failure != null) {
                String str2 = "registerCacheSync failed namespace=" + namespace;
                LoggerService logger = AppLogger.logger;
                if (logger != null) {
                    logger.error("OrangeInitializer", str2, failure);
                }
            }
        }
        // This counts namespaces, not keys: two namespaces holding five keys in all log
        // namespaces=2.
        String summary = ("seedCommonConfigs completed namespaces=" + ImConfig.globalSwitches.keySet().size());
        LoggerService logger2 = AppLogger.logger;
        if (logger2 != null) {
            logger2.info("OrangeInitializer", summary);
        }
    }

    /**
     * Broadcasts ORANGE_INIT_DONE with the network env name and the app key as extras; errors are
     * logged, not thrown.
     */
    public final void sendInitDoneBroadcast() {
        Object result;
        try {
            Intent intent = new Intent("com.ralmelix.elbenix.action.ORANGE_INIT_DONE");
            // setPackage limits delivery to receivers in this application's own package.
            intent.setPackage(this.application.getPackageName());
            intent.putExtra("extra_network_env", this.networkEnv.name());
            intent.putExtra("extra_app_key", this.appKey);
            this.application.sendBroadcast(intent);
            LoggerService logger = AppLogger.logger;
            if (logger != null) {
                logger.info("OrangeInitializer", "Orange init done broadcast sent action=com.ralmelix.elbenix.action.ORANGE_INIT_DONE");
            }
            result = ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable failure = ResultJvm.exceptionOrNull_impl(result);
        if (failure != null) {
            LoggerService logger2 = AppLogger.logger;
            if (logger2 != null) {
                logger2.error("OrangeInitializer", "Orange init done broadcast failed", failure);
            }
        }
    }
}
