/*
 * Implements many callback and factory interfaces in one class. The id fixed at construction
 * chooses each method's behaviour through switch statements, and the same id can mean different
 * things in different methods. For example, id 4 selects the replacing path in dispatchResult but
 * DefaultExecutor in create. Several methods ignore id and always delegate the same way. The
 * billing paths read static BillingManager fields, so billingClient must be set before
 * onPurchaseStatus runs with false.
 */
package com.fenreria.sdk;

import android.net.Uri;
import android.os.Bundle;

import com.eltefen.viruscleaner.activities.MainActivity;
import com.applovin.exoplayer2.e.i.ac_2;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.ads2.AdSessionHolder;
import billing.BillingDependency;
import app.billing2.BillingManager;
import billing.BillingProvider;
import app.components.NativeViewHolder;
import connectivity.ConnectivityUtil;
import consent.ConsentListener;
import consent.CounterListener;
import executor.DefaultExecutor;
import app.functional.ThrowingFunction;
import app.functional.ValueConsumer;
import app.relay.Factory;
import relay.RelayExecutor;
import result.ResultListener;
import store.QueryParams;
import store.StateListener;
import billingclient.BillingClientImpl;
import app.model2.TaggedValue;
import app.model2.BillingResult;
import stream.EmptySource;

public final class MultiCallback implements ThrowingFunction, ValueConsumer, ResultListener, StateListener, ConsentListener, CounterListener, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g.e.g_2.a_2, Factory {
    /**
     * Selector read by the switch in each id-dependent method; values with no case fall to that
     * method's default branch.
     */
    public final int id;

    public MultiCallback(int id) {
        this.id = id;
    }

