/*
 * Bundles many unrelated callback interfaces into one relay object, where the integer kind picks
 * the branch a callback takes and target holds the object that branch casts and updates. The
 * constructors set kind and target together. Kind 7 wraps a SharedPreferences file and checks for
 * a restored backup at once, kind 4 gets a main-looper Handler, kind 8 a CountDownLatch of one and
 * kind 19 a LinkedHashSet, while the Vungle constructor uses kind 18. Ad-screen callbacks switch
 * on kind to drive countdowns, close buttons and video views, while the Vungle, latch, analytics
 * and query-store callbacks cast target without looking at kind. A callback works only on a relay
 * built with the target type its cast expects; otherwise the cast fails.
 */
package app.relay

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import com.vungle.ads.e1
import com.vungle.mediation.VungleInterstitialAdapter
import adinstance.ViewFactory
import adload.AdLoadCallback
import adload.AdLoadFailureListener
import app.adscreen.CtaAdScreen
import adscreen.StaticAdScreen
import app.adscreen.VideoEndCardScreen
import app.adscreen.YoutubeAdScreen
import analytics.AnalyticsEventReceiver
import app.appopen.AppOpenAdManager
import breadcrumbs.BreadcrumbSource
import callbacks.DispatchRunnable
import carousel.AdCarouselFragment
import clock.TimeSource
import countdown.CountdownListener
import crashlog.BreadcrumbLogger
import crashlog.WriteLogTask
import app.analytics.TaskDispatcher
import errors.LoadError
import gallery.MediaGalleryView
import listeners.ViewTouchListener
import network.Route
import ad.mediation.loader.AppOpenAdWrapper
import ui.gallery.ImagePagerAdapter
import paths.DataPath
import storage.tracking.TrackedQuery
import player.PlayerListener
import player.PlayerState
import storage.QueryStore
import trees.TreeVisitor
import video.VideoAdView
import java.io.File
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared callback object; [kind] selects which behavior each callback runs and what [target] holds.
 */
