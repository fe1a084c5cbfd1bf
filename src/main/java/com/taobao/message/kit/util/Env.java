/*
 * Static facade over the EnvParamsProvider registered with ConfigManager, so code can read
 * platform settings without holding the provider. Accessors look the provider up on every call
 * rather than caching it, so a provider set or replaced later is seen at once. When no provider is
 * registered, most accessors return a neutral fallback: false for flags, null for strings and
 * contexts, 0 for the biz code and DEFAULT_PAGE_SIZE for paging.
 */
package com.taobao.message.kit.util;

import android.app.Application;
import android.content.Context;

import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.EnvParamsProvider;

public class Env {
    public static final int DEFAULT_PAGE_SIZE = 15;

    /**
     * Returns whatever ConfigManager currently holds, which may be null.
     */
    private static EnvParamsProvider getEnvParamsProvider() {

        EnvParamsProvider paramsProvider = ConfigManager.getInstance().getEnvParamsProvider();
        return paramsProvider;
    }
    /**
     * 返回环境配置
     * @return
     */
    public static int getType() {
        // Read from ConfigManager directly, not from the provider, so it works even when no
        // provider is set.
        return ConfigManager.getInstance().getEnvType();
    }

    public static int pageSize() {
        EnvParamsProvider provider = ConfigManager.getInstance().getEnvParamsProvider();
        // With no provider this gives 15; otherwise the provider's own value is returned
        // unchanged, with no range check.
        return provider == null ? DEFAULT_PAGE_SIZE : ConfigManager.getInstance().getEnvParamsProvider().pageSize();
    }


    public static boolean isDebug() {
        if (getEnvParamsProvider() == null) {
            return false;
        } else {
            return ConfigManager.getInstance().getEnvParamsProvider().isDebug();
        }
    }

    public static boolean isDebuggerConnected() {
        if (getEnvParamsProvider() == null) {
            return false;
        } else {
            return ConfigManager.getInstance().getEnvParamsProvider().isDebuggerConnected();
        }
    }

    /**
     * 是否是卖家端的判断
     * @return
     */
    public static boolean isSeller() {
        if (getEnvParamsProvider() == null) {
            return false;
        } else {
            return ConfigManager.getInstance().getEnvParamsProvider().isSeller();
        }
    }

    public static String getTTID() {
        // A null result can mean either that no provider is registered or that the provider itself
        // returned null.
        if (getEnvParamsProvider() == null) {
            return null;
        } else {
            return ConfigManager.getInstance().getEnvParamsProvider().getTTID();
        }
    }

    /**
     * 获取appkey
     * @return
     */
    public static String getAppKey() {
        if (getEnvParamsProvider() == null) {
            return null;
        } else {
            return ConfigManager.getInstance().getEnvParamsProvider().getAppKey();
        }
    }

    /**
     * 获取bizcode
     * @return
     */
    public static long getBizCode() {
        if (getEnvParamsProvider() == null) {
            // Returns 0 when no provider is registered, so callers cannot tell that case apart
            // from a real biz code of 0.
            return 0;
        } else {
            return ConfigManager.getInstance().getEnvParamsProvider().getBizCode();
        }
    }

    /**
     * 获取自己调用的原始Context
     * @return
     */
    public static Context getLocalApplication() {
        if (getEnvParamsProvider() == null) {
            return null;
        } else {
            return ConfigManager.getInstance().getEnvParamsProvider().getLocalContext();
        }
    }

    public static Application getApplication() {
        if (getEnvParamsProvider() == null) {
            return null;
        } else {
            return ConfigManager.getInstance().getEnvParamsProvider().getApplication();
        }
    }
    /**
     * 获取accessToken
     * @return
     */
    public static String getMtopAccessToken() {
        if (getEnvParamsProvider() == null) {
            return null;
        } else {
            return ConfigManager.getInstance().getEnvParamsProvider().getMtopAccessToken();
        }
    }

    /**
     * 获取accessKey
     * @return
     */
    public static String getMtopAccessKey(){
        if (getEnvParamsProvider() == null) {
            return null;
        } else {
            return ConfigManager.getInstance().getEnvParamsProvider().getMtopAccessKey();
        }
    }

    public static boolean isAppBackground() {
        // Unlike the other accessors there is no null fallback here, so a provider must be
        // registered before this is called.
        return ConfigManager.getInstance().getEnvParamsProvider().isAppBackGround();
    }
}
