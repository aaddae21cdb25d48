/*
 * A RecyclerView adapter that places native ad rows among content rows. submitList builds
 * WrappedItem rows from the list and the helper's ad slots, then gives them to an AsyncListDiffer.
 * The differ diffs on a background executor and reports the changes to this adapter. Ad rows use
 * their slot's layout id as the view type, and onCreateViewHolder maps that type back to an ad
 * holder. Lifecycle callbacks toggle resumed and refresh the helper.
 */
package com.garterix.ads.mediation.inhouse.templates.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.viruscleaner.R;

import nativead.NativeViewHolder;

import app.diff.ListChangeForwarder;

import adhelper.AdHelper;
import adhelper.ListAdHelper;

import app.diff.WrappedItemDiffCallback;

import ads.core.RewardData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import adinstance.ViewFactory;

import settings.AdSettings;

import holders.AdViewHolder;

import items.AdSlot;
import app.wrapped.WrappedItem;

/**
 * Shows content items mixed with ad rows. Each row is a WrappedItem: ad rows carry an adSlot and use
 * its layout id as their view type, while content rows keep their index in the submitted list.
 */
public abstract class ListAdAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver
{
    /**
     * Created lazily by getHelper. Always read it through getHelper, because this field stays null
     * until the first call.
     */
    public ListAdHelper helper;
    /**
     * Holds the rows last applied by the diff. Positions and counts come from here, not from the
     * list most recently submitted.
     */
    public final AsyncListDiffer<WrappedItem> differ;
    public boolean resumed = false;

    /**
     * WrappedItemDiffCallback lets the subclass's item comparison apply to wrapped rows.
     * AdapterListUpdateCallback sends inserts, removals, moves and changes to this adapter.
     */
    public ListAdAdapter(DiffUtil.ItemCallback<T> itemCallback)
    {
        ListChangeForwarder outsideListener = new ListChangeForwarder(this);
        DiffUtil.ItemCallback<WrappedItem> callback = new WrappedItemDiffCallback(itemCallback);
        ListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        differ = new AsyncListDiffer(updateCallback, (AsyncDifferConfig<WrappedItem>) new AsyncDifferConfig.Builder(callback).build());
        differ.addListListener(outsideListener);
    }

    /**
     * Read only when submitList receives a different list instance. The first slot sets where the
     * first ad goes, and each later slot takes over after an ad row.
     */
    public abstract ArrayList getAdSlots();

    public abstract RewardData createAdFactory();

