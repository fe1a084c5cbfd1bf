// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: holds the
// providers the host app hands in (see platform.DependencyProvider) for the SDK's code to use.
package com.taobao.message.kit;

import com.taobao.message.kit.provider.ConfigParamProvider;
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

import java.util.Locale;

public class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    /** The server environment: 0 online, 1 pre-release, 2 test. */
    private volatile int envType = 0;
    private volatile Locale localLanguage;

    private volatile EnvParamsProvider envParamsProvider;
    private volatile LogProvider logAdapter;
    private volatile LoginProvider loginAdapter;
    private volatile TimeProvider timeProvider;
    private volatile KVStoreProvider kvStoreProvider;
    private volatile KVStoreProvider openKVStoreProvider;
    private volatile ConfigurableInfoProvider configurableInfoProvider;
    private volatile ConfigParamProvider configParamProvider;
    private volatile MultiLanguageProvider multiLanguageProvider;
    private volatile MonitorProvider monitorAdapter;
    private volatile MessageUTTrackProvider messageUTTrackProvider;
    private volatile NewMessageUserTrackProvider newMessageUserTrackProvider;
    private volatile MsgUIParamsProvider msgUIParamsProvider;
    private volatile UTTrackProvider utTrackProvider;
    private volatile INavigatorProvider navigatorProvider;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public int getEnvType() { return envType; }

    public Locale getLocalLanguage() { return localLanguage; }
    public void setLocalLanguage(Locale locale) { this.localLanguage = locale; }

    public EnvParamsProvider getEnvParamsProvider() { return envParamsProvider; }
    public void setEnvParamsProvider(EnvParamsProvider p) { this.envParamsProvider = p; }

    public LogProvider getLogAdapter() { return logAdapter; }
    public void setLogAdapter(LogProvider p) { this.logAdapter = p; }

    public LoginProvider getLoginAdapter() { return loginAdapter; }
    public void setLoginAdapter(LoginProvider p) { this.loginAdapter = p; }

    public TimeProvider getTimeProvider() { return timeProvider; }
    public void setTimeProvider(TimeProvider p) { this.timeProvider = p; }

    public KVStoreProvider getKvStoreProvider() { return kvStoreProvider; }
    public void setKvStoreProvider(KVStoreProvider p) { this.kvStoreProvider = p; }

    public KVStoreProvider getOpenKVStoreProvider() { return openKVStoreProvider; }
    public void setOpenKVStoreProvider(KVStoreProvider p) { this.openKVStoreProvider = p; }

    public ConfigurableInfoProvider getConfigurableInfoProvider() { return configurableInfoProvider; }
    public void setConfigurableInfoProvider(ConfigurableInfoProvider p) { this.configurableInfoProvider = p; }

    public ConfigParamProvider getConfigParamProvider() { return configParamProvider; }
    public void setConfigParamProvider(ConfigParamProvider p) { this.configParamProvider = p; }

    public MultiLanguageProvider getMultiLanguageProvider() { return multiLanguageProvider; }
    public void setMultiLanguageProvider(MultiLanguageProvider p) { this.multiLanguageProvider = p; }

    public MonitorProvider getMonitorAdapter() { return monitorAdapter; }
    public void setMonitorAdapter(MonitorProvider p) { this.monitorAdapter = p; }

    public MessageUTTrackProvider getMessageUTTrackProvider() { return messageUTTrackProvider; }
    public void setMessageUTTrackProvider(MessageUTTrackProvider p) { this.messageUTTrackProvider = p; }

    public NewMessageUserTrackProvider getNewMessageUserTrackProvider() { return newMessageUserTrackProvider; }
    public void setNewMessageUserTrackProvider(NewMessageUserTrackProvider p) { this.newMessageUserTrackProvider = p; }

    public MsgUIParamsProvider getMsgUIParamsProvider() { return msgUIParamsProvider; }
    public void setMsgUIParamsProvider(MsgUIParamsProvider p) { this.msgUIParamsProvider = p; }

    public UTTrackProvider getUtTrackProvider() { return utTrackProvider; }
    public void setUtTrackProvider(UTTrackProvider p) { this.utTrackProvider = p; }

    public INavigatorProvider getNavigatorProvider() { return navigatorProvider; }
    public void setNavigatorProvider(INavigatorProvider p) { this.navigatorProvider = p; }
}
