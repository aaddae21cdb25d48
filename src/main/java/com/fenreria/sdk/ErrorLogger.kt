/*
 * Groups static helpers for checked file reading and writing, for routing an ad's link to a deep
 * link, a store page, an in-app web view or CustomTabsHelper, for small layout offset formulas,
 * for image type and orientation detection through ordered parser lists, and for a single-thread
 * executor, ad errors and a priority-node check. The link helpers form a chain: handleClick takes
 * the link from the ad data, handleAction picks a route by open type, and openDeepLink or
 * openStoreLink build the Intent. Each image helper returns the first answer a parser gives in
 * list order.
 */
package com.fenreria.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import com.fenreria.sdk.core.activity.WebViewActivity
import com.eltefen.viruscleaner.R
import androidx.recyclerview.widget.RecyclerView
import app.imagedecode.ImageParser
import app.imagedecode.ImageTypeParser
import ads.core.ResourceHub
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.gms.ads.AdError
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.ceil
import kotlin.math.max

/**
 * Subclasses report whether they handle an adapter view type, bind data to a holder and create
 * holders; the companion code below calls none of these three methods.
 */
abstract class ErrorLogger {

    abstract fun matchesViewType(adapter: RecyclerView.Adapter<*>, type: Int): Boolean
    abstract fun onUpdate(data: Any?, holder: Any?)
    abstract fun createViewHolder(adapter: RecyclerView.Adapter<*>, view: View): RecyclerView.ViewHolder

