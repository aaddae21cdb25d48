/*
 * A single class whose mode and two untyped fields, payload and target, select which job it does.
 * Its jobs are copying a stream to a file, reporting a download to a listener, turning a page into
 * a stream of its linked URLs, relaying offline-fetch results to an OfflineManager and a
 * UrlCallback, and parsing a JSON API reply for a Callback. In subscribe it also records, deletes
 * or fetches a cached resource. Each caller must supply the payload and target types that the
 * chosen method casts to; otherwise a ClassCastException is thrown.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cache.AdLoadCallback2;
import app.nativead.NativeAdFetcher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResourceTask implements UrlCallback, reactive.Storage, app.functional.ValueConsumer, reactive.EmitterSource, app.functional.ThrowingFunction {
   /**
    * What payload and target hold depends on the mode and on which method is called.
    */
   public final int mode;
   public final Object payload;
   public final Object target;

   /**
    * Arguments here are in the order mode, payload, target, whereas the other three-argument
    * constructor takes target, payload, mode.
    */
   public ResourceTask(int mode, Object payload, Object target) {
      this.mode = mode;
      this.payload = payload;
      this.target = target;
   }

   // Copies the input stream held in target into the file named by payload.
   @Override
   public final void emitTo(operators.ResponseCallback emitter) {
      // The task takes ownership of input: it is closed in finally whether the copy succeeds or
      // fails.
      InputStream input = (InputStream) this.target;
      File file = new File((String) this.payload);
      OutputStream output = null;
      try {
         // FileOutputStream creates the file, or truncates an existing one.
         output = new FileOutputStream(file);
         // Copies in 8 KB chunks and checks emitter.isDisposed() before each read, so copying stops as soon
         // as it returns true.
         byte[] buffer = new byte[8192];
         while (!emitter.isDisposed()) {
            int read = input.read(buffer);
            if (read == -1) {
               break;
            }
            output.write(buffer, 0, read);
         }
         output.flush();
         // The file is passed on only if emitter.isDisposed() is still false after the copy.
         if (!emitter.isDisposed()) {
            emitter.success(file);
         }
      } catch (Exception e) {
         // Once emitter.isDisposed() is true the error is only printed, not delivered.
         if (!emitter.isDisposed()) {
            emitter.onError(e);
         } else {
            e.printStackTrace();
         }
      } finally {
         try {
            input.close();
         } catch (Exception ignored) {
         }
         if (output != null) {
            try {
               output.close();
            } catch (Exception ignored) {
            }
         }
      }
   }

   @Override
   public final void accept(Object value) {
      File file = (File) value;
      // A file that no longer exists counts as a failure; on success the listener receives its
      // absolute path.
      boolean exists = file.exists();
      DownloadListener listener = (DownloadListener) this.target;
      String url = (String) this.payload;
      if (exists) {
         listener.onDownloaded(url, file.getAbsolutePath());
      } else {
         listener.onDownloadFailed(url);
      }
   }

   @Override
   public final Object apply(Object value) {
      byte[] bytes = (byte[]) value;
      // payload is the page url, target is an array that goes to extractLinks, and value holds the
      // downloaded page bytes.
      Set urls = ResourceLoader2.extractLinks((String) this.payload, bytes, (String[]) this.target);
      urls.toString();
      Thread.currentThread().getName();
      // The links are copied into an array, so every subscription emits the same links one by one
      // and then completes.
      final String[] items = (String[]) urls.toArray(new String[0]);
      return new observable.CreateStream(new reactive.EmitterSource() {
         @Override
         public void subscribe(observable.ResponseCallback each) {
            for (String item : items) {
               each.onNext(item);
            }
            each.onComplete();
         }
      }, 0);
   }

   /**
    * target must be an OfflineManager, whose finishFetch runs first; payload is an optional
    * UrlCallback, and a null payload skips it.
    */
   @Override
   public final void onFailed(String url) {
      ((OfflineManager) this.target).finishFetch(url);
      UrlCallback callback = (UrlCallback) this.payload;
      if (callback != null) {
         callback.onFailed(url);
      }
   }

   @Override
   public final void subscribe(observable.ResponseCallback emitter) {
      switch (this.mode) {
      // Mode 4 (ResourceLoader mode 0) gets a [url, path] payload. A null path skips the tracker
      // update, but the pair is still emitted.
      case 4: {
         String[] pair = (String[]) this.payload;
         String url = pair[0];
         String path = pair[1];
         if (path != null) {
            ((ResourceLoader) this.target).loader.tracker.updateResourceFile(url, path, System.currentTimeMillis());
         }
         emitter.onNext(pair);
         emitter.onComplete();
         return;
      }
      // Mode 5 (ResourceLoader mode 1) removes the tracker record matching url and emits the url
      // unchanged.
      case 5: {
         AssetConfig record = new AssetConfig();
         String url = (String) this.payload;
         record.setUrl(url);
         ((ResourceLoader) this.target).loader.tracker.delete(record);
         emitter.onNext(url);
         emitter.onComplete();
         return;
      }
      // Any other mode, such as 7, resolves url to a local path and emits [url, path]. The path is
      // null when nothing could be fetched or found in the cache.
      default: {
         Thread.currentThread().getName();
         ResourceLoader2 loader = ((ResourceLoader) this.target).loader;
         String url = (String) this.payload;
         boolean started = loader.started;
         String path = null;
         String absolutePath;
         // Once the page was served from cache, a cached file is used whatever its expiry.
         if (started) {
            File file = loader.buffer.getCachedFile(url);
            if (file != null) {
               absolutePath = file.getAbsolutePath();
            } else {
               absolutePath = null;
            }
            if (absolutePath != null) {
               emitter.onNext(new String[]{(String) this.payload, absolutePath});
               emitter.onComplete();
               return;
            }
         }

         // Otherwise a cached file is used only while it has not expired.
         if (!loader.buffer.isExpired(url)) {
            File file = loader.buffer.getCachedFile(url);
            if (file != null) {
               absolutePath = file.getAbsolutePath();
            } else {
               absolutePath = null;
            }
            if (absolutePath != null) {
               emitter.onNext(new String[]{(String) this.payload, absolutePath});
               emitter.onComplete();
               return;
            }
         }

         NativeAdFetcher network = loader.network;
         Context context = loader.context;
         File cachedFile = loader.buffer.getCachedFile(url);
         String cachedPath = cachedFile != null ? cachedFile.getPath() : null;
         // Saved headers come from the network object's payload, cast to AdLoadCallback2.
         HashMap headers = ((AdLoadCallback2) network.payload).getHeaders(url);
         String lastModified;
         String eTag;
         // Validators are collected only when both a cached file and its saved headers exist, so a
         // 304 can be answered from that file.
         if (cachedPath != null && headers != null) {
            lastModified = null;
            eTag = null;
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
               String key = (String) entry.getKey();
               List values = (List) entry.getValue();
               // Header names match in any case, and the first value of each is used; names with
               // empty lists are skipped.
               if (values != null && values.size() != 0) {
                  if (key.equalsIgnoreCase("Last-Modified")) {
                     lastModified = (String) values.get(0);
                     continue;
                  }
                  if (key.equalsIgnoreCase("ETag")) {
                     eTag = (String) values.get(0);
                  }
               }
            }
         } else {
            lastModified = null;
            eTag = null;
         }

         HashMap requestHeaders = new HashMap<>();
         requestHeaders.put("Accept", "*/*");
         requestHeaders.put("Accept-Encoding", "gzip");
         // The read timeout is 8 seconds; the connect timeout set below is 10 seconds.
         int readTimeout = (int) 8000L;
         // Conditional request with the validators of the cached copy
         if (lastModified != null) {
            requestHeaders.put("If-Modified-Since", lastModified);
         }
         if (eTag != null) {
            requestHeaders.put("If-None-Match", eTag);
         }
         // Under HTTP, max-age=0 asks caches along the way to revalidate instead of answering from
         // their own copy.
         requestHeaders.put("Cache-Control", "max-age=0");
         long startTime = System.currentTimeMillis();
         HttpResponse request = new HttpResponse();
         request.statusCode = 1;
         request.connectTimeout = 10000;
         request.readTimeout = readTimeout;
         request.errorMessage = url;
         request.body = null;
         request.headers = requestHeaders;
         request.stream = null;
         // The counter is read and incremented under the class lock, so tasks running at the same
         // time get distinct values.
         synchronized (HttpClient.class) {
            request.bytesRead = HttpClient.seqCounter++;
         }
         HttpClient client = new HttpClient();
         client.request = request;

         NativeAdFetcher response;
         // Any exception from the request is logged with the elapsed seconds, so 2500 ms logs
         // 2.5s, and is then handled as if there were no response.
         try {
            response = new NativeAdFetcher(client.getWithBody());
            UrlUtils.stripQuery(url);
            response.getStatusCode();
            System.currentTimeMillis();
         } catch (Exception e) {
            Log.e("OfflineFetcher", "download resource: " + UrlUtils.stripQuery(url) + " error , used: " + (System.currentTimeMillis() - startTime) / 1000.0F + "s\n" + e.getLocalizedMessage());
            response = null;
         }

         // With no response, any cached file is used, expired or not.
         if (response == null) {
            File file = loader.buffer.getCachedFile(url);
            if (file != null) {
               path = file.getAbsolutePath();
            }
            if (file == null) {
               Log.e("v2", "offlineResource error: response error, cache not found.");
            }
         } else {
            try {
               Map responseHeaders = ((ResponseHolder) response.payload).headers;
               // A 304 reuses the cached file and refreshes its saved headers; if the file is
               // gone, path stays null.
               if (response.getStatusCode() == 304) {
                  File file = loader.buffer.getCachedFile(url);
                  if (file != null) {
                     path = file.getAbsolutePath();
                  }
                  if (path != null) {
                     loader.buffer.saveHeaders(url, responseHeaders);
                  } else {
                     Log.e("v2", "offlineResource error: response 304, cache not found.");
                  }
               } else if (response.getStatusCode() >= 200 && response.getStatusCode() < 300) {
                  byte[] bytes;
                  try {
                     Object body = ((ResponseHolder) response.payload).value;
                     if (body != null) {
                        InputStream input = (InputStream) body;
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        while (true) {
                           int read = input.read(buffer);
                           if (-1 == read) {
                              break;
                           }
                           output.write(buffer, 0, read);
                        }
                        bytes = output.toByteArray();
                     } else {
                        bytes = null;
                     }
                  } catch (IOException e) {
                     e.printStackTrace();
                     bytes = null;
                  }
                  if (bytes != null) {
                     loader.buffer.saveHeaders(url, responseHeaders);
                     path = loader.buffer.save(url, bytes);
                  }
               }
            } finally {
               response.closeStream();
            }
         }

         // Other statuses, read failures or a missing cache leave path null, but a pair is still
         // emitted.
         absolutePath = path;
         emitter.onNext(new String[]{(String) this.payload, absolutePath});
         emitter.onComplete();
         return;
      }
      }
   }

   /**
    * Maps a failed request to an error code for the Callback in target. A 4xx gives -1005 and a
    * 5xx gives -1002. Other cases give -1003 when the error message contains "timeout" in any
    * case, and -1001 otherwise. With no response the code is -1, so a "Read Timeout" error yields
    * -1003. Only -1001 carries the error's message; the other codes send an empty one. The body,
    * if any, is passed on as a String.
    */
   public final void handleError(ResponseHolder response, Throwable error) {
      Callback callback = (Callback) this.target;
      if (callback != null) {
         int code;
         if (response != null) {
            code = response.code;
         } else {
            code = -1;
         }

         String body;
         if (response != null) {
            body = (String) response.value;
         } else {
            body = null;
         }

         String message = "";
         int errorCode;
         if (code >= 400 && code < 500) {
            errorCode = -1005;
         } else if (code >= 500 && code < 600) {
            errorCode = -1002;
         } else {
            if (error != null && error.getMessage() != null && error.getMessage().toLowerCase().contains("timeout")) {
               errorCode = -1003;
            } else {
               if (error != null) {
                  message = error.getMessage();
               }
               errorCode = -1001;
            }
            callback.onFailure2(errorCode, message, body);
            return;
         }
         callback.onFailure2(errorCode, "", body);
      }
   }

   @Override
   public final void onLoaded(String response) {
      // In mode 0, response is read as a JSON object and payload must be a JsonResultParser.
      switch (this.mode) {
      case 0:
         try {
            com.google.gson.JsonElement element = com.google.gson.JsonParser.parseString(response);
            com.google.gson.JsonObject json = element.getAsJsonObject();
            int code;
            // The status is reported either as "code" or as "ret"
            if (json.has("code")) {
               code = json.get("code").getAsInt();
            } else if (!json.has("ret")) {
               // A reply with neither key is treated as status -1000.
               code = -1000;
            } else {
               code = json.get("ret").getAsInt();
            }

            // Zero means success: the parser receives the whole element and target's onSuccess2
            // receives the result. A null target skips parsing altogether.
            if (code == 0) {
               if ((Callback) this.target != null) {
                  Object result = ((JsonResultParser) (ResultParser) this.payload).parse(element);
                  ((Callback) this.target).onSuccess2(result);
               }
            } else {
               // The message is the first non-empty value of user_msg, message, msg or error. If a
               // lookup throws, the message keeps whatever was found before it.
               String message = null;
               try {
                  if (json.has("user_msg")) {
                     message = json.get("user_msg").getAsString();
                  }
                  if (TextUtils.isEmpty(message) && json.has("message")) {
                     message = json.get("message").getAsString();
                  }
                  if (TextUtils.isEmpty(message) && json.has("msg")) {
                     message = json.get("msg").getAsString();
                  }
                  if (TextUtils.isEmpty(message) && json.has("error")) {
                     message = json.get("error").getAsString();
                  }
               } catch (Exception ignored) {
               }
               Callback callback = (Callback) this.target;
               if (callback != null) {
                  callback.onFailure2(code, message, response);
               }
            }
         } catch (Exception e) {
            Callback callback = (Callback) this.target;
            if (callback != null) {
               callback.onFailure2(-1000, "G\u1eedi y\u00eau c\u1ea7u th\u1ea5t b\u1ea1i", response);
            }
         }
         return;
      // Every other mode relays success the same way onFailed relays failure: the manager first,
      // then the optional callback.
      default: {
         ((OfflineManager) this.target).finishFetch(response);
         UrlCallback callback = (UrlCallback) this.payload;
         if (callback != null) {
            callback.onLoaded(response);
         }
         return;
      }
      }
   }

   public ResourceTask(Object target, Object payload, int mode) {
      this.mode = mode;
      this.target = target;
      this.payload = payload;
   }

   /**
    * This constructor sets mode 6 with only a payload; target stays null.
    */
   public ResourceTask(String payload) {
      this.mode = 6;
      this.payload = payload;
      this.target = null;
   }
}
