/*
 * Collects the resource URLs of an HTML page while its tags are reported one by one. The four
 * flags choose which tag kinds count, and baseUrl anchors relative links. Each resolved URL goes
 * into the caller's set, so repeated URLs are stored once.
 */
package com.fenreria.sdk;

import java.util.HashSet;
import java.util.Set;

import org.xml.sax.Attributes;

public final class HtmlResourceFilter {
    public final Set resultUrls;
    public final String baseUrl;
    public final boolean loadImages;
    public final boolean loadLinks;
    public final boolean loadScripts;
    public final boolean loadStyles;

    public HtmlResourceFilter(boolean z, boolean z2, boolean z3, boolean z4, String str, HashSet hashSet) {
        this.loadImages = z;
        this.loadLinks = z2;
        this.loadScripts = z3;
        this.loadStyles = z4;
        this.baseUrl = str;
        this.resultUrls = hashSet;
    }

    /**
     * Does nothing unless the first argument is true. An img, script or style tag supplies src,
     * and a link tag supplies href. A missing attribute adds nothing, and neither does a URL for
     * which ResourceLoader2.resolveUrl returns null.
     */
    public final void collectUrl(boolean z, String str, Attributes attributes) {
        String value;
        if (z) {
            if ("img".equals(str) && this.loadImages) {
                value = HtmlTagHandler.getAttributeValue(attributes, "src");
            } else if ("link".equals(str) && this.loadLinks) {
                value = HtmlTagHandler.getAttributeValue(attributes, "href");
            } else if (("script".equals(str) && this.loadScripts) || ("style".equals(str) && this.loadStyles)) {
                value = HtmlTagHandler.getAttributeValue(attributes, "src");
            } else {
                return;
            }
            if (value != null) {
                String resolveUrl = ResourceLoader2.resolveUrl(this.baseUrl, value);
                if (resolveUrl != null) {
                    this.resultUrls.add(resolveUrl);
                }
            }
        }
    }
}
