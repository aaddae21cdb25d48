/*
 * Downloads a URL into a local cache file once, however many callers ask while the download is
 * pending. The first load registers the URL in listenersByUrl, then either answers from AssetCache
 * or starts an io-thread download into a .tmp file whose result arrives on the main thread. Later
 * loads for the same URL only add their listener. notifySuccess and notifyFailure call each
 * registered listener and remove the URL, so the next load starts over, and the same map is also
 * read and written as JSON through build and put.
 */
package com.fenreria.sdk

import android.content.Context
import android.webkit.URLUtil
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.download.AdLoadCallback2
import app.nativead.NativeAdFetcher
import mainthread.MainThreadScheduler
import observers.PairSink
import rx.core.Source
import rx.operators.OperatorSubscribe
import rx.operators.SourceEmitter
import rx.operators.SourceOperator
import schedulers.Schedulers
import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

class UrlCacheManager {

    /**
     * Holds pending URL entries for load, each mapped to its listener list; the presence of the
     * key alone marks a download in progress.
     */
    @JvmField
    val listenersByUrl: HashMap<String?, Any?>?

    constructor() {
        listenersByUrl = HashMap()
    }

    constructor(mode: Int) {
        // Mode 2 keeps insertion order, which build carries into the JSON, and any mode but 1 or 2
        // leaves the map null.
        listenersByUrl = when (mode) {
            1 -> HashMap()
            2 -> LinkedHashMap()
            else -> null
        }
    }

    fun load(context: Context?, url: String?, listener: UrlListener?) {
        // A null or invalid URL returns without notifying any listener.
        if (url == null || !URLUtil.isValidUrl(url)) return
        if (listenersByUrl!!.containsKey(url)) {
            if (listener != null) {
                // A URL first loaded with a null listener has a null entry, so a fresh list is
                // made here, and the same listener added twice is kept once.
                @Suppress("UNCHECKED_CAST")
                val list = listenersByUrl[url] as MutableList<UrlListener>? ?: CopyOnWriteArrayList()
                if (!list.contains(listener)) list.add(listener)
                listenersByUrl[url] = list
            }
            Objects.toString(listenersByUrl[url])
        } else {
            listenersByUrl[url] = listener?.let { CopyOnWriteArrayList<UrlListener>().apply { add(it) } }
            Objects.toString(listenersByUrl[url])

            val cache = AssetCache.getInstance(context)
            val cachedFile = cache.getCachedFile(url)
            // A cache hit notifies and clears the entry before load returns.
            if (cachedFile != null) {
                notifySuccess(url, cachedFile.absolutePath)
            } else if (!URLUtil.isNetworkUrl(url)) {
                com.bumptech.glide.d_2.h("v", "invalid url: $url")
                notifyFailure(url)
            } else {
                // The temp name comes from hashing the URL and is placed in the directory that
                // ensureCacheDir returns.
                val fileName = AssetCache.hashFileName(url) + ".tmp"
                val targetFile = File(AssetCache.ensureCacheDir(), fileName)
                val targetPath = targetFile.absolutePath

                // download into the temp file, then report the result to the listeners
                val download = SourceEmitter(NativeAdFetcher(url), 0).scheduleOn(Schedulers.io)
                val saved = SourceOperator(download, AdLoadCallback2(targetPath, cache, url), 0)
                val delivered: Source = OperatorSubscribe(saved, MainThreadScheduler.get(), 0)
                delivered.subscribe(
                    PairSink(
                        0,
                        OfflineCallback(this, url, 3),
                        DownloadErrorCallback(this, url, targetPath, 1)
                    )
                )
            }
        }
    }

    fun notifySuccess(url: String?, filePath: String?) {
        @Suppress("UNCHECKED_CAST")
        val list = listenersByUrl!![url] as List<UrlListener>?
        list?.forEach { it.onPageStart(filePath) }
        Objects.toString(list)
        // Removing the entry makes a later load for this URL check the cache again instead of
        // joining an old list.
        listenersByUrl.remove(url)
    }

    /**
     * Failure listeners receive the URL itself, not a file path.
     */
    fun notifyFailure(url: String?) {
        @Suppress("UNCHECKED_CAST")
        val list = listenersByUrl!![url] as List<UrlListener>?
        list?.forEach { it.onPageEnd(url) }
        Objects.toString(list)
        listenersByUrl.remove(url)
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): JsonObject = JsonObject().also { o -> (listenersByUrl as Map<String, JsonElement>).forEach { (k, v) -> o.add(k, v) } }

    /**
     * Returns the value previously stored under the key, or null.
     */
    fun put(key: String, value: JsonElement?): JsonElement? = listenersByUrl!!.put(key, value) as JsonElement?

    companion object {
        @JvmField
        var instance: UrlCacheManager? = null

        @JvmStatic
        fun getInstance(): UrlCacheManager {
            // Built once with the default HashMap constructor, so later calls return the same
            // manager.
            if (instance == null) {
                instance = UrlCacheManager()
            }
            return instance!!
        }
    }
}
