package com.fenreria.sdk;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Equality is generated over all four fields.
 */
@EqualsAndHashCode
public final class AssetConfig {
    /**
     * Asset url.
     */
    @w5.b_2("url")
    @Getter
    @Setter
    private String url;

    /**
     * Cached asset path.
     */
    @w5.b_2("path")
    @Setter
    @Getter
    private String path;

    /**
     * Response time of the asset.
     */
    @w5.b_2("response_time")
    @Getter
	@Setter
    private long responseTime;

    /**
     * Asset cache update time.
     */
    @w5.b_2("update_time")
    @Getter
	@Setter
    private long updateTime;

    /**
     * Copies this config, preferring the other config's response time and this config's update time when positive.
     */
    public final AssetConfig merge(AssetConfig other) {
        // url and path always come from this config, and other may be null. Example:
        // this.responseTime 5 with other.responseTime 0 keeps 5, and this.updateTime 0 takes
        // other.updateTime.
        AssetConfig newConf = new AssetConfig();
        newConf.url = this.url;
        newConf.path = this.path;
        newConf.responseTime = other == null || other.responseTime <= 0 ? this.responseTime : other.responseTime;
        if (this.updateTime > 0) {
            newConf.updateTime = this.updateTime;
        } else if (other != null) {
            newConf.updateTime = other.updateTime;
        }
        return newConf;
    }

    @Override
    public final String toString() {
        return "OfflineConfig.AssetConfig(url=" + url + ", path=" + path
                + ", responseTime=" + responseTime + ", updateTime=" + updateTime + ")";
    }
}
