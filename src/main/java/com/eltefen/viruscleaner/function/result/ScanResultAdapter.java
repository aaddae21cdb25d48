/*
 * Shows scan results as a header row, record rows and an optional ad row, built on ListAdAdapter.
 * updateItems builds the row list from incoming objects and submits it. getDataViewType maps each
 * position to a view type: 1 for a header, 3 for an ad, 2 for anything else.
 * createContentViewHolder inflates the layout for that type. Record rows show the icon, package,
 * name, virus name and date, and two buttons get ResultClickListener. The ad-type holder's button
 * gets an AdapterClickListener with code 4.
 */
package com.eltefen.viruscleaner.function.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import action.AdapterClickListener;

import ads.core.RewardData;

import item.AdItem;

import com.garterix.ads.mediation.inhouse.templates.recycler.ListAdAdapter;

import app.callback.ItemDiffCallback2;

import app.wrapped.WrappedItem;

import header.HeaderItem;

import app.model.IconLoader;

import scan.result.view.EmptyViewHolder;
import scan.result.view.IconViewHolder;
import scan.result.view.ResultClickListener;
import result.ScanResultListener;
import scan.result.view.ScanResultViewHolder;

import scan.AppScanRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import connectivity.ConnectivityUtil;

/**
 * 扫描结果列表适配器
 */

public class ScanResultAdapter extends ListAdAdapter<Object, RecyclerView.ViewHolder> {

    public final ArrayList items = new ArrayList<>();

    public boolean selectionEnabled = false;

    public int selectedCount = 0;

    public ArrayList selectedItems = new ArrayList<>();

    public final Context context;

    public final ScanResultListener listener;

    public ScanResultAdapter(ItemDiffCallback2 diffCallback, Context context, ScanResultListener listener) {
        super(diffCallback);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getDataViewType(int position) {
        // Scans the differ's list for the WrappedItem whose stored position equals the requested
        // one, a linear search on every call.
        List currentList = this.differ.getCurrentList();
        // 查找当前位置对应的数据项
        Object entry = null;
        Iterator iterator = currentList.iterator();
        while (iterator.hasNext()) {
            WrappedItem item = (WrappedItem) iterator.next();
            if (item.position == position) {
                entry = item.data;
                break;
            }
        }
        // If no wrapper matches, entry stays null, fails both checks and the row becomes type 2.
        if (entry instanceof HeaderItem)
            return 1;
        else if (entry instanceof AdItem)
            return 3;
        return 2;
    }

    @Override
    public final RewardData createAdFactory() {
        return new RewardData("YOUR_RESULT_AD_UNIT_ID", 45, 5);
    }

    @Override
    public final ArrayList getAdSlots() {
        return ConnectivityUtil.buildAdSlots(context, 3, 2131558672, 2131558666, 0);
    }

    @Override
    public final void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ScanResultViewHolder) {
            ScanResultViewHolder viewHolder = (ScanResultViewHolder) holder;
            // The index is used directly in items, so the entry at that position must be a record,
            // not the HeaderItem or AdItem.
            AppScanRecord record = (AppScanRecord) this.items.get(position);
            if (IconLoader.instance == null) {
                IconLoader.instance = new IconLoader();
            }
            IconLoader iconLoader = IconLoader.instance;
            iconLoader.load(viewHolder.icon, record.packageName);
            viewHolder.packageText.setText(record.packageName);
            viewHolder.nameText.setText(record.appName);
            viewHolder.descriptionText.setText(record.virusName);
            // Reads the timestamp as epoch milliseconds and formats it as day-month-year in the
            // default time zone; Locale.ENGLISH fixes the digits whatever the device locale is.
            String date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date(record.timestamp));
            viewHolder.dateText.setText(date);
            View root = viewHolder.root;
            // Both buttons share the holder and record and differ only in action code, 0 or 1.
            root.findViewById(2131362731).setOnClickListener(new ResultClickListener(viewHolder, record, 0));
            root.findViewById(2131362735).setOnClickListener(new ResultClickListener(viewHolder, record, 1));
        } else if (holder instanceof IconViewHolder) {
            ((IconViewHolder) holder).button.setOnClickListener(new AdapterClickListener(this, 4));
        }
    }

    @Override
    public final void bindDataItem(RecyclerView.ViewHolder holder, int position) {
        bindContentViewHolder(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any view type other than 1, 2 or 3 returns null.
        switch (viewType) {
            default:
                return null;
            // Type 3, the ad row from getDataViewType, uses IconViewHolder, whose button is wired
            // in bindContentViewHolder.
            case 3:
                view = LayoutInflater.from(context)
                        .inflate(2131558480, parent, false);
                return new IconViewHolder(view);
            case 2:
                view = LayoutInflater.from(context)
                        .inflate(2131558707, parent, false);
                return new ScanResultViewHolder(this, view);
            // Type 1, the header row, uses a holder that bindContentViewHolder never binds.
            case 1:
                view = LayoutInflater.from(context)
                        .inflate(2131558706, parent, false);
                return new EmptyViewHolder(view);
        }
    }

    /**
     * Returns without changes unless the input contains at least one AppScanRecord, so an empty
     * list leaves the previous rows in place. The filtered list decides whether to proceed, and
     * only its records are added after the header.
     */
    public final void updateItems(ArrayList list) {
        // Keeps only AppScanRecord entries, in input order, and drops headers, ads and any other
        // objects.
        ArrayList updateItems = new ArrayList<>();
        for (Object object : list) {
            if (object instanceof AppScanRecord) {
                updateItems.add((AppScanRecord) object);
            }
        }
        if (updateItems.isEmpty())
            return;
        // items is rebuilt in place each time rather than replaced, with the header always at
        // index 0.
        items.clear();
        items.add(new HeaderItem());
        items.addAll(updateItems);
        if (ConnectivityUtil.shouldShowAds()) {
            // Index 2 places the ad after the header and the first record. For example,
            // three records give header, r1, ad, r2, r3. At least two entries exist here because a
            // record was found.
            items.add(2, new AdItem());
        }
        // The same items instance is submitted on every update.
        submitList(items);
    }
}
