/*
 * Holds one cached asset's url, local path, response time and update time, with the JSON key for
 * each field set by SerializedName for Gson. merge builds a new config from two of them, and
 * equals and hashCode compare all four fields.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public final class AssetConfig {
    /**
     * Asset url.
     */
    @SerializedName("url")
    private String url;

    /**
     * Cached asset path.
     */
    @SerializedName("path")
    private String path;

    /**
     * Response time of the asset.
     */
    @SerializedName("response_time")
    private long responseTime;

    /**
     * Asset cache update time.
     */
    @SerializedName("update_time")
    private long updateTime;

    /**
     * Copies this config, preferring the other config's response time and this config's update time when positive.
     */
    public final AssetConfig merge(AssetConfig other) {
        // The result is always a new object, so neither this config nor other is changed.
        AssetConfig newConf = new AssetConfig();
        // The url and path always come from this config, even when other has different ones.
        newConf.url = this.url;
        newConf.path = this.path;
        // The response time comes from other only when other is non-null and its value is
        // positive. For example, this at 50 and other at 0 gives 50, while other at 120 gives 120.
        newConf.responseTime = other == null || other.responseTime <= 0 ? this.responseTime : other.responseTime;
        // The update time is the reverse: this value wins if positive, or else other's is used. It
        // stays 0 when both are missing, e.g. this at 0 and other null.
        if (this.updateTime > 0) {
            newConf.updateTime = this.updateTime;
        } else if (other != null) {
            newConf.updateTime = other.updateTime;
        }
        return newConf;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final long getResponseTime() {
        return this.responseTime;
    }

    public final void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AssetConfig)) {
            return false;
        }
        AssetConfig other = (AssetConfig) obj;
        // All four fields take part, matching hashCode, so configs that differ only in timing are
        // not equal.
        return java.util.Objects.equals(this.url, other.url) && java.util.Objects.equals(this.path, other.path)
                && this.responseTime == other.responseTime && this.updateTime == other.updateTime;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.url, this.path, this.responseTime, this.updateTime);
    }

    @Override
    public final String toString() {
        return "OfflineConfig.AssetConfig(url=" + url + ", path=" + path
                + ", responseTime=" + responseTime + ", updateTime=" + updateTime + ")";
    }
}