    /**
     * Every case makes the identical call, so the result does not depend on id.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (this.id) {
            case 15:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
            case 16:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
            case 17:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
            case 18:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
            case 19:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
            case 21:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
            case 22:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
            case 23:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
            case 24:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
            case 25:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
            case 26:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
            case 27:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
            case 28:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.c0_2.a(this, uri, map);
        }
    }

    /**
     * Ids 1 and 2 discard the value, a Void or a Throwable. Ids 11 and 12 call hI and hG on it,
     * and every other id calls hH.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 1: {
                Void unused = (Void) obj;
                return;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 11:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).hI();
                return;
            case 12:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).hG();
                return;
            default:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).hH();
                return;
        }
    }

    /**
     * Replaces any Throwable with the shared EmptySource.INSTANCE rather than rethrowing it,
     * whatever the id.
     */
    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        int counter = ResourceDownloader.requestCounter;
        return EmptySource.INSTANCE;
    }

    @Override
    public final void onConsentChanged(boolean enabled) {
        ConnectivityUtil.setConsent(enabled);
    }

    /**
     * Ignores id. Without a purchase it starts a subs purchase query through
     * BillingManager.billingClient with a fresh callback of id 7. With a purchase it sets consent
     * to false instead.
     */
    @Override
    public final void onPurchaseStatus(boolean purchased) {
        if (!purchased) {
            // Query the subscription purchases
            MultiCallback multiCallback = new MultiCallback(7);
            // BillingManager.billingClient must already be set, or this call fails.
            BillingClientImpl client = BillingManager.billingClient;
            // The TaggedValue carrying "subs" is wrapped in QueryParams to name the purchase type
            // being queried.
            TaggedValue builder = new TaggedValue(1);
            builder.value = "subs";
            client.queryPurchases(new QueryParams(builder), new androidx.core.view.inputmethod.a_2(multiCallback, 15));
        } else {
            ConnectivityUtil.setConsent(Boolean.FALSE);
        }
    }

    /**
     * Maps ids 15 to 28 to separate extractor factories. Id 20, which has no case, and every id
     * outside that range take the default branch; for example, id 25 calls ac_2.a.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.id) {
            case 15:
                return com.applovin.exoplayer2.e.a.a_2.a();
            case 16:
                return com.applovin.exoplayer2.e.b.b_2.a();
            case 17:
                return com.applovin.exoplayer2.e.c.b_2.a();
            case 18:
                return com.applovin.exoplayer2.e.e.d_2.a();
            case 19:
                return com.applovin.exoplayer2.e.f.d_2.a();
            case 21:
                return com.applovin.exoplayer2.e.g.e.a();
            case 22:
                return com.applovin.exoplayer2.e.g.g_2.a();
            case 23:
                return com.applovin.exoplayer2.e.h.c.a();
            case 24:
                return com.applovin.exoplayer2.e.i.a_2.a();
            case 25:
                return ac_2.a();
            case 26:
                return com.applovin.exoplayer2.e.i.c.a();
            case 27:
                return com.applovin.exoplayer2.e.i.e.a();
            case 28:
                return com.applovin.exoplayer2.e.i.w_2.a();
            default:
                return com.applovin.exoplayer2.e.j.a_2.a();
        }
    }

    @Override
    public final void onCounterReset() {
        int flag = MainActivity.NONE;
    }

    /**
     * Id 4 replaces the holder's contents and every other id appends. A non-zero responseCode
     * sends an empty list, so a failure clears the contents for id 4 and adds nothing for the
     * rest. Nothing happens while the dispatcher is null.
     */
    public final void dispatchResult(BillingResult storeResult, ArrayList list) {
        switch (this.id) {
            case 4: {
                // dispatcher is read once into a local, so the null check and the post use the
                // same holder even if the static field changes in between.
                AdSessionHolder holder = BillingManager.dispatcher;
                if (holder != null) {
                    if (storeResult.responseCode == 0) {
                        holder.postListUpdate(list);
                    } else {
                        holder.postListUpdate(Collections.emptyList());
                    }
                }
                return;
            }
            default: {
                AdSessionHolder holder = BillingManager.dispatcher;
                if (holder != null) {
                    if (storeResult.responseCode == 0) {
                        holder.postListLoad(list);
                    } else {
                        holder.postListLoad(Collections.emptyList());
                    }
                }
                return;
            }
        }
    }

    /**
     * Like fromBundle, invoke and release below, this ignores id and passes its arguments straight
     * through.
     */
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return com.applovin.exoplayer2.e.f.d_2.b(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.b.d_2.a(bundle);
    }

    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) listener, flags);
    }

    @Override
    public final void release() {
        com.applovin.exoplayer2.d.c0_2.a();
    }

    /**
     * Picks the component built for the given holder by id. Ids 0 and 5 to 8 call the matching
     * registrar with the holder, and 1 to 3 return a scheduled executor from ExecutorsRegistrar.
     * Id 4 returns DefaultExecutor.INSTANCE, 9 builds a BillingProvider, and every other id uses
     * FirebaseSessionsRegistrar.
     */
    @Override
    public final Object create(NativeViewHolder nativeViewHolder) {
        switch (this.id) {
            case 0:
                return AbtRegistrar.a(nativeViewHolder);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            // Note the field order: id 2 reads ExecutorsRegistrar.c and id 3 reads b.
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4: {
                RelayExecutor relayExecutor = ExecutorsRegistrar.a;
                return DefaultExecutor.INSTANCE;
            }
            case 5:
                return DatabaseRegistrar.a(nativeViewHolder);
            case 6:
                return TransportRegistrar.a(nativeViewHolder);
            case 7:
                return FirebaseInstallationsRegistrar.a(nativeViewHolder);
            case 8:
                return FirebaseMessagingRegistrar.a(nativeViewHolder);
            case 9: {
                Set dependencies = nativeViewHolder.setOf(BillingDependency.class);
                // Lazily create the shared billing manager
                BillingManager manager = BillingManager.instance;
                if (manager == null) {
                    synchronized (BillingManager.class) {
                        // Reading again inside the lock makes a thread that lost the race reuse
                        // the manager the winner stored instead of creating a second one.
                        manager = BillingManager.instance;
                        if (manager == null) {
                            // Every BillingProvider built here while instance stays set shares
                            // this one manager.
                            manager = new BillingManager(0);
                            BillingManager.instance = manager;
                        }
                    }
                }
                return new BillingProvider(dependencies, manager);
            }
            default:
                return FirebaseSessionsRegistrar.a(nativeViewHolder);
        }
    }
}