    companion object {

        @JvmField
        val sizeStrategy = j2.e(21)

        @JvmField
        val arrayPool = LambdaGroup(2)

        @JvmField
        val bitmapPool = j2.f_2(18)

        @JvmField
        val memoryCache = j2.e(19)

        @JvmField
        val diskCache = j2.e(22)

        /**
         * Lowercase digits indexed by nibble value, so hexDigits[10] is 'a'; hexDigitToInt maps
         * them back and also accepts uppercase.
         */
        @JvmField
        val hexDigits = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        @JvmField
        val defaultHandler = j2.e(2)

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            // getIdentifier returns 0 when the platform has no such dimension, which sends the
            // code to the fallback below.
            val resourceId =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                return context.resources.getDimensionPixelSize(resourceId)
            }
            // The fallback is 24 dp from API 23 on and 25 dp before, scaled by density and rounded
            // up: 24 at density 2.75 gives 66 px, and 25 at density 1.5 gives 37.5, so 38 px.
            val statusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 24 else 25
            return ceil(statusBarHeight * context.resources.displayMetrics.density).toInt()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openOutputStream(file: File): FileOutputStream {
            // An existing target must be a writable regular file, while a missing one only needs
            // its parent directory.
            if (file.exists()) {
                if (file.isDirectory) throw IOException("File '$file' exists but is a directory")
                if (!file.canWrite()) throw IOException("File '$file' cannot be written to")
            } else {
                // mkdirs returns false both on failure and when the directory already exists, so
                // the isDirectory check keeps an existing parent from counting as an error; a path
                // with no parent skips this step.
                file.parentFile?.let { parent ->
                    if (!parent.mkdirs() && !parent.isDirectory()) {
                        throw IOException("Directory '$parent' could not be created")
                    }
                }
            }
            // append is false, so existing content is truncated as soon as the stream opens.
            return FileOutputStream(file, false)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFileToString(file: File, charset: Charset?): String {
            // The checks run in order, so a missing file raises FileNotFoundException while a
            // directory or unreadable file raises a plain IOException.
            if (!file.exists()) {
                throw FileNotFoundException("File '$file' does not exist")
            } else if (file.isDirectory) {
                throw IOException("File '$file' exists but is a directory")
            } else if (!file.canRead()) {
                throw IOException("File '$file' cannot be read")
            } else {
                val inputStream = file.inputStream()
                // use closes the stream whether the read returns or throws, and a null charset
                // falls back to the platform default.
                val text = inputStream.use {
                    com.bumptech.glide.d_2.b(it, charset ?: Charset.defaultCharset())
                }
                return text
            }
        }

        @JvmStatic
        fun handleClick(context: Context?, data: AdvertData) {
            data.toString()
            // A null context or an ad with no link ends the click silently, and the Boolean from
            // handleAction is dropped.
            if (context == null) return
            val link = data.adObject?.getLink() ?: return
            handleAction(
                context = context,
                deeplink = link.getUrl(),
                downURL = link.getMarketUrl(),
                openType = link.getOpenType()
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeStringToFile(file: File, data: String?, charset: Charset?) {
            // The file is created or truncated before data is checked, so null data leaves an
            // empty file, not the old content.
            val output = openOutputStream(file)
            output.use {
                if (data != null) {
                    it.write(data.toByteArray(charset ?: Charset.defaultCharset()))
                }
            }
        }

        @JvmStatic
        fun openDeepLink(context: Context?, deeplink: String?): Boolean {
            if (TextUtils.isEmpty(deeplink)) return false
            if (context == null) return false
            // This repeats the emptiness check but also smart-casts deeplink to a non-null String
            // for startsWith and Uri.parse.
            val intent: Intent = if (deeplink.isNullOrEmpty()) {
                return false
            } else if (deeplink.startsWith("intent://")) {
                try {
                    val i = Intent.parseUri(deeplink, Intent.URI_INTENT_SCHEME)
                    i.addCategory(Intent.CATEGORY_BROWSABLE)
                    // With BROWSABLE added and the component and selector cleared, only activities
                    // whose filters accept the parsed intent can take it, not a class named inside
                    // the URI.
                    i.component = null
                    i.selector = null
                    val pkgList =
                        context.packageManager.queryIntentActivities(i, 0)
                    // An intent that no activity resolves returns false without going further, and
                    // so does any parse error.
                    if (pkgList.size > 0) {
                        i
                    } else {
                        return false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            } else {
                // Every other scheme, such as http or an app's own scheme, becomes a plain VIEW
                // intent on the URI.
                Intent("android.intent.action.VIEW", Uri.parse(deeplink))
            }
            // Both intent kinds return the Boolean of this final call.
            return com.bumptech.glide.c.g(context, intent)
        }

        @JvmStatic
        fun openStoreLink(
            context: Context?, packageName: String?, downURL: String?
        ): Boolean {
            // A null context or empty downURL returns false without the toast, which appears only
            // when the call below returns false.
            if (context == null) return false
            if (TextUtils.isEmpty(downURL)) return false
            val marketIntent = Intent("android.intent.action.VIEW")
            marketIntent.data = Uri.parse(downURL)
            // With a package set, the intent resolves only to that app; an empty package leaves
            // any handler of the URL eligible.
            if (!TextUtils.isEmpty(packageName)) {
                marketIntent.setPackage(packageName)
            }
            val success = com.bumptech.glide.c.g(context, marketIntent)
            if (!success) {
                Toast.makeText(
                    context,
                    R.string.fenreria_activity_not_found,
                    Toast.LENGTH_SHORT
                ).show()
            }
            return success
        }

        @JvmStatic
        fun handleAction(
            context: Context?,
            deeplink: String?,
            downURL: String?,
            openType: Int
        ): Boolean {
            // openType 0 sends http(s) links to the BrowserLauncher when the context is an
            // activity, and other cases to openDeepLink. 1 opens WebViewActivity with
            // trusted=false. 2 opens downURL restricted
            // to the package com.android.vending. Any other value falls back to openDeepLink.
            return when (openType) {
                0 -> {
                    // Only an http or https link with an Activity context takes this route;
                    // anything else, including a non-Activity context, goes through openDeepLink.
                    if ((URLUtil.isHttpUrl(deeplink) || URLUtil.isHttpsUrl(deeplink)) && context is Activity) {
                        // The shared helper is built from the first Activity seen and reused
                        // afterwards, with each call passing its current Activity to openUrl.
                        if (CustomTabsHelper.instance == null) {
                            CustomTabsHelper.instance = CustomTabsHelper(context as Activity)
                        }
                        CustomTabsHelper.instance.openUrl(context as Activity, deeplink)
                        // Reports true without taking any result from openUrl.
                        true
                    } else {
                        openDeepLink(context, deeplink)
                    }
                }

                2 -> {
                    // This route ignores deeplink and uses only downURL.
                    openStoreLink(context, "com.android.vending", downURL)
                }

                1 -> {
                    val intent = Intent(context, WebViewActivity::class.java)
                    // The link travels under the key "link", and the Boolean of the final call is
                    // returned.
                    intent.putExtra("link", deeplink)
                    intent.putExtra("trusted", false)
                    com.bumptech.glide.c.g(context, intent)
                }

                else -> {
                    openDeepLink(context, deeplink)
                }
            }
        }

        @JvmStatic
        fun hexDigitToInt(c: Char): Int {
            // Example: '7' gives 7, 'b' gives 11 and 'F' gives 15, while anything outside the
            // three ranges throws IllegalArgumentException.
            return when (c) {
                in '0'..'9' -> c - '0'
                in 'a'..'f' -> c - 'a' + 10
                in 'A'..'F' -> c - 'A' + 10
                else -> throw IllegalArgumentException("Unexpected hex digit: $c")
            }
        }

        @JvmStatic
        fun computeStackOffset(start: Float, itemSpace: Float, index: Int): Float {
            // The step count is clamped at zero, so index 0 and 1 both return start; start 10,
            // itemSpace 5 and index 3 give 10 + 5 × 2 = 20.
            return start + itemSpace * max(0, index - 1)
        }

        @JvmStatic
        fun computeInverseRatio(value: Float, upper: Float, lower: Float): Float {
            // Maps lower to 1 and upper to 0 linearly, so value 25 with lower 0 and upper 100
            // gives 0.75; values outside the range go past 0 or 1, and equal bounds divide by
            // zero, giving Infinity or NaN instead of an exception.
            return 1f - (value - lower) / (upper - lower)
        }

        @JvmStatic
        fun computeCenterOffset(start: Float, s: Float, index: Int): Float {
            // Any positive index adds half of s, so start 10 and s 8 give 14, while zero or a
            // negative index returns start.
            return if (index > 0) {
                start + s / 2
            } else start
        }

        @JvmStatic
        fun createShutdownExecutor(name: String): ExecutorService {
            // The counter starts at 1 and goes with the name to the thread factory.
            val threadCount = AtomicLong(1L)
            val threadFactory = s.r_2(name, threadCount)
            // Core and maximum size are both 1 with an unbounded queue, so tasks run one at a time
            // in submission order, and DiscardPolicy only acts after shutdown, silently dropping
            // later submissions.
            val executor = ThreadPoolExecutor(
                1, 1,
                0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), threadFactory,
                ThreadPoolExecutor.DiscardPolicy()
            )
            // The wrapper hides the ThreadPoolExecutor so callers cannot cast back to it and
            // change its sizes or policy.
            val safeService: ExecutorService = Executors.unconfigurableExecutorService(executor)
            // Each call registers one more JVM shutdown hook, which holds this service until the
            // process exits.
            Runtime.getRuntime().addShutdownHook(
                Thread(
                    d4.w_2(name, safeService, TimeUnit.SECONDS),
                    "Crashlytics Shutdown Hook for $name"
                )
            )
            return safeService
        }

        /**
         * The two builders differ only in the domain string given to the error; code and message
         * pass through unchanged.
         */
        @JvmStatic
        fun createPangleMediationError(internalErrorCode: Int, message: String): AdError {
            return AdError(internalErrorCode, message, "com.google.ads.mediation.pangle")
        }

        @JvmStatic
        fun createPangleError(internalErrorCode: Int, message: String): AdError {
            return AdError(internalErrorCode, message, "com.pangle.ads")
        }

        @JvmStatic
        fun getDirectorySize(path: File): Long {
            // listFiles returns null for a non-directory or an unreadable one, so such a path
            // counts as 0 instead of throwing.
            val list = path.listFiles() ?: return 0
            var total = 0L
            for (f in list) {
                total += if (f.isDirectory) getDirectorySize(f) else f.length()
                // Stops once the running sum turns negative after Long overflow, returning that
                // negative partial total.
                if (total < 0) break
            }
            return total
        }

        @JvmStatic
        fun computeOffsetWithSpacing(
            start: Float,
            total: Float,
            s: Float,
            index: Int
        ): Float {
            // A positive index returns total plus half of s and ignores start, so total 100 and s
            // 8 give 104; zero or a negative index returns start.
            return if (index > 0) {
                total + (s / 2)
            } else start
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(
            byteArrayPool: ArrayPool,
            `is`: InputStream?,
            parsers: List<ImageTypeParser>
        ): Int {
            // A null stream yields -1, the same value returned when no parser finds an
            // orientation.
            if (`is` == null) return -1
            // Streams without mark support are wrapped in a Glide buffered stream backed by the
            // pooled arrays, so the read can be rewound.
            val markable = if (!`is`.markSupported()) RecyclableBufferedInputStream(`is`, byteArrayPool) else `is`
            // The 5 MiB limit bounds how far reading may go past the mark while a reset is still
            // possible.
            markable.mark(5 * 1024 * 1024)
            return getOrientationFromParsers(parsers, ResourceHub(markable, byteArrayPool, 14))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getOrientationFromParsers(
            parsers: List<ImageTypeParser>,
            imageHeaderParserUtils: ImageParser
        ): Int {
            // Parsers are tried in list order and the first result other than -1 wins; an empty
            // list returns -1.
            for (i in parsers.indices) {
                val orientation = imageHeaderParserUtils.parse(parsers[i])
                if (orientation != -1) {
                    return orientation
                }
            }
            return -1
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(
            parsers: List<ImageTypeParser>, byteBuffer: ByteBuffer?
        ): ImageHeaderParser.ImageType {
            if (byteBuffer == null) return UNKNOWN
            // The first parser in list order to report a type other than UNKNOWN wins, and a null
            // buffer or empty list gives UNKNOWN.
            for (i in parsers.indices) {
                val type = parsers[i].getType(byteBuffer)
                if (type != UNKNOWN) {
                    return type
                }
            }
            return UNKNOWN
        }

        /**
         * Asks each parser in turn for the image type, rewinding the stream after every attempt.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromStream(
            byteArrayPool: ArrayPool,
            `is`: InputStream?,
            parsers: List<ImageTypeParser>
        ): ImageHeaderParser.ImageType {
            if (`is` == null) return UNKNOWN
            val markable = if (!`is`.markSupported()) RecyclableBufferedInputStream(`is`, byteArrayPool) else `is`
            markable.mark(5 * 1024 * 1024)
            for (i in parsers.indices) {
                val parser = parsers[i]
                try {
                    val type = parser.getType(markable)
                    if (type != UNKNOWN) {
                        return type
                    }
                } finally {
                    // Resetting in finally rewinds to the mark before the next parser, even when
                    // getType throws, so every parser starts from the same byte.
                    markable.reset()
                }
            }
            return UNKNOWN
        }

        @JvmStatic
        fun isLeafNode(node: x4.q_2): Boolean {
            // True only when node.w() is empty and the node is either empty or an instance of one
            // of the three listed x4 types.
            return node.w().isEmpty()
                    && (node.isEmpty()
                    || node is x4.h_2
                    || node is x4.t_2
                    || node is x4.g_2)
        }

        @JvmStatic
        fun parsePriority(path: q4.e?, o: Any?): x4.q_2 {
            var priorityNode = i.v_2.a(o)
            // The value of an x4.m_2 is cast to Long and rebuilt as an x4.h_2 holding it as a
            // Double; a non-Long value throws ClassCastException at the cast.
            if (priorityNode is x4.m_2) {
                priorityNode = x4.h_2((priorityNode.getValue() as Long).toDouble(), x4.i_2.e)
            }
            // A node failing isLeafNode raises l4.b_2, whose message names the path when one is
            // given and otherwise says "Node".
            if (!isLeafNode(priorityNode)) {
                throw l4.b_2(
                    "${if (path != null) "Path '$path'" else "Node"} contains invalid priority: " +
                            "Must be a string, double, ServerValue, or null"
                )
            }
            return priorityNode
        }

    }
}
