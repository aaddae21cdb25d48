package com.fenreria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The url rules that the web view rests on: a cached page is served for the same url, and a page's
 * bridge permission comes from the site it belongs to.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlRulesTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    @Test
    public void sameUrlIgnoresCaseDefaultPortAndOneTrailingSlash() {
        assertTrue(UrlUtils.isSameUrl("HTTPS://Ads.Example/page/", "https://ads.example:443/page"));
        assertTrue(UrlUtils.isSameUrl("http://a.test/p?x=1%20y", "http://a.test/p?x=1 y"));
        assertFalse(UrlUtils.isSameUrl("http://a.test/p?x=1", "http://a.test/p?x=2"));
        assertFalse(UrlUtils.isSameUrl("http://a.test/p", "https://a.test/p"));
        assertFalse(UrlUtils.isSameUrl("http://a.test:8080/p", "http://a.test/p"));
        assertEquals("http://a.test/p", UrlUtils.stripQuery("http://a.test/p?q=1"));
    }

    @Test
    public void aVisitedSiteGrantsItsPagesTheBaseLevel() {
        UrlHitCache cache = new UrlHitCache();
        assertEquals(0, cache.lookupHits("https://news.ads.com/landing"));
        cache.recordUrl("https://news.ads.com/landing");
        assertEquals(1, cache.lookupHits("https://www.ads.com/other"));
        assertEquals(1, cache.lookupHits("https://cdn.news.ads.com/a.js"));
        assertEquals(0, cache.lookupHits("https://ads.net/landing"));
        // only web pages count
        cache.recordUrl("file:///sdcard/ad.html");
        cache.recordUrl("https://my_site.ads.org/landing");
        assertEquals(0, cache.lookupHits("https://my_site.ads.org/landing"));
        assertEquals(0, cache.lookupHits("not a url"));
        // levels granted by the server combine with the visited bit
        cache.cachedCounts.put(".ads.com", Long.valueOf(4));
        assertEquals(5, cache.lookupHits("https://ads.com/"));
    }
}
