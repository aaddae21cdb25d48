/*
 * Describes one cached offline page: the URL of its HTML, an AssetConfig for the HTML itself, and
 * AssetConfig entries for its resources, each matched by URL. Gson fills the three serialized
 * fields. lastModified is transient, so Gson skips it and equals and hashCode ignore it. The
 * update methods edit the resources list in place and create it when first needed, while merge
 * builds a new config. isComplete reports whether the HTML and each listed resource have a local
 * path.
 */
package com.fenreria.sdk;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class OfflineConfig {

    @SerializedName("html")
    private AssetConfig html;

    @SerializedName("resources")
    private List<AssetConfig> resources;

    @SerializedName("html_url")
    private String htmlUrl;

    public transient long lastModified;

    /**
     * Matches with TextUtils.equals, so two null urls count as equal. Returns the first match, or
     * null when the list is null or nothing matches.
     */
    public final AssetConfig findResource(String str) {
        List<AssetConfig> list = this.resources;
        if (list == null) {
            return null;
        }
        for (AssetConfig assetConfig : list) {
            if (TextUtils.equals(assetConfig.getUrl(), str)) {
                return assetConfig;
            }
        }
        return null;
    }

    /**
     * The result keeps this config's htmlUrl and resource order. Each of this config's resources
     * is merged with the argument's entry of the same url, or with null if the argument has none.
     * Resources that only the argument lists are dropped. this.html and the argument must both be
     * non-null, or the call throws NullPointerException. A null own list leaves the result's list
     * null.
     */
    public final OfflineConfig merge(OfflineConfig offlineConfig) {
        OfflineConfig offlineConfig2 = new OfflineConfig();
        offlineConfig2.htmlUrl = this.htmlUrl;
        offlineConfig2.html = this.html.merge(offlineConfig.html);
        if (this.resources != null) {
            ArrayList<AssetConfig> arrayList = new ArrayList<>();
            for (AssetConfig assetConfig : this.resources) {
                arrayList.add(assetConfig.merge(offlineConfig.findResource(assetConfig.getUrl())));
            }
            offlineConfig2.resources = arrayList;
        }
        return offlineConfig2;
    }

    /**
     * Drops the resources with the record's url.
     */
    public final void delete(AssetConfig record) {
        List<AssetConfig> list = this.resources;
        if (list != null) {
            // Walks from the end so that removing index i never shifts an entry that has not been
            // visited yet. Every matching entry is removed, not just the first.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null && TextUtils.equals(list.get(i).getUrl(), record.getUrl())) {
                    list.remove(i);
                }
            }
        }
    }

    public final void addResource(AssetConfig assetConfig) {
        if (this.resources == null) {
            this.resources = new ArrayList<>();
        }
        this.resources.add(assetConfig);
    }

    /**
     * Copies path, response time and update time onto the first entry whose url is str, keeping
     * that entry's url. If none matches, a new entry with url str and those three values is
     * appended. Unlike updateResourceFile, this method always overwrites the response time.
     */
    public final void updateResource(String str, AssetConfig assetConfig) {
        List<AssetConfig> list = this.resources;
        if (list != null) {
            for (AssetConfig assetConfig2 : list) {
                if (TextUtils.equals(assetConfig2.getUrl(), str)) {
                    assetConfig2.setPath(assetConfig.getPath());
                    assetConfig2.setResponseTime(assetConfig.getResponseTime());
                    assetConfig2.setUpdateTime(assetConfig.getUpdateTime());
                    return;
                }
            }
        } else {
            this.resources = new ArrayList<>();
        }
        AssetConfig assetConfig3 = new AssetConfig();
        assetConfig3.setUrl(str);
        assetConfig3.setPath(assetConfig.getPath());
        assetConfig3.setResponseTime(assetConfig.getResponseTime());
        assetConfig3.setUpdateTime(assetConfig.getUpdateTime());
        this.resources.add(assetConfig3);
    }

    /**
     * Stores path str2 for url str, stamped with time j. An existing nonzero response time is
     * kept. An entry at 300 updated with j = 500 ends with response time 300 and update time 500.
     * An entry at 0 ends with both at 500. A new entry gets both times set to j.
     */
    public final void updateResourceFile(String str, String str2, long j) {
        List<AssetConfig> list = this.resources;
        if (list != null) {
            for (AssetConfig assetConfig : list) {
                if (TextUtils.equals(assetConfig.getUrl(), str)) {
                    assetConfig.setPath(str2);
                    if (assetConfig.getResponseTime() == 0L) {
                        assetConfig.setResponseTime(j);
                    }
                    assetConfig.setUpdateTime(j);
                    return;
                }
            }
        } else {
            this.resources = new ArrayList<>();
        }
        AssetConfig assetConfig2 = new AssetConfig();
        assetConfig2.setUrl(str);
        assetConfig2.setPath(str2);
        assetConfig2.setResponseTime(j);
        assetConfig2.setUpdateTime(j);
        this.resources.add(assetConfig2);
    }

    public OfflineConfig() {
    }

    public final String getHtmlUrl() {
        return this.htmlUrl;
    }

    public final void setHtmlUrl(String str) {
        this.htmlUrl = str;
    }

    public final AssetConfig getHtml() {
        return this.html;
    }

    public final void setHtml(AssetConfig assetConfig) {
        this.html = assetConfig;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this config. The result
     * may be null.
     */
    public final List getResources() {
        return this.resources;
    }

    /**
     * A null or empty path on the HTML or on any resource makes this false. Null entries and a
     * null HTML are skipped, so a config with neither is complete.
     */
    public final boolean isComplete() {
        AssetConfig assetConfig = this.html;
        if (assetConfig != null && TextUtils.isEmpty(assetConfig.getPath())) {
            return false;
        }
        List<AssetConfig> list = this.resources;
        if (list != null) {
            for (AssetConfig assetConfig2 : list) {
                if (assetConfig2 != null && TextUtils.isEmpty(assetConfig2.getPath())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "OfflineConfig(htmlUrl=" + this.htmlUrl + ", html=" + this.html + ", resources=" + this.resources + ", lastModified=" + this.lastModified + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OfflineConfig)) {
            return false;
        }
        OfflineConfig offlineConfig = (OfflineConfig) obj;
        String str = this.htmlUrl;
        String str2 = offlineConfig.htmlUrl;
        if (str != null ? !str.equals(str2) : str2 != null) {
            return false;
        }
        AssetConfig assetConfig = this.html;
        AssetConfig assetConfig2 = offlineConfig.html;
        if (assetConfig != null ? !assetConfig.equals(assetConfig2) : assetConfig2 != null) {
            return false;
        }
        List<AssetConfig> list = this.resources;
        List<AssetConfig> list2 = offlineConfig.resources;
        if (list != null ? !list.equals(list2) : list2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.htmlUrl;
        int hashCode = (str == null ? 43 : str.hashCode()) + 59;
        AssetConfig assetConfig = this.html;
        int hashCode2 = (hashCode * 59) + (assetConfig == null ? 43 : assetConfig.hashCode());
        List<AssetConfig> list = this.resources;
        return (hashCode2 * 59) + (list != null ? list.hashCode() : 43);
    }
}
