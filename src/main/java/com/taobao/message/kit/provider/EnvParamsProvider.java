package com.taobao.message.kit.provider;

import android.app.Application;

import java.util.Map;

/**
 * 平台的环境信息的定义
 */
public interface EnvParamsProvider {

    /**
     * 获取Application
     * @return
     */
    android.app.Application getApplication();

    /**
     * 返回原始的Context
     * @return
     */
    android.content.Context getLocalContext();

    /**
     * 获取bizCode
     * @return
     */
    long getBizCode();

    /**
     * 获取平台级默认的分页大小
     * @return
     */
    int pageSize();

    /**
     * 加密
     * @param source
     * @return
     */
    String encrypt(String source);

    /**
     * 解密
     * @param source
     * @return
     */
    String decrypt(String source);

    /**
     * 是否卖家，业务传入
     * @return
     */
    boolean isSeller();

    /**
     * 是否debug模式
     * @return
     */
    boolean isDebug();

    /**
     * Env.getTTID passes this value through, and returns null instead when no provider is
     * registered.
     */
    String getTTID();

    Map<String, String> getRemoteApis();

    String getCountry();

    String getUtdid();

    /**
     *  appKey用作账号接口的参数
     * @return
     */
    String getAppKey();

    Map<String, String> getBusinessParams();

    /**
     * Env.getMtopAccessKey returns null rather than calling this when no provider is registered.
     */
    String getMtopAccessKey();

    /**
     * 获取登录成功后的 accessToken
     * @return
     */
    String getMtopAccessToken();

    String getAusBizType();

    /**
     * 获取应用id，回调接口的
     *
     * @return
     */
    int getNamespace(String bizType);

    /**
     * Env.isAppBackground calls this with no null check, so a provider must be registered before
     * that is used.
     */
    boolean isAppBackGround();

    /**
     * 返回app的调试状态
     * @return
     */
    boolean isDebuggerConnected();

    void setApplication(Application application);
}
