/*
 * Suspend lambda that sets or removes one preference key in a MutablePreferences. create() builds
 * a new instance carrying the same key, value and store with the preferences object attached, and
 * invoke() runs it immediately. invokeSuspend applies the change and then passes the edited
 * preferences to PreferenceStore.applyPreferences. Because each call gets its own instance, the
 * key, value and store fields never change after construction.
 */
package session.config;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.coroutine.BaseLambda;

import core.VoidResult;

import coroutine.Continuation2;

import functions.FoldOperation;

public final class PreferenceSetter extends BaseLambda implements FoldOperation {
    public Object mutablePreferences;
    public final PreferenceStore store;
    public final Object value;
    public final Preferences.Key key;

    public PreferenceSetter(Preferences.Key key, PreferenceStore preferenceStore, Object value, Continuation2 continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
        this.store = preferenceStore;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PreferenceSetter preferenceSetter = new PreferenceSetter(key, store, value, continuation);
        preferenceSetter.mutablePreferences = obj;
        return preferenceSetter;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        // Runs the body synchronously and returns VoidResult whatever invokeSuspend produced.
        PreferenceSetter preferenceSetter = (PreferenceSetter) create((MutablePreferences) mutablePreferences, (Continuation2) continuation);
        VoidResult unit = VoidResult.INSTANCE;
        preferenceSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        com.bumptech.glide.c.H(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.mutablePreferences;
        Preferences.Key key = this.key;
        Object v = this.value;
        // A null value removes the key
        if (v != null) {
            mutablePreferences.set(key, v);
        } else {
            mutablePreferences.remove(key);
        }
        // The store is updated from the edited preferences after either a set or a remove.
        PreferenceStore.applyPreferences(store, mutablePreferences);
        return VoidResult.INSTANCE;
    }
}
