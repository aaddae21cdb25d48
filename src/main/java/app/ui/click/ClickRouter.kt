/*
 * ClickRouter lets one View.OnClickListener class serve many views. Each instance pairs a target
 * object with a kind, and onClick casts target to the type that kind expects before doing that
 * kind's action. The actions cover navigation, dismissing dialogs, single-choice list selection,
 * text field icon handling and ad click reporting. The router keeps no state of its own: every
 * effect lands on the target or on objects reached through it. A kind paired with a target of the
 * wrong type fails with ClassCastException when the click arrives.
 */
package app.ui.click

import android.app.Dialog
import android.view.View
import com.fenreria.sdk.core.activity.WebViewActivity
import com.fenreria.sdk.nativead.MediaView
import com.eltefen.viruscleaner.BaseApplication
import com.eltefen.viruscleaner.activities.MainActivity
import com.eltefen.viruscleaner.activities.MainIAPActivity
import com.eltefen.viruscleaner.activities.OfferActivity
import com.eltefen.viruscleaner.activities.ScanResultActivity
import com.eltefen.viruscleaner.activities.SplashActivity
import com.eltefen.viruscleaner.ads.ui.ActionBarAdView
import com.eltefen.viruscleaner.function.result.ScanResultAdapter
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.datepicker.r_2
import app.lists.ChoiceViewHolder
import app.lists.PlanViewHolder
import app.lists.OfferViewHolder
import app.billing2.BillingManager
import ui.dialog.OptionDialog
import ui.dialog.PolicyNoticeDialogFragment
import textinput.ClearTextIconController
import textinput.DropdownIconController
import textinput.PasswordToggleController
import template.AdTemplate
import container.AdContainerView
import ui.gallery.ImageFragment

/**
 * Click listener shared by several views; [kind] selects what is done with [target].
 */
