/*
 * TaskDispatcher puts many unrelated callback interfaces on one class, so a single object can be
 * registered with different sources. Each callback casts the constructor's target to the type it
 * needs, and kind picks a branch where a method has more than one. The dispatcher holds no state
 * of its own: effects land on the target, such as a MediationAd's config and handler, a holder's
 * reference or a latch. Kind and target must be chosen together when the dispatcher is built,
 * because a mismatched pair fails with ClassCastException when the callback fires.
 */
package app.analytics

import android.app.Dialog
import android.database.Cursor
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.fenreria.sdk.MediationConfig as l3
import com.fenreria.sdk.v3_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.garterix.ads.mediation.MediationAd
import com.vungle.ads.internal.d0_2
import com.vungle.ads.j0_2
import com.vungle.ads.s1_2
import java.io.IOException
import java.io.StringWriter
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import ui.gallery.ImageClickListener as ActionCallback
import ads.admob.AdmobNativeAd as AdMobNativeAd
import app.model3.AppResult as AdData
import charsets.CharsetConstants
import clicks.AdClickHandler
import config.AdConfigCallback
import connector.ConnectorHolder
import crashreport.NativeComponent
import crashreport.NativeComponentHolder
import update.UpdateTask as RunnableRouter
import fullscreen.FullscreenPresenter
import inject.ProviderCallback
import inject.ValueProvider
import presenters.BannerPresenter
import presenters.InterstitialPresenter
import presenters.NativePresenter
import presenters.RewardedPresenter
import presenters.SplashPresenter
import app.screen.BaseScreen as AdRenderer
import reports.ReportResult
import sessions.SessionEncoding
import sessions.SessionRecord
import textinput.DropdownIconController
import app.adview.AdView as ClickTracker
import transform.ValueTransformer
import videoads.VideoPresenter

/**
 * Callback shared by several sources; [kind] selects the behaviour applied to [target].
 */
