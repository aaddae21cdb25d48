package adhelper;

import ads.core.RewardData;

import adinstance.ViewFactory;

import app.adlist.ListHelper;

import com.garterix.ads.mediation.inhouse.templates.recycler.ListAdAdapter;

import items.AdSlot;

import java.util.ArrayList;
import java.util.List;

/**
 * The native ads of one list adapter: its ad unit (the message of adUnit), its slots, the submitted
 * items and the view factory of the loaded ad, once there is one.
 */
public final class ListAdHelper implements AdHelper, ListHelper {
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
     * Nothing loads a native ad for a list yet, so viewFactory stays as it was set.
     */
    @Override
    public final void refresh() {
    }

    @Override
    public final void onListChanged(List list) {
        currentList = list;
    }
}
