// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// everything the host app hands the SDK at start-up.
package com.taobao.message.platform;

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

public interface DependencyProvider {
    EnvParamsProvider getEnvParamsProvider();
    TimeProvider getTimeProvider();
    LogProvider getLogAdapter();
    LoginProvider getLoginAdapter();
    UTTrackProvider getUTTrackProvider();
    MonitorProvider getMonitorProvider();
    MultiLanguageProvider getMultiLanguageProvider();
    MsgUIParamsProvider getMsgUIParamsProvider();
    ConfigurableInfoProvider getConfigurableInfoProvider();
    INavigatorProvider getNavigatorProvider();
    NewMessageUserTrackProvider getNewMessageUserTrackProvider();
    KVStoreProvider getKVStoreProvider();
    KVStoreProvider getOpenKVStoreProvider();
    MessageUTTrackProvider getMessageUTTrackProvider();
}