class ClickRouter(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // WebViewActivity: go back
            0 -> {
                val host = target as WebViewActivity
                host.onBackPressed()
            }
            // MediaView: forward the click to its listener
            1 -> {
                val media = target as MediaView
                media.l?.onClick(view)
            }
            // Dismiss the dialog
            2 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            // ActionBarAdView: open MainIAPActivity
            3 -> {
                val ad = target as ActionBarAdView
                // crownListener must be the MainActivity itself. The activity class name and 1004
                // are passed through to launchMainIAP unchanged.
                val activity = ad.crownListener as MainActivity
                MainIAPActivity.launchMainIAP(activity, MainActivity::class.java.name, 1004)
            }
            // ScanResultAdapter: open OfferActivity
            4 -> {
                val scanAdapter = target as ScanResultAdapter
                // The adapter's context must be the ScanResultActivity itself, not a wrapper or
                // the application context, or the cast fails.
                val activity = scanAdapter.context as ScanResultActivity
                OfferActivity.launch(activity, ScanResultActivity::class.java.name, false, -1, null)
            }
            // Select the clicked item
            5 -> {
                val holder = target as ChoiceViewHolder
                val adapter = holder.adapter
                // Clicking the row that is already selected does nothing. Otherwise both rows are
                // rebound: with 2 selected, a click on row 5 sets selectedPosition to 5 and
                // notifies rows 2 and 5.
                if (adapter.selectedPosition != holder.absoluteAdapterPosition) {
                    // old is read before the field is overwritten, so the previously selected row
                    // is still notified and redrawn.
                    val old = adapter.selectedPosition
                    adapter.selectedPosition = holder.absoluteAdapterPosition
                    adapter.notifyItemChanged(old)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
            }
            // Select the clicked item
            6 -> {
                // Same rule as kind 5, applied to plan rows.
                val holder = target as PlanViewHolder
                val adapter = holder.adapter
                if (adapter.selectedPosition != holder.absoluteAdapterPosition) {
                    val old = adapter.selectedPosition
                    adapter.selectedPosition = holder.absoluteAdapterPosition
                    adapter.notifyItemChanged(old)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
            }
            // Select the clicked item
            7 -> {
                // Same rule as kind 5, applied to offer rows.
                val holder = target as OfferViewHolder
                val adapter = holder.adapter
                if (adapter.selectedPosition != holder.absoluteAdapterPosition) {
                    val old = adapter.selectedPosition
                    adapter.selectedPosition = holder.absoluteAdapterPosition
                    adapter.notifyItemChanged(old)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
            }
            // OptionDialog: dismiss the dialog held by its callback
            8 -> {
                val dialog = target as OptionDialog
                // When content is not of that type or is null, the click is ignored. Otherwise the
                // OptionDialog cast from its b is dismissed, which need not be target.
                val listener = dialog.content as androidx.core.view.inputmethod.a_2? ?: return
                (listener.b as OptionDialog).dismiss()
            }
            // Policy accepted: remember it and continue
            9 -> {
                val frag = target as PolicyNoticeDialogFragment
                val splash = frag.listener as SplashActivity
                // policyDialog may be null, in which case only the flag is stored and navigation
                // runs. The flag is written as true before navigateNext is called.
                splash.policyDialog?.dismiss()
                BillingManager.appInstance.putBoolean2("agree_policy", true)
                splash.navigateNext()
            }
            // OptionDialog: clear the welcome VIP flag, then dismiss
            10 -> {
                val dialog = target as OptionDialog
                // The flag is cleared only when content is set, but the dialog is dismissed either
                // way.
                if (dialog.content != null) {
                    BillingManager.getInstance(BaseApplication.instance).putBoolean2("is_show_wellcome_vip_dialog", false)
                }
                dialog.dismiss()
            }
            11 -> com.applovin.impl.a.a.a_2.e(target as com.applovin.impl.a.a.a_2, view)
            12 -> com.applovin.impl.a.a.b.a.c.a(target as com.applovin.impl.a.a.b.a.c, view)
            13 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            14 -> {
                (target as r_2).a()
                throw NullPointerException()
            }
            // Clear the text field
            15 -> {
                val ctrl = target as ClearTextIconController
                val editText = ctrl.editText
                // Without an edit text, nothing is cleared and refreshState is not called.
                if (editText != null) {
                    editText.text?.clear()
                    ctrl.refreshState()
                }
            }
            16 -> {
                val ctrl = target as DropdownIconController
                ctrl.handleClick()
            }
            // Toggle password visibility, keeping the cursor position
            17 -> {
                val frag = target as PasswordToggleController
                val editPassword = frag.editText ?: return
                // Swapping transformationMethod can move the cursor, so selectionEnd is saved
                // first and restored afterwards. A negative value means no selection and skips the
                // restore.
                val sel = editPassword.selectionEnd
                // A PasswordTransformationMethod means the text is hidden, so clearing it shows
                // the text. Any other method, including null, switches to hidden.
                if (editPassword.transformationMethod is android.text.method.PasswordTransformationMethod) {
                    editPassword.transformationMethod = null
                } else {
                    editPassword.transformationMethod = android.text.method.PasswordTransformationMethod.getInstance()
                }
                if (sel >= 0) {
                    editPassword.setSelection(sel)
                }
                // refreshState runs after the toggle, so the controller sees the new visibility.
                frag.refreshState()
            }
            // OptionDialog: dismiss
            18 -> {
                val dialog = target as OptionDialog
                dialog.dismiss()
            }
            // Report the ad click and open its link
            19 -> {
                val callback = target as AdTemplate
                val listener = callback.listener
                // With no listener, nothing is reported and no link opens. Without an
                // eventListener, the link still opens.
                if (listener != null) {
                    val container = listener as AdContainerView
                    container.eventListener?.onAdClicked()
                    val context = container.context
                    val ad = callback.ad
                    kotlin.jvm.internal.AdTargets.open(context, ad.clickUrl, ad.packageName)
                }
            }
            // Report the ad click and open its link
            20 -> {
                // Same as kind 19.
                val observer = target as AdTemplate
                val listener = observer.listener
                if (listener != null) {
                    val container = listener as AdContainerView
                    container.eventListener?.onAdClicked()
                    val context = container.context
                    val ad = observer.ad
                    kotlin.jvm.internal.AdTargets.open(context, ad.clickUrl, ad.packageName)
                }
            }
            // Notify the trigger's callback
            else -> {
                // Any kind not listed above, including negative values or values past 20, ends up
                // here and needs an ImageFragment target.
                val trigger = target as ImageFragment
                // A fragment with no listener makes the click a no-op.
                trigger.listener?.onAction()
            }
        }
    }
}
