/*
 * Keeps a size-capped folder of downloaded asset files under the app's cache directory. The same
 * class also implements several unrelated adapter interfaces. getInstance(Context) must run before
 * the file methods, because only the Context constructor sets the static cacheDir they read.
 * moveToCache files a temp file under a name hashed from its URL and evicts older files when the
 * folder exceeds a limit. getCachedFile finds a file by the same hash and refreshes its
 * modification time, which is the order eviction follows. The remaining methods filter logging by
 * level, register encoder pairs and pass values through.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zziv;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.File;
import java.util.Arrays;

public final class AssetCache implements c1.a_2, na.h_2, a2.d_2, s5.a0_2, sb.r_2, x3.f_2, zb.c0_2,
        com.bumptech.glide.load.resource.transcode.ResourceTranscoder {
    public static File cacheDir;

    public static AssetCache instance;

    /**
     * These are separate objects of the same class. The no-argument constructor leaves cacheDir
     * untouched.
     */
    public static final AssetCache fileAdapter = new AssetCache();

    public static final AssetCache stringAdapter = new AssetCache();

    public static final AssetCache sizeAdapter = new AssetCache();

    public static final AssetCache dateAdapter = new AssetCache();

    public static final AssetCache logAdapter = new AssetCache();

    public static final AssetCache zipAdapter = new AssetCache();

    public static final AssetCache cookieAdapter = new AssetCache();

    public static final AssetCache headerAdapter = new AssetCache();

    public static final AssetCache urlAdapter = new AssetCache();

    public static final AssetCache errorAdapter = new AssetCache();

    public AssetCache() {
    }

    /**
     * The first caller's context fixes the cache directory, and contexts passed in later calls are
     * ignored.
     */
    public static synchronized AssetCache getInstance(Context context) {
        if (instance == null) {
            synchronized (AssetCache.class) {
                if (instance == null) {
                    instance = new AssetCache(context);
                }
            }
        }

        return instance;
    }

    /**
     * The file name is the hex form of String.hashCode followed by a suffix computed from the same
     * URL, so equal URLs always map to the same file. Example: a hashCode of 255 gives the prefix
     * ff.
     */
    public static String hashFileName(String url) {
        return Integer.toHexString(url.hashCode()) + com.bumptech.glide.c.f(url);
    }

    /**
     * Creates the parent folder and then the folder itself when missing. This is one level at a
     * time, since mkdir does not create ancestors. Returns the absolute path.
     */
    public static String ensureCacheDir() {
        if (cacheDir.getParentFile() != null && !cacheDir.getParentFile().exists()) {
            cacheDir.getParentFile().mkdir();
        }

        if (!cacheDir.exists()) cacheDir.mkdir();

        return cacheDir.getAbsolutePath();
    }

    @Override
    public Object a(c2.l_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public Object apply(Object obj) {
        return ((zziv) obj).zzc();
    }

    /**
     * Any old copy for the URL is deleted before the rename, and a failed rename returns null
     * without eviction. After a successful move, the folder size is summed under this object's
     * lock. Above 157286400 bytes (150 MiB), part of the files are deleted.
     */
    public File moveToCache(File tempFile, String url) {
        String hashedName = hashFileName(url);
        File cacheFile = new File(cacheDir + File.separator + hashedName);

        if (cacheFile.exists()) cacheFile.delete();

        if (tempFile.renameTo(cacheFile)) {
            synchronized (this) {
                if (cacheDir.exists()) {
                    File[] files = cacheDir.listFiles();
                    if (files != null) {
                        int totalSize = 0;
                        for (int i = 0; i < files.length; ++i) {
                            totalSize += files[i].length();
                        }

                        com.bumptech.glide.d_2.g(totalSize);
                        if (totalSize > 157286400L) {
                            com.bumptech.glide.d_2.g(157286400L);

                            // Evict roughly 40% of the cached files
                            int toDelete = (int)(files.length * 0.4 + 1);
                            // Entries are deleted oldest last-modified first. The file just added
                            // can be among them.
                            Arrays.sort(files, new FileTimeComparator(0));

                            for (int i = 0; i < toDelete; ++i) {
                                files[i].delete();
                            }
                        }
                    }
                }
            }

            return cacheFile;
        }

        return null;
    }

    /**
     * Touching the modification time on each hit moves often-used files to the back of
     * moveToCache's eviction order. A missing file returns null.
     */
    public File getCachedFile(String url) {
        String hashedName = hashFileName(url);
        File cacheFile = new File(cacheDir + File.separator + hashedName);

        if (cacheFile.exists()) {
            synchronized (this) {
                cacheFile.setLastModified(System.currentTimeMillis());
            }

            return cacheFile;
        }

        return null;
    }

    /**
     * Levels 4 and above (info, warning and error) always pass. Lower levels pass only when
     * logging is enabled for the FirebaseCrashlytics tag.
     */
    public boolean isLoggable(int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    /**
     * Registers 22 encoder instances, each under the two classes listed with it. The builder must
     * be a c5.d_2 or the cast throws.
     */
    public void registerEncoders(b5.a_2 builder) {
        f4.d_2 instance = f4.d_2.a;
        c5.d_2 config = (c5.d_2) builder;
        config.a(f4.s1_2.class, instance);
        config.a(f4.x_2.class, instance);

        f4.j_2 instance2 = f4.j_2.a;
        config.a(f4.r1_2.class, instance2);
        config.a(f4.d0_2.class, instance2);

        f4.g_2 instance3 = f4.g_2.a;
        config.a(f4.d1_2.class, instance3);
        config.a(f4.e0_2.class, instance3);

        f4.h_2 instance4 = f4.h_2.a;
        config.a(f4.c1_2.class, instance4);
        config.a(f4.f0_2.class, instance4);

        f4.v_2 instance5 = f4.v_2.a;
        config.a(f4.q1_2.class, instance5);
        config.a(f4.s0_2.class, instance5);

        f4.u_2 instance6 = f4.u_2.a;
        config.a(f4.p1_2.class, instance6);
        config.a(f4.r0_2.class, instance6);

        f4.i_2 instance7 = f4.i_2.a;
        config.a(f4.e1.class, instance7);
        config.a(f4.g0_2.class, instance7);

        f4.s_2 instance8 = f4.s_2.a;
        config.a(f4.o1_2.class, instance8);
        config.a(f4.h0_2.class, instance8);

        f4.k_2 instance9 = f4.k_2.a;
        config.a(f4.l1_2.class, instance9);
        config.a(f4.i0_2.class, instance9);

        f4.m_2 instance10 = f4.m_2.a;
        config.a(f4.k1_2.class, instance10);
        config.a(f4.j0_2.class, instance10);

        f4.p_2 instance11 = f4.p_2.a;
        config.a(f4.j1_2.class, instance11);
        config.a(f4.n0_2.class, instance11);

        f4.q_2 instance12 = f4.q_2.a;
        config.a(f4.i1.class, instance12);
        config.a(f4.o0_2.class, instance12);

        f4.n_2 instance13 = f4.n_2.a;
        config.a(f4.g1_2.class, instance13);
        config.a(f4.l0_2.class, instance13);

        f4.b_2 instance14 = f4.b_2.a;
        config.a(f4.y0_2.class, instance14);
        config.a(f4.y_2.class, instance14);

        f4.a_2 instance15 = f4.a_2.a;
        config.a(f4.x0_2.class, instance15);
        config.a(f4.z_2.class, instance15);

        f4.o_2 instance16 = f4.o_2.a;
        config.a(f4.h1_2.class, instance16);
        config.a(f4.m0_2.class, instance16);

        f4.l_2 instance17 = f4.l_2.a;
        config.a(f4.f1_2.class, instance17);
        config.a(f4.k0_2.class, instance17);

        f4.c instance18 = f4.c.a;
        config.a(f4.z0_2.class, instance18);
        config.a(f4.a0_2.class, instance18);

        f4.r_2 instance19 = f4.r_2.a;
        config.a(f4.m1.class, instance19);
        config.a(f4.p0_2.class, instance19);

        f4.t_2 instance20 = f4.t_2.a;
        config.a(f4.n1_2.class, instance20);
        config.a(f4.q0_2.class, instance20);

        f4.e instance21 = f4.e.a;
        config.a(f4.b1_2.class, instance21);
        config.a(f4.b0_2.class, instance21);

        f4.f_2 instance22 = f4.f_2.a;
        config.a(f4.a1_2.class, instance22);
        config.a(f4.c0_2.class, instance22);
    }

    public void logDebug(String message) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void logVerbose(String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    /**
     * Returns the resource unchanged.
     */
    @Override
    public com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource resource,
            com.bumptech.glide.load.Options options) {
        return resource;
    }

    /**
     * Level 5 always passes isLoggable, so warnings are logged whatever the tag settings.
     */
    public void logWarning(String message, Exception ex) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, ex);
        }
    }

    /**
     * Sets the static cacheDir, which every instance shares, to a sampleadsassets folder in the
     * internal cache directory, or in the external one when getCacheDir returns null.
     */
    public AssetCache(Context context) {
        cacheDir = context.getCacheDir() != null ? new File(context.getCacheDir(), "sampleadsassets")
                : new File(context.getExternalCacheDir(), "sampleadsassets");
        if (cacheDir.getParentFile() != null && !cacheDir.getParentFile().exists()) {
            cacheDir.getParentFile().mkdir();
        }

        if (!cacheDir.exists()) cacheDir.mkdir();
    }
}