class TaskDispatcher(
    val target: Any,
    val kind: Int,
) : ResultFunction<Any?, Any?>,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    ProviderCallback<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    ValueTransformer<Any?, Any?>,
    AdConfigCallback,
    NativeAd.OnNativeAdLoadedListener,
    AdClickHandler,
    ActionCallback,
    OnApplyWindowInsetsListener,
    d0_2,
    OnSuccessListener<AppSetIdInfo> {

    /**
     * A null config keeps the previous one. The refresh is rescheduled in both cases, so a failed
     * update is retried on the same five-minute cycle as a successful one.
     */
    override fun onConfigUpdated(config: l3?) {
        val ad = target as MediationAd
        if (config != null) {
            Log.w("MediationAd", "Update new ad config success!")
            ad.config = config
        } else {
            Log.w("MediationAd", "Update ad config fail!")
        }
        // The runnable is created once and then reused, so removeCallbacks can match the earlier
        // posting by identity.
        if (ad.delayedUpdateTask == null) {
            ad.delayedUpdateTask = RunnableRouter(ad, 14)
        }
        // Re-post the pending runnable five minutes from now
        val handler = ad.mainHandler
        // Removing before posting keeps at most one refresh pending: each update pushes the next
        // run to 300000 ms after the latest call instead of stacking posts.
        handler.removeCallbacks(ad.delayedUpdateTask!!)
        handler.postDelayed(ad.delayedUpdateTask!!, 300000L)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(arg: Any?): Any? {
        // Kind 0 folds cursor rows into the target map and returns null. Every other kind encodes
        // a SessionRecord as text and returns its bytes.
        return when (kind) {
            0 -> {
                val map = target as MutableMap<Long, MutableSet<StringPair>>
                val cursor = arg as Cursor
                // Columns are read by index, with 0 as the long key and 1 and 2 as the pair. The
                // cursor is read on from its current position and is not closed here.
                while (cursor.moveToNext()) {
                    val blockId = cursor.getLong(0)
                    val info = StringPair(
                        cursor.getString(1),
                        cursor.getString(2),
                    )
                    // Rows that share a key go into one set, created on first sight. For example,
                    // keys 7, 7, 9 give two map entries, with both pairs under 7 unless they are
                    // equal.
                    val userIds = map.getOrPut(blockId) { HashSet() }
                    userIds.add(info)
                }

                null
            }
            else -> {
                val event = arg as SessionRecord
                val encoder = SessionEncoding.encoder
                val writer = StringWriter()
                // An IOException from the encoder is caught, so the result is whatever text the
                // writer already holds, which may be empty.
                try {
                    encoder.encode(event, writer)
                } catch (e: IOException) {
                }
                val s = writer.toString()
                Log.d("EventGDTLogger", "Session Event: " + s)
                s.toByteArray(CharsetConstants.DEFAULT)
            }
        }
    }

    override fun onAction() {
        // Kinds 19 and 22 share RewardedPresenter, and 23 and 24 share VideoPresenter. Any kind
        // outside 17 to 24 treats target as a FullscreenPresenter.
        when (kind) {
            17 -> (target as BannerPresenter).handleAction()
            18 -> (target as NativePresenter).handleAction()
            19 -> (target as RewardedPresenter).handleAction()
            20 -> (target as SplashPresenter).handleAction()
            21 -> (target as InterstitialPresenter).handleAction()
            22 -> (target as RewardedPresenter).handleAction()
            23 -> (target as VideoPresenter).handleAction()
            24 -> (target as VideoPresenter).handleAction()
            else -> (target as FullscreenPresenter).handleAction()
        }
    }

    override fun onAdClick(ad: AdData) {
        // All four branches do the same work. If the renderer's dispatchable is set, it is
        // notified as a ClickTracker before the ad's click URL is opened with its package name.
        when (kind) {
            13 -> {
                val renderer = target as AdRenderer
                val listener = renderer.dispatchable
                if (listener != null) {
                    (listener as ClickTracker).dispatchClick()
                }
                kotlin.jvm.internal.AdTargets.open(renderer.context, ad.clickUrl, ad.packageName)
            }
            14 -> {
                val renderer = target as AdRenderer
                val listener = renderer.dispatchable
                if (listener != null) {
                    (listener as ClickTracker).dispatchClick()
                }
                kotlin.jvm.internal.AdTargets.open(renderer.context, ad.clickUrl, ad.packageName)
            }
            15 -> {
                val renderer = target as AdRenderer
                val listener = renderer.dispatchable
                if (listener != null) {
                    (listener as ClickTracker).dispatchClick()
                }
                kotlin.jvm.internal.AdTargets.open(renderer.context, ad.clickUrl, ad.packageName)
            }
            else -> {
                val renderer = target as AdRenderer
                val listener = renderer.dispatchable
                if (listener != null) {
                    (listener as ClickTracker).dispatchClick()
                }
                kotlin.jvm.internal.AdTargets.open(renderer.context, ad.clickUrl, ad.packageName)
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val dialog = target as Dialog
        val window = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The dialog's layout gets the system bar insets as padding. If findViewById finds no
        // view, nothing is padded, but CONSUMED is still returned, so child views never see the
        // insets.
        val dialogView = dialog.findViewById<LinearLayout>(2131361985)
        dialogView?.setPadding(window.left, window.top, window.right, window.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onAvailable(provider: ValueProvider<Any?>) {
        when (kind) {
            2 -> {
                val holder = target as NativeComponentHolder
                // The isLoggable guard limits the message to when debug logging is enabled for the
                // tag.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                // Storing the provided value in the holder's component lets later readers pick up
                // the component once it is available.
                val component = provider.get() as NativeComponent
                holder.component.set(component)
            }
            5 -> {
                val holder = target as ConnectorHolder
                // Kind 5 and the default behave alike: the provided value is passed to a_2.s, and
                // the holder's delegate is set to null.
                androidx.datastore.preferences.protobuf.a_2.s(provider.get())
                holder.delegate.set(null)
            }
            else -> {
                val holder = target as ConnectorHolder
                androidx.datastore.preferences.protobuf.a_2.s(provider.get())
                holder.delegate.set(null)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 3 turns a report task into a Boolean. Kind 4 releases one latch count. Any other
        // kind parses a registration Bundle into a String, or throws.
        return when (kind) {
            3 -> {
                if (task.isSuccessful) {
                    val result = task.result as ReportResult
                    val logger = v3_2.c_3
                    logger.i("Crashlytics report successfully enqueued to DataTransport: " + result.reportId)
                    val file = result.file
                    // True is returned even if the file cannot be deleted; only the enqueue
                    // outcome decides the result.
                    if (file.delete()) {
                        logger.i("Deleted report file: " + file.path)
                    } else {
                        logger.l("Crashlytics could not delete report file: " + file.path, null)
                    }
                    true
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.exception,
                    )
                    false
                }
            }
            4 -> {
                val latch = target as CountDownLatch
                // The task is not inspected, so a waiting thread is released on failure as well as
                // on success.
                latch.countDown()
                null
            }
            else -> {
                // getResult rethrows an IOException from the task unchanged. A null bundle is
                // reported as SERVICE_NOT_AVAILABLE.
                val result = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are checked in order: registration_id, then unregistered, then error. For
                // example, a bundle holding only unregistered=x returns x.
                var string = result.getString("registration_id")
                if (string == null) {
                    string = result.getString("unregistered")
                    if (string == null) {
                        val error = result.getString("error")
                        // The error RST becomes INSTANCE_ID_RESET, and any other error text
                        // becomes the exception message. A bundle with none of the three keys is
                        // logged and treated as service unavailable.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                string
            }
        }
    }

    /**
     * The previous result is ignored, and the chain continues with an already completed task
     * holding target.
     */
    override fun then(result: Any?): Task<Any?> = Tasks.forResult(target)

    override fun onTouchExplorationStateChanged(
        enabled: Boolean,
    ) {
        val controller = target as DropdownIconController
        val textView = controller.inputView
        // This acts only when the input view exists and its inputType equals TYPE_NULL. The icon
        // is then hidden from accessibility while touch exploration is on, and exposed when it is
        // off.
        if (textView != null && !(textView.inputType != InputType.TYPE_NULL)) {
            val mode = if (enabled) {
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
            } else {
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            ViewCompat.setImportantForAccessibility(controller.iconView, mode)
        }
    }

    override fun onImpression(view: View) {
        when (kind) {
            // Kind 27 sends the view to the j0_2 target; any other kind assumes an s1_2 target.
            27 -> j0_2.a(target as j0_2, view)
            else -> s1_2.d(target as s1_2, view)
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val holder = target as AdMobNativeAd
        // The ad is stored before onSuccess is called, so the callback can read it from the
        // holder. Its return value, cast to NativeAdWrapper or null, becomes the holder's
        // listener.
        holder.nativeAd = nativeAd
        holder.listener = holder.callback.onSuccess(holder) as ad.mediation.loader.NativeAdWrapper?
    }

    override fun onSuccess(arg: AppSetIdInfo) {
        com.vungle.ads.internal.platform.b_2.b(target as com.vungle.ads.internal.platform.b_2, arg)
    }
}
