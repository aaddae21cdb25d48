/*
 * Lists the apps a scan found and removes them through the system uninstall screen. setupContent
 * reads the VIRUSS_LIST extra; a missing or empty list sends the user to SafetyActivity, otherwise
 * the list feeds ScanResultAdapter. uninstallApp remembers the record in selectedApp and requests
 * code 10, and onActivityResult removes that record on success or ends batch mode otherwise. The
 * remove-all button queues every app record in the adapter. onAppUninstalled then advances
 * selectedCount and starts the next uninstall until the queue runs out. The adapter's
 * selectionEnabled, selectedCount and selectedItems hold the batch state shared by these methods.
 */
package com.eltefen.viruscleaner.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appopen.AppOpenAdManager;

import app.callback.ActivityObserver;
import app.callback.BaseActivity;
import app.callback.ItemDiffCallback2;
import app.callback.ScanScrollListener;

import com.eltefen.viruscleaner.function.result.ScanResultAdapter;

import connectivity.ConnectivityUtil;

import item.AdItem;

import java.util.ArrayList;

import scan.AppScanRecord;

import result.ScanResultListener;

import settings.ScanConfig;

import utils.DensityUtils;

public class ScanResultActivity extends BaseActivity implements ScanResultListener, View.OnClickListener {
    public ScanResultAdapter adapter;
    public TextView headerText;
    public TextView countText;
    public RecyclerView resultList;
    public View emptyView;
    public View bottomLayout;
    public ArrayList virusList;
    /**
     * The record whose uninstall was last requested. A failed or cancelled request clears it,
     * while a success leaves it until the next request overwrites it.
     */
    public AppScanRecord selectedApp;
    public boolean hasPendingUninstall = false;
    public int itemOffset;
    public int[] iconSizes;
    public int[] badgeSizes;
    public int[] marginSizes;

    @Override
    public final int layoutResId() {
        return 2131558436;
    }

    @Override
    public final void setupViews() {
        this.resultList = this.findViewById(2131362724);
        this.emptyView = this.findViewById(2131362728);
        this.headerText = this.findViewById(2131362727);
        this.countText = this.findViewById(2131362726);
        this.bottomLayout = this.findViewById(2131361861);
        this.setClickListeners(this, 2131362723, 2131362725);
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        Intent intent = this.getIntent();
        if (intent != null) {
            // getParcelableArrayListExtra returns null when the extra is absent, and the branch
            // below handles that case.
            this.virusList = intent.getParcelableArrayListExtra("VIRUSS_LIST");
        }

        ArrayList data = this.virusList;
        if (data != null && !data.isEmpty()) {
            // Both singletons may be absent, so each is null-checked before its switch takes the
            // current connection state.
            boolean connected = ConnectivityUtil.isConnected();
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.instance;
            if (appOpenAdManager != null) {
                appOpenAdManager.appOpenEnabled = connected;
            }

            boolean connected1 = ConnectivityUtil.isConnected();
            ScanConfig scanConfig = ScanConfig.instance;
            if (scanConfig != null) {
                scanConfig.adsEnabled = connected1;
            }
            ConnectivityUtil.connectionLiveData.observe(this, new ActivityObserver(this, 3));
            this.itemOffset = this.getResources().getDimensionPixelOffset(2131166071);
            this.iconSizes = new int[]{DensityUtils.dpToPx(64.0F), DensityUtils.dpToPx(6.0F)};
            this.badgeSizes = new int[]{DensityUtils.dpToPx(38.0F), DensityUtils.dpToPx(18.0F)};
            this.marginSizes = new int[]{DensityUtils.dpToPx(16.0F), DensityUtils.dpToPx(14.0F)};
            // The layout manager must be set before setupAdapter, because it is read back
            // afterwards for the scroll listener.
            this.resultList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            this.setupAdapter();
            LinearLayoutManager layoutManager = (LinearLayoutManager) this.resultList.getLayoutManager();
            this.resultList.addOnScrollListener(new ScanScrollListener(this, layoutManager));
            this.updateCountText();
            this.adapter.updateItems(this.virusList);
        } else {
            // A missing list is replaced by an empty one so the count can be formatted (0) before
            // moving on to SafetyActivity.
            if (this.virusList == null) {
                this.virusList = new ArrayList();
            }
            this.updateCountText();
            this.startActivity(new Intent(this, SafetyActivity.class));
            this.finish();
        }

        DensityUtils.applySystemInsets(this, this.bottomLayout);
    }

