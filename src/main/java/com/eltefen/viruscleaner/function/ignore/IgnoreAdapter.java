/*
 * Binds AppScanRecord rows for the ignore screen inside a ListAdAdapter, which mixes content rows
 * with ad slots. The ad hooks return a RewardData and the slot list from ConnectivityUtil, which
 * also receives the mode. Content rows are inflated into IgnoreViewHolder and bound by position
 * from the adapter's own items list. Binding loads the package icon through the shared IconLoader
 * and fills a missing app name from PackageManager. It then attaches an ItemClickListener to the
 * row's action button.
 */
package com.eltefen.viruscleaner.function.ignore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ads.core.RewardData;

import click.ItemClickListener;

import com.garterix.ads.mediation.inhouse.templates.recycler.ListAdAdapter;

import app.callback.ItemDiffCallback;

import ignore.IgnoreViewHolder;

import app.model.IconLoader;

import listeners.IgnoreItemListener;

import scan.AppScanRecord;

import java.util.ArrayList;

import connectivity.ConnectivityUtil;

/**
 * 忽略列表适配器
 */

public class IgnoreAdapter extends ListAdAdapter<AppScanRecord, RecyclerView.ViewHolder> {
    /**
     * bindContentViewHolder reads this list by position and casts each entry to AppScanRecord, so
     * every index that gets bound must hold one.
     */
    public final ArrayList items = new ArrayList<>();

    public final Context context;

    public final IgnoreItemListener mListener;

    /**
     * Used only as the last argument of buildAdSlots.
     */
    public final int mode;

    public IgnoreAdapter(ItemDiffCallback diffCallback, Context context, IgnoreItemListener listener, int mode) {
        super(diffCallback);
        this.context = context;
        this.mListener = listener;
        this.mode = mode;
    }
    @Override
    public final RewardData createAdFactory() {
        return new RewardData("YOUR_IGNORE_AD_UNIT_ID", 45, 5);
    }

    @Override
    public final ArrayList getAdSlots() {
        return ConnectivityUtil.buildAdSlots(context, 1, 2131558688, 2131558671, mode);
    }

    @Override
    public final void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast runs before the holder type check, so it also applies to holders that are not
        // IgnoreViewHolder.
        AppScanRecord item = (AppScanRecord) items.get(position);
        if (holder instanceof IgnoreViewHolder) {
            IgnoreViewHolder viewHolder = (IgnoreViewHolder) holder;
            // Creates the shared IconLoader on first use; every later bind in both adapters reuses
            // the same instance.
            if (IconLoader.instance == null) {
                IconLoader.instance = new IconLoader();
            }
            IconLoader iconLoader = IconLoader.instance;
            iconLoader.load(viewHolder.icon, item.packageName);
            // 应用名为空时，从系统读取应用标签
            if (TextUtils.isEmpty(item.appName)) {
                // Takes the context from the adapter that owns the holder.
                Context holderContext = viewHolder.adapter.context;
                PackageManager packageManager = holderContext.getPackageManager();
                ApplicationInfo info = null;
                try {
                    // Flag 0 requests no extra metadata; if the package is not installed, the
                    // caught exception leaves info null.
                    info = packageManager.getApplicationInfo(item.packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {}
                // The label, or "Unknown", is stored back in the record, so later binds of that
                // record skip the PackageManager lookup.
                item.appName = info != null ? packageManager.getApplicationLabel(info).toString() : "Unknown";
            }
            viewHolder.nameText.setText(item.appName);
            // The listener receives action code 1 together with the holder and the record.
            viewHolder.actionButton.setOnClickListener(new ItemClickListener(1, viewHolder, item));
        }
    }

    @Override
    public final void bindDataItem(RecyclerView.ViewHolder holder, int position) {
        // Data rows go through the same binding as content rows.
        bindContentViewHolder(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(2131558516, parent, false);
        return new IgnoreViewHolder(this, view);
    }
}
