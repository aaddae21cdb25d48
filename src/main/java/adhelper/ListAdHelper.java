package adhelper;

import ad.mediation.loader.NativeAdListener2;

import ads.AdCallback;
import ads.core.RewardData;

import adinstance.ViewFactory;

import app.adlist.ListHelper;

import com.eltefen.viruscleaner.BaseApplication;
import com.garterix.ads.mediation.inhouse.templates.recycler.ListAdAdapter;

import connectivity.ConnectivityUtil;

import items.AdSlot;

import java.util.ArrayList;
import java.util.List;

import v4.AdError2;

/**
 * The native ads of one list adapter: its ad unit (the message of adUnit), its slots, the submitted
 * items and the view factory of the loaded ad, once there is one.
 */
public final class ListAdHelper implements AdHelper, ListHelper, AdCallback {
    public final ListAdAdapter adapter;
    public final RewardData adUnit;
    public final ArrayList<AdSlot> adSlots = new ArrayList<>();
    public List items;
    public List currentList;
    public boolean adsEnabled;
    public ViewFactory viewFactory;
    public boolean pendingReload;

    public ListAdHelper(ListAdAdapter adapter, RewardData adUnit) {
        this.adapter = adapter;
        this.adUnit = adUnit;
    }

    /**
     * Asks once, where ads show in lists, for the native ad of the ad unit through the mediation;
     * until it comes the slots show their cover.
     */
    @Override
    public final void refresh() {
        if (adsEnabled || !ConnectivityUtil.shouldShowAds()) {
            return;
        }
        adsEnabled = true;
        NativeAdListener2.load(BaseApplication.instance, adUnit.message, null, this);
    }

    /** The loaded ad goes into the list's ad slots. */
    @Override
    public final void onAdLoaded(Object ad) {
        viewFactory = (ViewFactory) ad;
        adapter.submitList(items);
    }

    @Override
    public final void onAdFailed(AdError2 error) {
    }

    @Override
    public final void onListChanged(List list) {
        currentList = list;
    }
}
