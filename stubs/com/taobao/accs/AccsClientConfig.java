/*
 * Stand-in for com.taobao.accs.AccsClientConfig of the ACCS push SDK (Alibaba), which no public
 * registry serves: the settings of one push client, built with its Builder.
 */
package com.taobao.accs;

public class AccsClientConfig {
    /** The environment the SDK runs against (0 is production). */
    public static int mEnv = 0;

    private final String appKey;
    private final String tag;
    private final int configEnv;
    private final String inappHost;
    private final String channelHost;

    private AccsClientConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.tag = builder.tag;
        this.configEnv = builder.configEnv;
        this.inappHost = builder.inappHost;
        this.channelHost = builder.channelHost;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getTag() {
        return tag;
    }

    public int getConfigEnv() {
        return configEnv;
    }

    public String getInappHost() {
        return inappHost;
    }

    public String getChannelHost() {
        return channelHost;
    }

    public static class Builder {
        private String appKey;
        private String tag = "default";
        private int configEnv;
        private String inappHost;
        private String channelHost;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setConfigEnv(int configEnv) {
            this.configEnv = configEnv;
            return this;
        }

        public Builder setInappHost(String inappHost) {
            this.inappHost = inappHost;
            return this;
        }

        public Builder setChannelHost(String channelHost) {
            this.channelHost = channelHost;
            return this;
        }

        public AccsClientConfig build() {
            return new AccsClientConfig(this);
        }
    }
}
