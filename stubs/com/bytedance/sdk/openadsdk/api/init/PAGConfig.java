// Stand-in for the Pangle SDK (an ad service): loads nothing, answers no fill.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    public String appId;
    public int appIcon;

    public static class Builder {
        final PAGConfig config = new PAGConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appIcon(int icon) {
            config.appIcon = icon;
            return this;
        }

        public PAGConfig build() {
            return config;
        }
    }
}
