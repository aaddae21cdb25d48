/*
 * Sets up the process-wide singletons at startup and wires the billing and ad-session objects that
 * other code reads through static fields. onCreate stores the application instance that
 * initServices depends on, builds the antivirus manager, and then calls initServices. onTerminate
 * shuts down the service connector that initServices created.
 */
package com.eltefen.viruscleaner;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import actions.StartupAction;

import antivirus.AntivirusManager;

import app.appopen.AppOpenAdManager;

import app.billing2.BillingManager;

import connectivity.ConnectivityUtil;

import app.billing.LiveDataObserver;

import app.flow2.AntivirusLog;

import connectivity.ConnectivityObserver;

import services.ContextHolder;
import services.ServiceConnector;

import app.ads2.AdSessionHolder;

import strings.StringResources;

public class BaseApplication extends Application {

    /**
     * Set in onCreate; initServices throws if it is still null.
     */
    public static BaseApplication instance;

    public static AdSessionHolder sessionHolder;

    /**
     * Order matters here: the dispatcher and default handler are created before the connector and
     * observers are attached, and sessionHolder copies the dispatcher only at the end. Calling
     * this before onCreate has set instance throws after the dispatcher and handler are already
     * assigned.
     */
    public static void initServices() {
        BillingManager.dispatcher = new AdSessionHolder(3);
        BillingManager handler = BillingManager.defaultInstance = new BillingManager(13);
        BaseApplication application = BaseApplication.instance;
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        BillingManager.connector = new ServiceConnector(application, handler);
        BillingManager.setAction(new StartupAction(8));
        // The listeners mediator gets the payload and state sources, each wrapped in an observer
        // tagged 0 or 1, so a change to either one feeds the combined stream.
        AdSessionHolder dispatcher = BillingManager.dispatcher;
        ((MediatorLiveData) dispatcher.listeners).addSource((MutableLiveData) dispatcher.payload, new LiveDataObserver(dispatcher, 0));
        ((MediatorLiveData) dispatcher.listeners).addSource((MutableLiveData) dispatcher.state, new LiveDataObserver(dispatcher, 1));
        sessionHolder = BillingManager.dispatcher;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        BaseApplication.instance = this;
        ContextHolder.instance = new ContextHolder(this);
        StringResources.instance = new StringResources();
        AntivirusLog.debugEnabled = false;
        // A manager that already exists means setup ran twice, and that case is treated as fatal.
        if (AntivirusManager.instance != null) {
            throw new IllegalArgumentException("AntivirusSDK must create on time!!!!");
        }
        AntivirusManager.instance = new AntivirusManager(this);
        BillingManager.appInstance = new BillingManager(this);
        BaseApplication application = BaseApplication.instance;
        (AppOpenAdManager.instance = new AppOpenAdManager(application)).appOpenEnabled = true;
        // observeForever has no lifecycle owner, so this observer stays registered for the life of
        // the process.
        ConnectivityUtil.connectionState.observeForever(new ConnectivityObserver());
        initServices();
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // connector is created in initServices, which onCreate always calls, so it is set by the
        // time this runs.
        BillingManager.connector.shutdown();
    }
}
