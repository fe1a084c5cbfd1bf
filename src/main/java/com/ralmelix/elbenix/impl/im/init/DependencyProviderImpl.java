/*
 * Keeps twelve provider objects passed to the constructor and hands each one back from the
 * matching DependencyProvider getter. Nothing is created, checked or cached lazily, so a null
 * argument comes back as null from its getter. Several getters share a declared type: time, log
 * and login all take an SdkAdapterProvider, and monitor and UT track both take a
 * TrackingMonitorProvider. One instance can therefore be passed in for several roles.
 */
package com.ralmelix.elbenix.impl.im.init;

import androidx.compose.foundation.lazy.layout.N_2;
import androidx.compose.ui.input.pointer.t_2;

import com.ralmelix.elbenix.impl.im.init.providers.ConfigurableInfoProviderImpl;
import com.ralmelix.elbenix.impl.im.init.providers.KVStoreProviderImpl;
import com.ralmelix.elbenix.impl.im.init.providers.LocalizedStringProvider;
import com.ralmelix.elbenix.impl.im.init.providers.MessageUTTrackProviderImpl;
import com.ralmelix.elbenix.impl.im.init.providers.SdkAdapterProvider;
import com.ralmelix.elbenix.impl.im.init.providers.TrackingMonitorProvider;
import com.taobao.message.kit.provider.ConfigurableInfoProvider;
import com.taobao.message.kit.provider.EnvParamsProvider;
import com.taobao.message.kit.provider.INavigatorProvider;
import com.taobao.message.kit.provider.KVStoreProvider;
import com.taobao.message.kit.provider.LogProvider;
import com.taobao.message.kit.provider.LoginProvider;
import com.taobao.message.kit.provider.MessageUTTrackProvider;
import com.taobao.message.kit.provider.MonitorProvider;
import com.taobao.message.kit.provider.MsgUIParamsProvider;
import com.taobao.message.kit.provider.MultiLanguageProvider;
import com.taobao.message.kit.provider.NewMessageUserTrackProvider;
import com.taobao.message.kit.provider.TimeProvider;
import com.taobao.message.kit.provider.UTTrackProvider;
import com.taobao.message.platform.DependencyProvider;

/**
 * [DependencyProvider] handing the IMSDK platform the provider instances it was built with.
 * No navigator or new-message user track provider is supplied.
 */
public final class DependencyProviderImpl implements DependencyProvider {

    public final EnvParamsProvider envParams;
    /**
     * getTimeProvider, getLogAdapter and getLoginAdapter return these fields as TimeProvider,
     * LogProvider and LoginProvider, so SdkAdapterProvider must implement all three interfaces for
     * this class to compile.
     */
    public final SdkAdapterProvider timeProvider;
    public final SdkAdapterProvider logProvider;
    public final SdkAdapterProvider loginProvider;
    /**
     * kvStoreProvider accepts any KVStoreProvider, while the open store below must be a
     * KVStoreProviderImpl; passing the same object for both makes the two getters share one store.
     */
    public final KVStoreProvider kvStoreProvider;
    public final KVStoreProviderImpl openKvStoreProvider;
    public final ConfigurableInfoProviderImpl configurableInfoProvider;
    public final LocalizedStringProvider multiLanguageProvider;
    /**
     * monitorProvider and utTrackProvider share the type TrackingMonitorProvider, which implements
     * both MonitorProvider and UTTrackProvider, so they may be two instances or the same one.
     */
    public final TrackingMonitorProvider monitorProvider;
    public final MessageUTTrackProviderImpl messageUtTrackProvider;
    public final MsgUIParamsProvider msgUiParamsProvider;
    public final TrackingMonitorProvider utTrackProvider;

    /**
     * Arguments are stored in field order with no null check. Swapping the three
     * SdkAdapterProvider arguments, or the two TrackingMonitorProvider ones, still compiles but
     * routes each object to the wrong getter.
     */
    public DependencyProviderImpl(
            final EnvParamsProvider envParams,
            final SdkAdapterProvider timeProvider,
            final SdkAdapterProvider logProvider,
            final SdkAdapterProvider loginProvider,
            final KVStoreProvider kvStoreProvider,
            final KVStoreProviderImpl openKvStoreProvider,
            final ConfigurableInfoProviderImpl configurableInfoProvider,
            final LocalizedStringProvider multiLanguageProvider,
            final TrackingMonitorProvider monitorProvider,
            final MessageUTTrackProviderImpl messageUtTrackProvider,
            final MsgUIParamsProvider msgUiParamsProvider,
            final TrackingMonitorProvider utTrackProvider) {

        this.envParams = envParams;
        this.timeProvider = timeProvider;
        this.logProvider = logProvider;
        this.loginProvider = loginProvider;
        this.kvStoreProvider = kvStoreProvider;
        this.openKvStoreProvider = openKvStoreProvider;
        this.configurableInfoProvider = configurableInfoProvider;
        this.multiLanguageProvider = multiLanguageProvider;
        this.monitorProvider = monitorProvider;
        this.messageUtTrackProvider = messageUtTrackProvider;
        this.msgUiParamsProvider = msgUiParamsProvider;
        this.utTrackProvider = utTrackProvider;
    }

    @Override
    public EnvParamsProvider getEnvParamsProvider() { return envParams; }

    @Override
    public TimeProvider getTimeProvider() { return timeProvider; }

    @Override
    public LogProvider getLogAdapter() { return logProvider; }

    @Override
    public LoginProvider getLoginAdapter() { return loginProvider; }

    /**
     * Returns utTrackProvider, not monitorProvider, although both fields have the same type.
     */
    @Override
    public UTTrackProvider getUTTrackProvider() { return utTrackProvider; }

    @Override
    public MonitorProvider getMonitorProvider() { return monitorProvider; }

    @Override
    public MultiLanguageProvider getMultiLanguageProvider() { return multiLanguageProvider; }

    @Override
    public MsgUIParamsProvider getMsgUIParamsProvider() { return msgUiParamsProvider; }

    @Override
    public ConfigurableInfoProvider getConfigurableInfoProvider() { return configurableInfoProvider; }

    @Override
    public INavigatorProvider getNavigatorProvider() { return null; }

    @Override
    public NewMessageUserTrackProvider getNewMessageUserTrackProvider() { return null; }

    @Override
    public KVStoreProvider getKVStoreProvider() {
        return kvStoreProvider;
    }

    /**
     * The KVStoreProviderImpl field is widened to the KVStoreProvider interface on return.
     */
    @Override
    public KVStoreProvider getOpenKVStoreProvider() {
        return openKvStoreProvider;
    }

    @Override
    public MessageUTTrackProvider getMessageUTTrackProvider() {
        return messageUtTrackProvider;
    }
}
