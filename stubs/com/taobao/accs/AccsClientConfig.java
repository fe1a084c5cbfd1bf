// Stand-in for the ACCS push channel SDK (com.taobao.accs), which no registry serves:
// the settings of one channel client, made with AccsClientConfig.Builder.
package com.taobao.accs;

public class AccsClientConfig {
    /** The environment: 0 online, 1 pre-release, 2 test. */
    public static int mEnv = 0;

    private String appKey;
    private String tag;
    private int configEnv;
    private String inappHost;
    private String channelHost;

    public String getAppKey() { return appKey; }
    public String getTag() { return tag; }
    public int getConfigEnv() { return configEnv; }
    public String getInappHost() { return inappHost; }
    public String getChannelHost() { return channelHost; }

    public static class Builder {
        private final AccsClientConfig config = new AccsClientConfig();

        public Builder setAppKey(String appKey) { config.appKey = appKey; return this; }
        public Builder setTag(String tag) { config.tag = tag; return this; }
        public Builder setConfigEnv(int env) { config.configEnv = env; return this; }
        public Builder setInappHost(String host) { config.inappHost = host; return this; }
        public Builder setChannelHost(String host) { config.channelHost = host; return this; }

        public AccsClientConfig build() { return config; }
    }
}
