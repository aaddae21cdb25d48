/*
 * Shows a list of content items in a RecyclerView using three row layouts chosen by the item's
 * class. getItemViewType maps each item to a type constant, onCreateViewHolder turns that constant
 * into a holder, and onBindViewHolder fills the holder from the item's result. The click handler
 * given to the constructor is handed to every holder it creates. Banner rows can also host a
 * nested horizontal list of screenshots.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.TaskDispatcher as ContentClickHandler
import app.holders.BannerHolder
import app.holders.CompactHolder
import app.holders.DetailHolder
import app.items.BannerItem
import app.items.ContentItem
import app.images.ImageItem as ScreenshotItem
import app.items.VideoItem
import app.holders.BaseViewHolder as ViewBinder
import app.recycler.NestedListAdapter as ScreenshotAdapter
import clicks.AdClickHandler as ItemClickListener
import com.applovin.exoplayer2.a.j_2
import com.google.gson.internal.bind.ViewHelpers

/**
 * List diffing is done by ContentDiffCallback, so callers update the rows with submitList rather
 * than by changing a list in place.
 */
class ContentAdapter(listener: ContentClickHandler) :
    ListAdapter<ContentItem, RecyclerView.ViewHolder>(ContentDiffCallback(0)) {

    val listener: ItemClickListener = listener

    /**
     * The names do not line up with the holders: VideoItem gets TYPE_VIDEO, which builds a
     * DetailHolder, and any item that is neither BannerItem nor VideoItem gets TYPE_DETAIL, which
     * builds a CompactHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BannerItem -> TYPE_BANNER
            is VideoItem -> TYPE_VIDEO
            else -> TYPE_DETAIL
        }
    }

    /**
     * Only the three constants from getItemViewType reach this method; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listener = listener
        return when (viewType) {
            TYPE_BANNER -> {
                // Inflating with attachToRoot false lets the RecyclerView attach the row itself
                // later.
                val view = LayoutInflater.from(parent.context).inflate(2131558537, parent, false)
                BannerHolder(view, listener)
            }
            TYPE_DETAIL -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558538, parent, false)
                CompactHolder(view, listener)
            }
            TYPE_VIDEO -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558536, parent, false)
                DetailHolder(view, listener)
            }
            else -> throw IllegalArgumentException("Not Support ViewType")
        }
    }

    /**
     * The branch is chosen by holder class, so it must agree with the mapping in
     * onCreateViewHolder; every branch reads the same fields from the item's result.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val result = item.result

        when (holder) {
            is BannerHolder -> {
                holder.item = result
                ViewHelpers.loadIcon(holder.iconView, result.iconUrl)
                ViewBinder.setText(holder.titleView, result.title)
                ViewBinder.setText(holder.downloadsView, kotlin.jvm.internal.AdTargets.shortCount(result.installCount))
                ViewBinder.setText(holder.descriptionView, result.description)
                ViewBinder.setText(holder.actionView, result.callToAction)
                // The rating view may be absent from a layout, in which case the rating is
                // skipped.
                holder.ratingView?.setRatePoint(result.ratePoint)
                val videoUrl = result.videoUrl
                // A non-empty video URL wins: the video is loaded into the media view and the
                // screenshot list is hidden, even when screenshot URLs exist.
                if (videoUrl.isNotEmpty()) {
                    ViewHelpers.loadBanner(holder.mediaView, videoUrl)
                    holder.screenshotList?.visibility = View.GONE
                } else {
                    // Without a video the screenshots are shown in a horizontal list.
                    val screenshotList = holder.screenshotList
                    // Layouts without a screenshot list get neither the video nor the screenshots
                    // on this path.
                    if (screenshotList != null) {
                        // A new nested adapter is built on every bind and stored on the holder, so
                        // a recycled holder drops the adapter from its previous item.
                        val screenshotAdapter = ScreenshotAdapter(j_2(2, holder, result))
                        holder.screenshotAdapter = screenshotAdapter
                        val screenshots = result.imageUrls
                        val items = if (screenshots.isEmpty()) {
                            emptyList()
                        } else {
                            // Each image URL entry must be a String; any other element makes the
                            // cast throw a ClassCastException during binding.
                            screenshots.map { ScreenshotItem(it as String) }
                        }
                        screenshotAdapter.submitList(items)
                        // A new horizontal layout manager is attached on each bind, so the list
                        // always scrolls sideways, whatever earlier binds set.
                        screenshotList.layoutManager =
                            LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
                        screenshotList.adapter = holder.screenshotAdapter
                        screenshotList.visibility = View.VISIBLE
                    }
                }
            }
            is CompactHolder -> {
                holder.item = result
                ViewHelpers.loadIcon(holder.iconView, result.iconUrl)
                ViewBinder.setText(holder.titleView, result.title)
                ViewBinder.setText(holder.downloadsView, kotlin.jvm.internal.AdTargets.shortCount(result.installCount))
                ViewBinder.setText(holder.actionView, result.callToAction)
                holder.ratingView?.setRatePoint(result.ratePoint)
            }
            else -> {
                // Any holder that is neither BannerHolder nor CompactHolder is taken as a
                // DetailHolder; another holder class would throw a ClassCastException here.
                val detailHolder = holder as DetailHolder
                detailHolder.item = result
                ViewHelpers.loadIcon(detailHolder.iconView, result.iconUrl)
                ViewBinder.setText(detailHolder.titleView, result.title)
                ViewBinder.setText(detailHolder.downloadsView, kotlin.jvm.internal.AdTargets.shortCount(result.installCount))
                ViewBinder.setText(detailHolder.descriptionView, result.description)
                ViewBinder.setText(detailHolder.actionView, result.callToAction)
                detailHolder.ratingView?.setRatePoint(result.ratePoint)
            }
        }
    }

    private companion object {
        /**
         * The three values only need to be distinct from each other, since they are used solely as
         * view type keys inside this adapter.
         */
        private const val TYPE_BANNER = 1001
        private const val TYPE_DETAIL = 1002
        private const val TYPE_VIDEO = 1003
    }
}
