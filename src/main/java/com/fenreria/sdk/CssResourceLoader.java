/*
 * The loader and page url are shared by two jobs. subscribe fetches the page at url, reusing the
 * cache when it is fresh or answered by 304, and emits its bytes or an error. apply takes a [url,
 * localPath] pair for a downloaded resource. When that resource is a stylesheet, apply returns a
 * stream carrying the pair together with downloads of every background image the CSS references;
 * any other pair passes through as a one-item stream.
 */
package com.fenreria.sdk;

import cache.AdLoadCallback2;
import app.nativead.NativeAdFetcher;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CssResourceLoader implements app.functional.ThrowingFunction, reactive.EmitterSource {
   public final ResourceLoader2 loader;
   public final String url;
   // Hands each inner Stream on as it is, so flatMap merges them.
   public static final app.functional.ThrowingFunction IDENTITY = new app.functional.ThrowingFunction() {
      @Override
      public Object apply(Object value) {
         return value;
      }
   };

   public CssResourceLoader(ResourceLoader2 loader, String url) {
      this.loader = loader;
      this.url = url;
   }

   // For a downloaded stylesheet, also fetches the background images it references.
   @Override
   public final Object apply(Object value) {
      // The value is a [resourceUrl, localPath] pair from a resource download.
      String[] pair = (String[]) value;
      String resourceUrl = pair[0];
      String path = pair[1];
      // Only URLs ending in .css are scanned. Any other file, or a CSS file that cannot be read,
      // is passed on unchanged.
      if (resourceUrl.endsWith(".css")) {
         // Using a set means an image referenced several times is fetched only once.
         HashSet urls = new HashSet<>();
         String content = null;
         FileInputStream stream = null;
         try {
            stream = new FileInputStream(path);
            content = com.bumptech.glide.d_2.b(stream, charsets.CharsetConstants.DEFAULT);
         } catch (FileNotFoundException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         } finally {
            if (stream != null) {
               try {
                  stream.close();
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }
         }

         if (content != null) {
            // The group runs to the last ")" on the same line, because "." does not match line
            // breaks; for example, "background: url(img/a.png)" captures img/a.png.
            Matcher matcher = Pattern.compile("background(?:-image)?:\\s*url\\((.+)\\)").matcher(content);
            while (matcher.find()) {
               String found = matcher.group(1);
               if (found != null && found.length() > 0) {
                  // Relative references are resolved against the page url, and null results are
                  // dropped.
                  String resolved = ResourceLoader2.resolveUrl(this.url, found);
                  if (resolved != null) {
                     urls.add(resolved);
                  }
               }
            }
         }

         urls.toString();
         Thread.currentThread().getName();
         if (urls.size() > 0) {
            reactive.Stream urlSource = reactive.Stream.fromArray(urls.toArray(new String[0]));
            // With mode 2, ResourceLoader fetches each image, or reuses its cached copy, on the io
            // scheduler.
            reactive.Stream downloads = urlSource.flatMap(new ResourceLoader(this.loader, 2));
            // Merges the stylesheet's own pair and the image results into one stream.
            return reactive.Stream.fromArray(new reactive.Stream[]{reactive.Stream.just(pair), downloads}).flatMap(IDENTITY);
         }
      }

      return reactive.Stream.just(pair);
   }

   @Override
   public final void subscribe(observable.ResponseCallback emitter) {
      Thread.currentThread().getName();
      String url = this.url;
      ResourceLoader2 loader = this.loader;
      AdLoadCallback2 cache = loader.buffer;
      byte[] bytes;
      // A cached copy is used only when it has not expired and can be read. Setting started then
      // lets ResourceTask serve resources from cache without checking whether they have expired.
      if (cache.isExpired(url) || (bytes = loader.readCache(url)) == null) {
         // The download uses a 10-second timeout.
         NativeAdFetcher response = loader.network.downloadHtml(loader.context, url, null, 10000L);
         if (response != null) {
            Object payload = response.payload;
            try {
               Map headers = ((ResponseHolder) payload).headers;
               // A 304 reuses the cached bytes and refreshes the saved headers and update time,
               // but only if those bytes can still be read; otherwise bytes stays null.
               if (response.getStatusCode() == 304) {
                  bytes = loader.readCache(url);
                  if (bytes != null) {
                     loader.started = true;
                     cache.saveHeaders(url, headers);
                     loader.tracker.getHtml().setUpdateTime(System.currentTimeMillis());
                  }
               } else if (response.getStatusCode() >= 200 && response.getStatusCode() < 300) {
                  try {
                     Object body = ((ResponseHolder) payload).value;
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
                     cache.saveHeaders(url, headers);
                     String savedPath = cache.save(url, bytes);
                     AssetConfig record = new AssetConfig();
                     record.setUrl(url);
                     record.setPath(savedPath);
                     record.setResponseTime(System.currentTimeMillis());
                     record.setUpdateTime(System.currentTimeMillis());
                     loader.tracker.setHtml(record);
                  }
               } else {
                  // Any other status leaves no bytes, which leads to an error.
                  bytes = null;
               }
            } finally {
               // The response stream is closed on every branch once a response exists.
               response.closeStream();
            }
         } else {
            // With no response at all, any cached copy is used, even an expired one.
            bytes = loader.readCache(url);
            if (bytes != null) {
               loader.started = true;
            }
         }
      } else {
         loader.started = true;
      }

      // Either onNext or onError is called before onComplete.
      if (bytes != null) {
         emitter.onNext(bytes);
      } else {
         emitter.onError(new IOException("html null"));
      }

      emitter.onComplete();
   }
}