    public abstract void bindContentViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Called for every view type that matches no ad slot layout id, so content view types must
     * differ from those ids.
     */
    public abstract RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType);

    /**
     * The first call creates the helper with this adapter and a factory from createAdFactory;
     * later calls return that same helper.
     */
    public final AdHelper getHelper() {
        if (helper == null) {
            helper = new ListAdHelper(this, createAdFactory());
        }
        return helper;
    }
    
    public final WrappedItem getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    /**
     * Receives the item's index in the submitted list. By default every content row shares view
     * type 0.
     */
    public int getDataViewType(int position) {
        return 0;
    }

    /**
     * Used by partial binds that carry payloads; by default it performs a full content bind.
     */
    public void bindDataItem(RecyclerView.ViewHolder holder, int position) {
        bindContentViewHolder(holder, position);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int position) {
        // An ad row returns its slot's layout id, which onCreateViewHolder later inflates
        // directly.
        WrappedItem item = getItem(position);
        if (item.key != null) {
            return item.key.layoutId;
        }
        return getDataViewType(getItem(position).position);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WrappedItem item = getItem(position);
        if (item.key != null) {
            if (holder instanceof AdViewHolder) {
                AdViewHolder adHolder = (AdViewHolder) holder;
                // A recycled holder may still contain the previous ad view, so the container is
                // emptied first.
                adHolder.container.removeAllViews();
                AdSlot ad = item.key;
                if (ad != null) {
                    NativeViewHolder nativeHolder = ad.viewHolder;
                    // The slot's root view must contain both ids, because the lookups are used
                    // without a null check.
                    View adCover = ((View) nativeHolder.rootView).findViewById(R.id.unlock_button_layout);
                    View admobParent = ((View) nativeHolder.rootView).findViewById(R.id.admob_parent);
                    View contentView;
                    ViewFactory nativeAdView = item.content;
                    // With a view factory the cover is hidden and the ad view is built from the
                    // slot's holder. Without one, the unlock cover shows and admob_parent stays
                    // INVISIBLE, so it still takes up space.
                    if (nativeAdView != null) {
                        adCover.setVisibility(View.GONE);
                        admobParent.setVisibility(View.VISIBLE);
                        contentView = nativeAdView.createView(nativeHolder);
                    } else {
                        adCover.setVisibility(View.VISIBLE);
                        admobParent.setVisibility(View.INVISIBLE);
                        contentView = (View) nativeHolder.rootView;
                    }
                    // Every copy of a slot shares one NativeViewHolder, so the same root view can
                    // be attached to another row. A View may have only one parent, and addView
                    // throws IllegalStateException if it is still attached.
                    if (contentView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    adHolder.container.addView(contentView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    adHolder.container.setVisibility(View.VISIBLE);
                } else {
                    adHolder.container.setVisibility(View.GONE);
                }
            }
        } else {
            // Passes the index in the submitted list, not the adapter position that includes ad
            // rows.
            bindContentViewHolder(holder, getItem(position).position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type equal to an ad slot's layout id gets an ad holder
        boolean isAdViewType = false;
        // Checks the view type against the helper's current slots, one by one.
        Iterator iterator = ((ListAdHelper) getHelper()).adSlots.iterator();
        while (iterator.hasNext()) {
            if (((AdSlot) iterator.next()).layoutId == viewType) {
                isAdViewType = true;
                break;
            }
        }
        if (isAdViewType) {
            // The view type is inflated as a layout id and its root must be a ViewGroup.
            // attachToRoot is false because RecyclerView attaches the view itself.
            return new AdViewHolder(
                    (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }
        return createContentViewHolder(parent, viewType);
    }

    /**
     * These annotated methods run only once the adapter is added as an observer to a Lifecycle,
     * and nothing in this class adds it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy()
    {
        // Only makes sure the helper has been created.
        getHelper();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause()
    {
        resumed = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume()
    {
        // Sets resumed before refreshing the helper, then clears pendingReload after the refresh.
        resumed = true;
        ((ListAdHelper) getHelper()).refresh();
        ((ListAdHelper) getHelper()).pendingReload = false;
    }

    /**
     * The list is never diffed as given; ad rows are inserted first.
     */
    public final void submitList(List<T> list) {
        dispatchAdUpdates(list);
    }

    private void dispatchAdUpdates(@Nullable List<T> commitCallback) {
        ListAdHelper adHelper = (ListAdHelper) getHelper();
        List previousList = adHelper.items;
        ArrayList<AdSlot> adSlots = adHelper.adSlots;
        // Compares references. Resubmitting the same instance keeps the slots, while a new
        // instance, even one with equal contents, reloads them. The slot list is refilled in
        // place, so onCreateViewHolder keeps seeing the same list object.
        if (commitCallback != previousList) {
            ArrayList<AdSlot> newAdSlots = adHelper.adapter.getAdSlots();
            adSlots.clear();
            adSlots.addAll(newAdSlots);
        }
        adHelper.items = commitCallback;
        adHelper.refresh();
        // Ads are interleaved only if the helper has ads enabled or a view factory, the list is
        // not empty, and AdSettings.instance exists and is enabled. Otherwise content is copied as
        // plain rows.
        boolean canInterlaceNativeAds = adHelper.adsEnabled || adHelper.viewFactory != null;
        AdSettings settings = AdSettings.instance;
        if (canInterlaceNativeAds && adHelper.items != null && adHelper.items.size() > 0 && settings != null && settings.enabled) {
            canInterlaceNativeAds = true;
        } else {
            canInterlaceNativeAds = false;
        }

        ArrayList<WrappedItem> originList = new ArrayList<>();
        if (canInterlaceNativeAds) {
            if (commitCallback != null && commitCallback.size() != 0) {
                int currentAdsCount = 0;

                int dataIndex = 0;

                AdSlot adSlot = null;
                // Slots are taken from a copy so the helper's slot list is not emptied.
                ArrayList<AdSlot> fillAdSlots = new ArrayList<>(adSlots);
                if (fillAdSlots.size() > 0) {
                    adSlot = fillAdSlots.remove(0);
                    dataIndex = adSlot.startPosition;
                    // A start beyond the end is clamped to the list size. For example, with 3
                    // items and startPosition 5, one ad goes after all 3 items.
                    if (commitCallback.size() < dataIndex) {
                        dataIndex = commitCallback.size();
                    }
                }
                // Runs size+1 times so an ad can follow the last item, while the check below stops
                // a content read past the end.
                for (int position = 0; position <= commitCallback.size(); position++) {
                    if (adSlot != null && dataIndex == position) {
                        currentAdsCount++;
                        AdSlot original = new AdSlot(adSlot.layoutId, adSlot.startPosition, adSlot.viewHolder, adSlot.interval);
                        // Ad ids count 1, 2, 3… in row order and restart with each submission.
                        original.id = currentAdsCount;
                        originList.add(new WrappedItem(original, adHelper.viewFactory));

                        // The next ad position is measured from the current position using the
                        // current slot's interval. With 10 items, start 2 and interval 3, ads come
                        // before items 2, 5 and 8. An interval of 0 or less never matches a later
                        // position, so only one ad appears.
                        dataIndex = adSlot.interval + position;
                        // Once the slots run out, the last one keeps repeating
                        if (fillAdSlots.size() > 0) {
                            adSlot = fillAdSlots.remove(0);
                        }
                    }
                    // Added after the ad at the same position, so the ad sits before the item with
                    // that index.
                    if (position < commitCallback.size()) {
                        originList.add(new WrappedItem(position, commitCallback.get(position)));
                    }
                }
            }
        } else {
            if (commitCallback != null && commitCallback.size() != 0) {
                for (int dataIndex = 0; dataIndex < commitCallback.size(); dataIndex++) {
                    originList.add(new WrappedItem(dataIndex, commitCallback.get(dataIndex)));
                }
            }
        }
        // Applied asynchronously, so getItemCount and getItem change only after the diff is
        // posted.
        differ.submitList(originList);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i, @NonNull List<Object> payloads) {
        // With payloads, only content rows are rebound through bindDataItem, and ad rows keep
        // their current views. The payloads themselves are not passed on.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, i);
        } else {
            if (getItem(i).key == null) {
                bindDataItem(holder, getItem(i).position);
            }
        }
    }
}
