/*
 * Runs the whole scan, from installed packages to the next screen, against a local scan server.
 * install() writes the given text to a file in the cache dir and registers a package whose source
 * is that file. runScan() pumps the main looper and real time until ScanActivity starts its next
 * screen. Both helpers are also used by the other test classes here. The next screen shows the
 * outcome: ScanResultActivity with the flagged list when something was found, SafetyActivity
 * otherwise. Two tests stop the shared server or point scan.query.url at a failing one to check
 * what a failed lookup does.
 */
package com.eltefen.viruscleaner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import antivirus.AntivirusManager;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scan.AppScanRecord;

/**
 * The scan of the installed apps: their files are hashed and looked up by the scan server, the one
 * it knows as malware is listed on the results screen; without a server the scan ends clean.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    /** A file whose md5 is in the server's data file. */
    static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    /**
     * content is written as US-ASCII bytes, so the hash covers exactly those bytes; reusing a
     * package name overwrites the same file.
     */
    static void install(String packageName, String label, String content) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getCacheDir(), packageName + ".apk");
        FileOutputStream out = new FileOutputStream(apk);
        out.write(content.getBytes(StandardCharsets.US_ASCII));
        out.close();
        // Every installed package gets versionCode 1 and versionName 1.0.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = 1;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // sourceDir is the path the scan reads and hashes.
        info.applicationInfo.sourceDir = apk.getPath();
        // nonLocalizedLabel is the label that rows and takeOff() match on.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Runs the screen's clock and the scan's threads until the screen hands on to the next one. The
     * scan shows its progress for at least 5 s of wall time.
     */
    static Intent runScan(ScanActivity activity) throws Exception {
        // At most 400 passes of 250 ms clock time plus 50 ms of sleep: 100 s of main-loop time and
        // about 20 s of wall time, then null.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity removes the intent it returns, so the caller gets it exactly
            // once.
            if (next != null) {
                return next;
            }
            // The real sleep gives the scan's worker threads time to run, since idling the looper
            // does not run them.
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void scanMarksTheAppWhoseFileTheServerKnows() throws Exception {
        install("com.example.notes", "Notes", "plain notes app");
        install("com.example.flashlight", "Flashlight", EICAR);
        install("com.example.weather", "Weather", "plain weather app");

        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Intent next = runScan(activity);

        assertNotNull("the scan ended", next);
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        // VIRUSS_LIST carries only the flagged records: 1 of the 3 installed apps.
        ArrayList<AppScanRecord> infected = next.getParcelableArrayListExtra("VIRUSS_LIST");
        assertEquals(1, infected.size());
        assertEquals("com.example.flashlight", infected.get(0).packageName);
        assertEquals("EICAR-Test-File", infected.get(0).virusName);
        // The other two apps still have records in AntivirusManager, with isVirus false.
        assertFalse(AntivirusManager.getInstance().getRecord("com.example.notes").isVirus);
        assertFalse(AntivirusManager.getInstance().getRecord("com.example.weather").isVirus);

        ScanResultActivity results = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        assertTrue(results.adapter.items.contains(infected.get(0)));
        // The count text must equal that string resource formatted with 1, the number of flagged
        // apps.
        assertEquals(results.getString(2131952080, 1), results.countText.getText().toString());
    }

    @Test
    public void scanWithoutServerEndsClean() throws Exception {
        // With the shared server stopped, the lookup cannot connect, and the flagged file must
        // still end as clean on SafetyActivity.
        com.eltefen.viruscleaner.AppProcess.scanServer.stop();
        install("com.example.flashlight", "Flashlight", EICAR);

        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Intent next = runScan(activity);

        assertNotNull("the scan ended", next);
        assertEquals(SafetyActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AntivirusManager.getInstance().getRecord("com.example.flashlight").isVirus);
    }

    @Test
    public void aScanThatTheServerFailsLeavesTheAppsForTheNextScan() throws Exception {
        install("com.example.flashlight", "Flashlight", EICAR);
        // Port 0 lets the OS pick a free port, which is read back from getAddress().
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/v1/query", exchange -> {
            // The answer is the Base64 of a JSON body whose success field is the string false. It
            // is sent with status 200, so only the body reports the failure.
            byte[] answer = Base64.getEncoder().encode("{\"success\":\"false\"}".getBytes(StandardCharsets.US_ASCII));
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        failing.start();
        // The current URL is saved so it can be put back after the first scan.
        String queryUrl = System.getProperty("scan.query.url");
        System.setProperty("scan.query.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/v1/query");
        Intent first = runScan(Robolectric.buildActivity(ScanActivity.class).setup().get());
        // The failing server is stopped at once and the property restored, so the second scan
        // reaches the shared server.
        failing.stop(0);
        System.setProperty("scan.query.url", queryUrl);
        assertEquals(SafetyActivity.class.getName(), first.getComponent().getClassName());

        // The second scan flags the app, so the failed lookup did not record it as scanned clean.
        Intent second = runScan(Robolectric.buildActivity(ScanActivity.class).setup().get());
        assertEquals(ScanResultActivity.class.getName(), second.getComponent().getClassName());
    }
}