    public final void uninstallApp(AppScanRecord app) {
        this.selectedApp = app;
        // For example, the package name com.example.app gives the URI package:com.example.app.
        // RETURN_RESULT asks the uninstaller to report back, so onActivityResult receives the
        // outcome for code 10.
        Uri packageUri = Uri.parse("package:" + app.packageName);
        Intent uninstallIntent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
        uninstallIntent.setData(packageUri);
        uninstallIntent.putExtra("android.intent.extra.RETURN_RESULT", true);
        this.startActivityForResult(uninstallIntent, 10);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK with a remembered record, the record is removed, the count is updated and
        // the method returns early. Any other outcome for code 10, such as a cancel, a failure or
        // no record, resets the adapter's batch state and clears selectedApp.
        if (10 == requestCode) {
            if (resultCode == RESULT_OK) {
                if (this.selectedApp != null) {
                    AppScanRecord selection = this.selectedApp;
                    this.onAppUninstalled(selection);
                    this.updateCountText();
                    return;
                }
            }
            ScanResultAdapter adapter = this.adapter;
            if (adapter.selectionEnabled) {
                adapter.selectionEnabled = false;
                adapter.selectedCount = 0;
                adapter.selectedItems = new ArrayList();
            }

            this.selectedApp = null;
        }
    }

    public final void updateCountText() {
        // The count is formatted from virusList's size, so virusList must already be non-null when
        // this runs.
        String countText = this.getString(2131952080, Integer.valueOf(this.virusList.size()));
        this.countText.setText(countText);
    }


    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case 2131362723:
                this.finish();
                break;
            case 2131362725:
                ScanResultAdapter adapter = this.adapter;
                // Batch mode starts by collecting every AppScanRecord, with ad items skipped, and
                // selectedCount is reset to 0 so the queue starts at its first record.
                adapter.selectionEnabled = true;
                adapter.selectedCount = 0;
                ArrayList records = new ArrayList();
                for (Object item : adapter.items) {
                    if (!(item instanceof AdItem) && item instanceof AppScanRecord) {
                        records.add(item);
                    }
                }
                adapter.selectedItems = records;
                AppScanRecord first = (AppScanRecord) records.get(adapter.selectedCount);
                ((ScanResultActivity) adapter.listener).uninstallApp(first);
                break;
            default:
                break;
        }

    }

    public final void setupAdapter() {
        // The adapter is registered as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        this.adapter = new ScanResultAdapter(new ItemDiffCallback2(), this, this);
        this.adapter.updateItems(this.virusList);
        ScanResultAdapter observer = this.adapter;
        this.getLifecycle().addObserver(observer);
        this.resultList.setAdapter(this.adapter);
    }

    public final void onAppUninstalled(AppScanRecord record) {
        if (this.virusList.contains(record)) {
            this.virusList.remove(record);
        }

        ScanResultAdapter adapter = this.adapter;
        ArrayList items = adapter.items;
        // The record is also removed from the adapter's own list, and the remaining app records,
        // without ad items, are copied into a fresh list.
        items.remove(record);
        ArrayList records = new ArrayList();
        for (Object item : items) {
            if (!(item instanceof AdItem) && item instanceof AppScanRecord) {
                records.add(item);
            }
        }

        boolean empty = records.isEmpty();
        ScanResultListener listener = adapter.listener;
        // When no app record remains, the screen switches to SafetyActivity and finishes; the code
        // below still runs on the finishing activity.
        if (empty) {
            ScanResultActivity activity = (ScanResultActivity) listener;
            activity.updateCountText();
            activity.startActivity(new Intent(activity, SafetyActivity.class));
            activity.finish();
        }

        adapter.updateItems(records);
        this.updateCountText();
        // While a batch uninstall is running, continue with the next selected app
        if (adapter.selectionEnabled) {
            // The counter is incremented before the comparison. For example, with 3 queued, the
            // first removal makes selectedCount 1 and index 1 is uninstalled next; after the third
            // removal it reaches 3 and batch mode ends.
            if (++adapter.selectedCount < adapter.selectedItems.size()) {
                AppScanRecord next = (AppScanRecord) adapter.selectedItems.get(adapter.selectedCount);
                ((ScanResultActivity) listener).uninstallApp(next);
            } else {
                adapter.selectionEnabled = false;
            }
        }
    }
}
