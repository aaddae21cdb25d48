/*
 * Checks OfflineConfig and its AssetConfig entries. The tests cover Gson serialization with
 * lower-case-with-underscores naming, merging a fresh config with the stored one, recording
 * downloaded resource files, and the completeness check. The asset helper builds an AssetConfig
 * from a url, a path, a response time and an update time. The tests compare whole configs and
 * assets with assertEquals, so they depend on both classes comparing by value.
 */
package com.fenreria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfflineConfigTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    /**
     * Builds an asset in one call; the last two arguments are the response time and the update
     * time.
     */
    private static AssetConfig asset(String url, String path, long response, long update) {
        AssetConfig a = new AssetConfig();
        a.setUrl(url);
        a.setPath(path);
        a.setResponseTime(response);
        a.setUpdateTime(update);
        return a;
    }

    /** The stored form is the one OfflineConfigStore writes: snake case keys from the field annotations. */
    @Test
    public void storedJsonRoundTrip() {
        // Uses the same naming policy as the stored form, so htmlUrl is written as html_url and
        // responseTime as response_time.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        OfflineConfig config = new OfflineConfig();
        config.setHtmlUrl("http://ads.test/page.html");
        config.setHtml(asset("http://ads.test/page.html", "/data/page", 5, 6));
        config.addResource(asset("http://ads.test/a.css", "/data/a", 7, 8));
        // lastModified is set here, yet it must be missing from the JSON, read back as 0, and
        // still leave the two configs equal.
        config.lastModified = 99;

        JsonObject tree = gson.toJsonTree(config).getAsJsonObject();
        assertEquals("http://ads.test/page.html", tree.get("html_url").getAsString());
        assertEquals(5, tree.getAsJsonObject("html").get("response_time").getAsLong());
        assertFalse(tree.has("last_modified"));

        OfflineConfig back = gson.fromJson(tree.toString(), OfflineConfig.class);
        assertEquals(config, back);
        assertEquals(0, back.lastModified);
    }

    /** Merging a new config with the one on disk: the new urls and paths, the older response time, the newer update time. */
    @Test
    public void mergeKeepsOwnResourcesAndPairsTimesByUrl() {
        OfflineConfig fresh = new OfflineConfig();
        fresh.setHtmlUrl("u");
        fresh.setHtml(asset("u", "/new/page", 0, 0));
        fresh.addResource(asset("r1", "/new/r1", 0, 20));
        fresh.addResource(asset("r2", "/new/r2", 0, 0));

        OfflineConfig disk = new OfflineConfig();
        disk.setHtml(asset("u", "/old/page", 3, 4));
        disk.addResource(asset("r1", "/old/r1", 11, 12));
        disk.addResource(asset("gone", "/old/gone", 1, 1));

        // Traced values: the html keeps /new/page but takes response 3 and update 4 from disk over
        // fresh zeros. r1 takes /new/r1, response 11 from disk and update 20 from fresh, which is
        // newer than 12. r2 stays at 0, 0, and "gone", which exists only on disk, is dropped.
        OfflineConfig merged = fresh.merge(disk);
        assertEquals(asset("u", "/new/page", 3, 4), merged.getHtml());
        List<AssetConfig> res = merged.getResources();
        assertEquals(2, res.size());
        assertEquals(asset("r1", "/new/r1", 11, 20), res.get(0));
        assertEquals(asset("r2", "/new/r2", 0, 0), res.get(1));
        assertNull(merged.findResource("gone"));
    }

    @Test
    public void updateResourceFileKeepsFirstResponseTime() {
        OfflineConfig config = new OfflineConfig();
        // Traced values: r is first recorded as response 100 and update 100. The second call
        // changes its path to /p2 and its update to 200 but keeps response 100. s is new, so both
        // times are 300, and no duplicate entry is added.
        config.updateResourceFile("r", "/p1", 100);
        config.updateResourceFile("r", "/p2", 200);
        config.updateResourceFile("s", "/p3", 300);

        assertEquals(asset("r", "/p2", 100, 200), config.findResource("r"));
        assertEquals(asset("s", "/p3", 300, 300), config.findResource("s"));
        assertEquals(2, config.getResources().size());
    }

    @Test
    public void completeOnlyWhenEveryAssetHasAFile() {
        OfflineConfig config = new OfflineConfig();
        // An empty config with no html and no resources counts as complete.
        assertTrue(config.isComplete());
        config.setHtml(asset("u", "/page", 1, 1));
        config.addResource(asset("r", "/r", 1, 1));
        assertTrue(config.isComplete());
        config.addResource(asset("s", "", 0, 0));
        // An empty path counts as no file, and so does the null path set further down.
        assertFalse(config.isComplete());
        // updateResource replaces the entry with the matching url, so giving s a path restores
        // completeness.
        config.updateResource("s", asset("s", "/s", 2, 2));
        assertTrue(config.isComplete());
        config.setHtml(asset("u", null, 1, 1));
        assertFalse(config.isComplete());
    }
}