class CallbackRelay private constructor(
    var kind: Int,
    var target: Any?
) : BreadcrumbSource, AnalyticsEventReceiver, Continuation<Any?, Any?>, SuccessContinuation<Any?, Boolean>,
    TreeVisitor<Any?, Any?>, OnSuccessListener<Any?>,
    OnFailureListener, OnCanceledListener,
    AdLoadCallback<Any?>, AdLoadFailureListener, CountdownListener,
    PlayerListener, e1 {
    /**
     * Kind 7 holds the app-id preferences file, and clearIfRestored runs in the body because it
     * reads target as SharedPreferences, so target must be set first.
     */
    constructor(context: Context) : this(
        7,
        context.getSharedPreferences(
            "com.google.android.gms.appid",
            Context.MODE_PRIVATE
        )
    ) {
        clearIfRestored(context)
    }

    /**
     * Only kinds 4, 8 and 19 get a target created here; any other kind starts with a null target,
     * so its callbacks need target assigned later, as registerBreadcrumbHandler does.
     */
    constructor(kind: Int) : this(
        kind, if (kind == 4) Handler(Looper.getMainLooper()) else if (kind == 8) java.util.concurrent.CountDownLatch(
            1
        ) else if (kind == 19) java.util.LinkedHashSet<Any?>() else null
    )

    /**
     * The Vungle ad callbacks cast target to this adapter; kind 18 is fixed here even though those
     * callbacks never read kind.
     */
    constructor(adapter: VungleInterstitialAdapter) : this(adapter, 18)

    /**
     * Parameter order is swapped from the primary constructor, so (target, kind) and (kind,
     * target) stay distinct overloads.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)
    /**
     * Delegates to kind 8, so target becomes a new latch of one, which onSuccess, onFailure and
     * onCanceled count down.
     */
    constructor(target: Any?) : this(8)

    /**
     * Registers the handler that receives analytics events as breadcrumbs.
     */
    override fun registerBreadcrumbHandler(handler: BreadcrumbLogger) {
        // Replaces target with the logger that onEvent reads; before this, a null target makes
        // onEvent return without logging.
        this.target = handler
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    // Stores each incomplete tracked query again, marked as complete.
    override fun onNodeValue(path: DataPath, value: Any?, accumulator: Any?): Any? {
        // The value must be a Map whose values are all TrackedQuery; any other shape fails a cast.
        for ((_, entryValue) in value as Map<*, *>) {
            // A completed copy is saved rather than changing the query in place; it keeps id,
            // spec, last-use time and active flag and sets complete to true, and entries already
            // complete are not saved.
            val query = entryValue as TrackedQuery
            if (!query.complete) {
                (target as QueryStore).save(
                    TrackedQuery(
                        query.id,
                        query.querySpec, query.lastUse, true, query.active
                    )
                )
            }
        }
        // Returns null as the accumulator, so no result is carried across visited nodes.
        return null
    }

    override fun onLoadFailed(error: LoadError) {
        // Kind 9 treats target as the app-open manager; every other kind treats it as the carousel
        // fragment.
        when (kind) {
            9 -> {
                (target as AppOpenAdManager).isLoadingAd = (false)
                Log.d("AppOpenAdManager", "onAppOpenAdFailedToLoad")
            }

            else -> {
                // 2. 更新状态为失败
                val parentFragment = target as AdCarouselFragment
                parentFragment.isLoading = false
                // A DispatchRunnable of kind 23 is posted to the fragment's handler only when
                // loadedAd is still null, so a fragment that already holds an ad keeps it and only
                // calls scheduleNext, which runs whether or not the runnable is posted.
                if (parentFragment.loadedAd == null) {
                    parentFragment.handler.post(DispatchRunnable(this, 23))
                }
                (target as AdCarouselFragment).scheduleNext()
            }
        }
    }

    override fun onMuteChanged(muted: Boolean) {
        // Kinds 15 and 16 update the VideoAdView mute button, and every other kind updates the
        // MediaGalleryView one; the button is nullable, so a missing view makes the call do
        // nothing.
        when (kind) {
            15 -> {
                val imageRef =
                    (target as VideoAdView).muteButton
                imageRef?.setImageResource(if (muted) 2131231122 else 2131231121)
            }

            16 -> {
                val imageRef =
                    (target as VideoAdView).muteButton
                imageRef?.setImageResource(if (muted) 2131231122 else 2131231121)
            }

            else -> {
                val imageRef = (target as MediaGalleryView).muteButton
                imageRef?.setImageResource(if (muted) 2131231122 else 2131231121)
            }
        }
    }

    override fun onVideoStarted() {

    }

    override fun onVideoPaused() {

    }

    override fun onStateChanged(state: PlayerState) {
        // Only kind 15 reacts to ENDED, by hiding the controls, showing the replay view and
        // stopping the YouTube view; the other branches act on PLAY and non-PLAY alike.
        when (kind) {
            15 -> {
                // In this branch, states other than PLAY and ENDED change nothing.
                if (state == PlayerState.PLAY) {
                    (target as VideoAdView).setVisibility((View.VISIBLE), (target as VideoAdView).muteButton, (target as VideoAdView).youtubeView)
                    (target as VideoAdView).setVisibility((View.GONE), (target as VideoAdView).coverView)
                } else if (state == PlayerState.ENDED) {
                    (target as VideoAdView).setVisibility(
                        (View.GONE),
                        (target as VideoAdView).controlsView
                    )
                    (target as VideoAdView).setVisibility((View.VISIBLE), (target as VideoAdView).replayView)
                    (target as VideoAdView).youtubeView
                        ?.stop()
                }
            }

            16 -> {
                // Runs for every state, so the YouTube view is shown only while state is PLAY and
                // any other state hides it.
                com.google.gson.internal.bind.ViewHelpers.showOrGone(
                    (target as VideoAdView).youtubeView,
                    state == PlayerState.PLAY
                )
                if (state == PlayerState.PLAY) {
                    (target as VideoAdView).setVisibility((View.VISIBLE), (target as VideoAdView).muteButton, (target as VideoAdView).youtubeView)
                    (target as VideoAdView).setVisibility((View.GONE), (target as VideoAdView).coverView)
                }
            }

            else -> {
                // As for kind 16, the gallery's video view is shown only during PLAY and hidden
                // for every other state.
                com.google.gson.internal.bind.ViewHelpers.showOrGone(
                    (target as MediaGalleryView).videoView,
                    state == PlayerState.PLAY
                )
                // On PLAY the cover gives way to the video and the mute button; other states leave
                // the cover and mute button as they were.
                if (state == PlayerState.PLAY) {
                    com.google.gson.internal.bind.ViewHelpers.showOrGone(
                        (target as MediaGalleryView).coverView,
                        false
                    )
                    com.google.gson.internal.bind.ViewHelpers.showOrGone((target as MediaGalleryView).muteButton, true)
                    com.google.gson.internal.bind.ViewHelpers.showOrGone((target as MediaGalleryView).videoView, true)
                }
            }
        }
    }

    override fun onTick(progressInSeconds: Long) {
        // Kind 11 formats the seconds into a string resource on the static screen's close button,
        // kind 12 shows the YouTube countdown, kind 13 sets the CTA countdown text, and any other
        // kind writes to the end-card countdown; a tick of 5 shows "5".
        when (kind) {
            11 -> {
                (target as StaticAdScreen).closeButton?.text =
                    String.format(
                        (target as StaticAdScreen).context.getString(2131951865),
                        progressInSeconds.toString()
                    )
            }

            12 -> {
                com.google.gson.internal.bind.ViewHelpers.showOrGone((target as YoutubeAdScreen).closeButton, false)
                com.google.gson.internal.bind.ViewHelpers.showOrGone((target as YoutubeAdScreen).skipButton, false)
                // Close and skip are hidden on every tick, and for kind 12 only onComplete shows
                // them again.
                com.google.gson.internal.bind.ViewHelpers.showOrGone((target as YoutubeAdScreen).countdownView, true)
                (target as YoutubeAdScreen).setText((target as YoutubeAdScreen).countdownView, progressInSeconds.toString())
            }

            13 -> {
                (target as CtaAdScreen).setText((target as CtaAdScreen).countdownView, progressInSeconds.toString())
            }

            else -> {
                (target as VideoEndCardScreen).countdownView?.text = progressInSeconds.toString()
            }
        }
    }

    override fun onEvent(bundle: Bundle, string: String) {
        // The nullable cast returns early only when target is null; a non-null target of another
        // type still fails the cast.
        val handler = target as BreadcrumbLogger?
        if (handler == null) {
            return
        }
        try {
            // The fixed prefix is followed by JSON from eventToJson, such as
            // {"name":"purchase","parameters":{"value":3}} for event purchase with one bundle
            // entry value=3.
            val formattedEvent = "\$A\$:" + eventToJson(bundle, string)
            val core = handler.core
            // Time is stored relative to the core's start time, so an event 1500 ms after start is
            // written with 1500.
            val elapsedMillis = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            val writeTask = WriteLogTask(
                controller,
                elapsedMillis,
                formattedEvent
            )
            // The write is handed to the controller's background worker instead of being done on
            // the calling thread.
            controller.backgroundWorker.submit(writeTask)
        } catch (ignored: JSONException) {
            android.util.Log.w(
                "FirebaseCrashlytics",
                "Unable to serialize Firebase Analytics event to breadcrumb.",
                null
            )
        }
    }

    override fun onVideoReady() {

    }

    fun clearIfRestored(context: Context) {
        // The marker lives in the no-backup directory, which Android leaves out of backups, so
        // after a restore the preferences return but the marker does not.
        val noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        // An existing marker means this install already ran the check, so nothing is cleared.
        if (file.exists()) {
            return
        }
        try {
            // Clearing needs both a newly created marker and non-empty preferences. A first launch
            // with empty preferences only creates the marker, while a restored install with stored
            // values creates it and wipes them. The read holds the same monitor that
            // clearPreferences and removeRoute use.
            if (file.createNewFile() && synchronized(this) { (target as SharedPreferences).all.isNotEmpty() }) {
                android.util.Log.i("FirebaseMessaging", "App restored, clearing state")
                clearPreferences()
            }
        } catch (e: IOException) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
            }
        }
    }

    @Synchronized
    fun removeRoute(route: Route) {
        (target as MutableSet<Any?>).remove(route)
    }

    /**
     * commit writes synchronously, and its boolean result is ignored.
     */
    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    /**
     * The click is forwarded only when the lookup on the adapter returns non-null, with the
     * adapter itself passed as the source; the other Vungle callbacks forward the same way.
     */
    override fun onAdClicked(baseAd: BaseAd) {
        if (VungleInterstitialAdapter.e((target as VungleInterstitialAdapter)) != null) {
            VungleInterstitialAdapter.e((target as VungleInterstitialAdapter))
                .onAdClicked((target as VungleInterstitialAdapter))
        }
    }

    /**
     * Vungle's end event is reported as the ad closing.
     */
    override fun onAdEnd(baseAd: BaseAd) {
        if (VungleInterstitialAdapter.e((target as VungleInterstitialAdapter)) != null) {
            VungleInterstitialAdapter.e((target as VungleInterstitialAdapter))
                .onAdClosed((target as VungleInterstitialAdapter))
        }
    }

    /**
     * The Vungle error is converted and logged before forwarding, so it is logged even when the
     * lookup returns null.
     */
    override fun onAdFailedToLoad(baseAd: BaseAd, error: VungleError) {
        val adRequestError = VungleMediationAdapter.getAdError(error)
        android.util.Log.w(VungleMediationAdapter.TAG, adRequestError.toString())
        if (VungleInterstitialAdapter.e((target as VungleInterstitialAdapter)) != null) {
            VungleInterstitialAdapter.e((target as VungleInterstitialAdapter))
                .onAdFailedToLoad(
                    (target as VungleInterstitialAdapter), adRequestError
                )
        }
    }

    /**
     * Play failures are only logged and never forwarded.
     */
    override fun onAdFailedToPlay(baseAd: BaseAd, error: VungleError) {
        val adRequestError = VungleMediationAdapter.getAdError(error)
        android.util.Log.w(VungleMediationAdapter.TAG, adRequestError.toString())
    }

    override fun onAdImpression(baseAd: BaseAd) {
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
        if (VungleInterstitialAdapter.e((target as VungleInterstitialAdapter)) != null) {
            VungleInterstitialAdapter.e((target as VungleInterstitialAdapter))
                .onAdLeftApplication((target as VungleInterstitialAdapter))
        }
    }

    override fun onAdLoaded(obj: Any?) {
        // Kind 9 stores the wrapper on the app-open manager with the current time and clears its
        // loading flag; every other kind casts the result to ViewFactory for the carousel
        // fragment.
        when (kind) {
            9 -> {
                (target as AppOpenAdManager).ad = (obj as AppOpenAdWrapper)
                (target as AppOpenAdManager).isLoadingAd = (false)
                (target as AppOpenAdManager).loadTime = TimeSource.now()
                Log.d(
                    "AppOpenAdManager",
                    "onAppOpenAdLoaded: ".plus(obj.javaClass.simpleName)
                )
            }

            else -> {
                // 3. 加载成功，更新状态&数据
                val submitList = obj as ViewFactory
                val parentFragment = target as AdCarouselFragment
                parentFragment.isLoading = false
                // loadedAd is set before submitList runs, so a later failure sees a non-null ad
                // and won't post the kind-23 runnable; scheduleNext runs on both the success and
                // failure paths.
                parentFragment.loadedAd = submitList
                parentFragment.adapter.submitList(parentFragment.items)
                (target as AdCarouselFragment).scheduleNext()
            }
        }
    }

    /**
     * Vungle's start event is reported as the ad opening.
     */
    override fun onAdStart(baseAd: BaseAd) {
        if (VungleInterstitialAdapter.e((target as VungleInterstitialAdapter)) != null) {
            VungleInterstitialAdapter.e((target as VungleInterstitialAdapter))
                .onAdOpened((target as VungleInterstitialAdapter))
        }
    }

    /**
     * A canceled, failed or successful task all count down the same latch of one, so a waiting
     * thread is released by whichever outcome comes first; further countDown calls at zero have no
     * effect.
     */
    override fun onCanceled() {
        (target as java.util.concurrent.CountDownLatch).countDown()
    }

    override fun onComplete() {
        // Marks the countdown done on the screen that kind selects and replaces the countdown with
        // that screen's exit controls.
        when (kind) {
            11 -> {
                (target as StaticAdScreen).isCountdownDone = true
                // isCountdownDone is set even when the close button is null; only the enabling,
                // relabeling and recoloring depend on the button.
                if ((target as StaticAdScreen).closeButton != null) {
                    (target as StaticAdScreen).closeButton.isEnabled = (true)
                    (target as StaticAdScreen).closeButton.text =
                        (target as StaticAdScreen).context.getString(2131951864)
                    (target as StaticAdScreen).closeButton.setTextColor(
                        ContextCompat.getColor(
                            (target as StaticAdScreen).context, 2131099833
                        )
                    )
                }
            }

            // Skip and close reappear only if closable is true, skip through showOrGone and close
            // through showOrHide, and the countdown is hidden either way.
            12 -> {
                (target as YoutubeAdScreen).isCountdownDone = true
                com.google.gson.internal.bind.ViewHelpers.showOrGone(
                    (target as YoutubeAdScreen).skipButton,
                    (target as YoutubeAdScreen).closable
                )
                com.google.gson.internal.bind.ViewHelpers.showOrHide(
                    (target as YoutubeAdScreen).closeButton,
                    (target as YoutubeAdScreen).closable
                )
                com.google.gson.internal.bind.ViewHelpers.showOrGone((target as YoutubeAdScreen).countdownView, false)
            }

            // Visibility 0 equals View.VISIBLE, so the close button appears as the countdown goes.
            13 -> {
                (target as CtaAdScreen).isCountdownDone = true
                (target as CtaAdScreen).setVisibility((View.GONE), (target as CtaAdScreen).countdownView)
                (target as CtaAdScreen).setVisibility(0, (target as CtaAdScreen).closeButton)
            }

            else -> {
                (target as VideoEndCardScreen).isCountdownDone = true
                // With an end card, the end card is shown instead of the close button; without
                // one, the close button appears directly.
                if ((target as VideoEndCardScreen).hasEndCard) {
                    (target as VideoEndCardScreen).setVisibility((View.VISIBLE), (target as VideoEndCardScreen).endCardView)
                } else {
                    (target as VideoEndCardScreen).setVisibility((View.VISIBLE), (target as VideoEndCardScreen).closeButton)
                }
                (target as VideoEndCardScreen).setVisibility((View.GONE), (target as VideoEndCardScreen).countdownView)
            }
        }
    }

    override fun onFailure(e: Exception) {
        (target as java.util.concurrent.CountDownLatch).countDown()
    }

    /**
     * The task's result is dropped, and the next step in the chain receives null.
     */
    override fun then(task: Task<Any?>): Any? {
        return null
    }

    /**
     * The chain continues with an already completed task holding true, whatever the previous
     * result was.
     */
    override fun then(result: Any?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    override fun onSuccess(obj: Any?) {
        (target as java.util.concurrent.CountDownLatch).countDown()
    }

    override fun onVideoError() {
        // Kinds 15 and 16 stop playback, show the cover and clear the YouTube view reference, so
        // later state callbacks find null there and their null-safe calls do nothing.
        when (kind) {
            15 -> {
                (target as VideoAdView).stopPlayback()
                (target as VideoAdView).showCover()
                (target as VideoAdView).youtubeView =
                    null
            }

            16 -> {
                (target as VideoAdView).stopPlayback()
                (target as VideoAdView).showCover()
                (target as VideoAdView).youtubeView =
                    null
            }

            else -> {
                // 视频加载失败 统一直接回到图片流
                (target as MediaGalleryView).videoView = null
                // The pager adapter is rebuilt only when the pager exists, while showOrGone below
                // runs either way.
                if ((target as MediaGalleryView).imagePager !== null) {
                    val imagePagerAdapter = ImagePagerAdapter(
                        (target as MediaGalleryView).activity.supportFragmentManager
                    )
                    // The cast to MutableList does not check the elements, which must be strings
                    // for the pager to read them.
                    imagePagerAdapter.imageUrls = (target as MediaGalleryView).content.imageUrls as MutableList<String>
                    imagePagerAdapter.onPhotoTap = TaskDispatcher((target as MediaGalleryView), 25)
                    (target as MediaGalleryView).imagePager
                        .setOnTouchListener(ViewTouchListener((target as MediaGalleryView), 1))
                    (target as MediaGalleryView).imagePager
                        .setScrollDurationFactor(10.0)
                    (target as MediaGalleryView).imagePager
                        .setAdapter(imagePagerAdapter)
                    (target as MediaGalleryView).imagePager
                        .setOffscreenPageLimit(3)
                    (target as MediaGalleryView).imagePager
                        .startAutoScroll()
                }
                com.google.gson.internal.bind.ViewHelpers.showOrGone((target as MediaGalleryView).imagePager, true)
            }
        }
    }

    companion object {
        /**
         * Each bundle key becomes a parameters entry holding its raw value, so a bundle
         * {item=shoe, qty=2} with name view_item gives
         * {"name":"view_item","parameters":{"item":"shoe","qty":2}}. put throws JSONException for
         * values JSONObject rejects, such as a non-finite double, and onEvent catches that
         * exception.
         */
        @JvmStatic
        fun eventToJson(bundle: Bundle, string: String?): String {
            val `object` = JSONObject()
            val jsonParams = JSONObject()
            for (k in bundle.keySet()) {
                jsonParams.put(
                    k,
                    bundle[k]
                )
            }
            `object`.put("name", string)
            `object`.put("parameters", jsonParams)
            return `object`.toString()
        }

    }
}
