/*
 * Keeps text files under one directory and sends one string in an HTTP post. Keyed files follow a
 * rename cycle: isTrusted moves dir/key to dir/key.tmp, normalizeUrl reads that .tmp file, and
 * then isValid deletes it or shouldBlock moves it back or into an upload slot.
 * moveStoreFilesToUpload sweeps files ending in store.txt into a rotating set of twenty
 * upload_N.txt slots, with uploadFileFor choosing the slot. emitTo posts content and reports the
 * outcome to a callback, and build turns directory and content into an AdInfo2.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.util.Log;

import app.init.Sdk;
import app.init.SdkHolder;
import app.model2.AdInfo2;
import app.risk.StringUtils;
import operators.ResponseCallback;
import disposables.AtomicDisposable;
import reactive.Storage;
import rx.internal.TaskExecutor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DiskStore implements Storage, UrlFilter {
    /**
     * Serves as the post body in emitTo, as a store file path from the three-argument constructor,
     * or as the product type checked by build.
     */
    public String content;
    /**
     * Base folder for every file path here; when it is null the file methods return false, null or
     * an empty list.
     */
    public String directory;

    public DiskStore(Object unused) {
    }

    @Override
    public boolean isValid(String key) {
        String dir = this.directory;
        if (dir == null) {
            return false;
        }

        String filePath = StringUtils.appendStringsTo(StringUtils.newBuilder(dir), File.separator, key);
        // Returns true only if dir/key.tmp existed and was removed; a missing file gives false.
        return new File(StringUtils.concat(filePath, ".tmp")).delete();
    }

    @Override
    public boolean isTrusted(String key) {
        String dir = this.directory;
        if (dir == null) {
            return false;
        }

        String filePath = StringUtils.appendStringsTo(StringUtils.newBuilder(dir), File.separator, key);
        // Renames dir/key to dir/key.tmp; returns false if dir/key is missing or the rename fails.
        return new File(filePath).renameTo(new File(StringUtils.concat(filePath, ".tmp")));
    }

    /**
     * Moves the temporary file back to its key; if that fails, queues it as an upload file.
     */
    @Override
    public boolean shouldBlock(String key) {
        String dir = this.directory;
        if (dir == null) {
            return false;
        }

        String filePath = StringUtils.appendStringsTo(StringUtils.newBuilder(dir), File.separator, key);
        File file = new File(filePath);
        File tempFile = new File(StringUtils.concat(filePath, ".tmp"));
        boolean renamed = tempFile.renameTo(file);
        // Only a temp file that still exists is moved to an upload slot, so false means neither
        // rename happened.
        if (!renamed && tempFile.exists()) {
            File uploadFile = uploadFileFor(dir);
            renamed = tempFile.renameTo(uploadFile);
            uploadFile.getName();
        }
        return renamed;
    }

    @Override
    public String normalizeUrl(String key) {
        String dir = this.directory;
        if (dir == null) {
            return null;
        }

        String filePath = StringUtils.appendStringsTo(StringUtils.newBuilder(dir), File.separator, key);
        File file = new File(StringUtils.concat(filePath, ".tmp"));
        try {
            // Decodes with the platform default charset; any read failure, including a missing
            // .tmp file, yields null.
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), Charset.defaultCharset());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean moveStoreFilesToUpload() {
        String dir = this.directory;
        if (dir == null) {
            return false;
        }

        boolean result = false;
        try {
            // The result is true if at least one file moved; an exception stops the loop but keeps
            // the result so far.
            for (File file : (ArrayList<File>) listStoreFiles()) {
                boolean rename = false;
                if (dir != null && file.exists()) {
                    File targetFile = uploadFileFor(dir);
                    file.getName();
                    targetFile.getName();
                    rename = file.renameTo(targetFile);
                }
                if (rename) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public List listStoreFiles() {
        String dir = this.directory;
        if (dir == null) {
            return new ArrayList();
        } else {
            File file = new File(dir);
            ArrayList fileList = new ArrayList();
            if (file.exists()) {
                // The suffix match takes both store.txt and names like ads_store.txt, the two
                // forms the three-argument constructor builds.
                for (File f : file.listFiles()) {
                    if (f.getName().endsWith("store.txt")) {
                        fileList.add(f);
                    }
                }
            }
            return fileList;
        }
    }

    /**
     * Returns the first free upload slot; when all 20 are taken, drops the oldest
     * and shifts the others down to free the last one.
     */
    public static File uploadFileFor(String dir) {
        int i = 0;
        File file = null;

        // Takes the lowest free index, e.g. upload_3.txt when 0 to 2 exist and 3 does not.
        while (i < 20) {
            String fileName = String.format("%s_%d.txt", "upload", i);
            File candidate = new File(StringUtils.appendStringsTo(StringUtils.newBuilder(dir), File.separator, fileName));

            if (!candidate.exists()) {
                file = candidate;
                break;
            }
            i++;
        }

        // When all twenty are taken, upload_0 is deleted, 1 to 19 each shift down one, and
        // upload_19.txt is returned. It is free unless its rename failed, and that failure is only
        // logged.
        if (file == null) {
            String oldestName = String.format("%s_%d.txt", "upload", 0);
            new File(StringUtils.appendStringsTo(StringUtils.newBuilder(dir), File.separator, oldestName)).delete();
            for (int j = 1; j < 20; j++) {
                String fromName = String.format("%s_%d.txt", "upload", j);
                File fromFile = new File(StringUtils.appendStringsTo(StringUtils.newBuilder(dir), File.separator, fromName));

                String toName = String.format("%s_%d.txt", "upload", j - 1);
                File toFile = new File(StringUtils.concat3(dir, File.separator, toName));

                if (fromFile.exists() && !fromFile.renameTo(toFile)) {
                    Log.e("Stats DiskLog", "rename: " + fromName + " failed.");
                }
            }

            String lastName = String.format("%s_%d.txt", "upload", 19);
            file = new File(StringUtils.appendStringsTo(StringUtils.newBuilder(dir), File.separator, lastName));
        }
        return file;
    }

    @Override
    public void emitTo(final ResponseCallback callback) {
        String dir = this.directory;
        String content = this.content;
        HashMap headers = new HashMap();
        headers.put("Accept", "*/*");
        headers.put("Accept-Encoding", "gzip");
        ByteArrayInputStream byteStream = null;
        byte[] contentBytes = content.getBytes();
        if (contentBytes != null) {
            byteStream = new ByteArrayInputStream(contentBytes);
        }

        int sdkState = Sdk.MODE;
        Context context = SdkHolder.instance.getContext();
        if (context != null) {
            String userAgent = UserAgentProvider.getUserAgent(context);
            if (userAgent != null) {
                // Header values must be ASCII
                headers.put("User-Agent", userAgent.replaceAll("[^\\x00-\\x7F]", "?"));
            }
        }

        HttpResponse request = new HttpResponse();
        request.statusCode = 1;
        request.connectTimeout = 10000;
        request.readTimeout = 20000;
        // The directory value travels in the request's errorMessage field; the body goes through
        // stream, not body.
        request.errorMessage = dir;
        request.body = null;
        request.headers = headers;
        request.stream = byteStream;

        // The sequence number is read and bumped under the HttpClient class lock, so two
        // concurrent emitTo calls take different values.
        synchronized (HttpClient.class) {
            int currentIndex = HttpClient.seqCounter++;
            request.bytesRead = currentIndex;
        }

        HttpClient client = new HttpClient();
        client.request = request;

        IndexedHolder indexedHolder = new IndexedHolder(client, 2);
        // The callback gets a disposable over the client before the blocking post starts.
        TaskExecutor.set(callback, new AtomicDisposable(indexedHolder));

        try {
            ResponseHolder response = client.post();

            // A callback disposed during the post gets neither success nor error; a late exception
            // is only printed.
            if (!callback.isDisposed()) {
                callback.success(response);
            }
        } catch (Exception e) {
            if (!callback.isDisposed()) {
                callback.onError(e);
            } else {
                e.printStackTrace();
            }
        }
    }

    public DiskStore(String directory, String content) {
        this.directory = directory;
        this.content = content;
    }

    public DiskStore(boolean isPublic, String functionName, String productId) {
        this.directory = productId;
        // Example: productId /d with functionName ads gives /d/ads_store.txt when not public and
        // /d/store.txt when public.
        this.content = isPublic ? StringUtils.newBuilder(productId).append(File.separator).append("store.txt").toString() :
                StringUtils.newBuilder(productId).append(File.separator).append(functionName).append("_store.txt").toString();
    }

    public AdInfo2 build() {
        // Checks run in order, so content first_party throws even when directory is null.
        if ("first_party".equals(content)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        } else if (directory == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        } else if (content == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        } else {
            // The product builder of the billing code is s_2; this store's two values fill it.
            s_2 product = new s_2(0);
            product.a_5 = directory;
            product.b = content;
            return new AdInfo2(product);
        }
    }

    public DiskStore(int unused) {
    }
}
