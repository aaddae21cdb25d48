/*
 * One holder object serves three unrelated callback roles, each reading owner, payload and extra
 * as different types, so an instance only works for the role it was built for. As o4.s_2 it feeds
 * a result into q4.k_2 and may post a follow-up to a Handler; as a ValueConsumer built by the
 * ResourceLoader2 constructor it resolves an offline HTML file and tells the loader's listener; as
 * a UrlCallback it advances an SdkInitializer's iterator.
 */
package app.nativead;

import android.os.Handler;

import com.fenreria.sdk.OfflineConfig;
import com.fenreria.sdk.ResourceLoader2;
import com.fenreria.sdk.SdkInitializer;
import com.fenreria.sdk.FileHelper;
import com.fenreria.sdk.UrlCallback;

import app.functional.ValueConsumer;

import java.util.Iterator;

public final class OfflineHtmlCallback implements ValueConsumer, UrlCallback, o4.s_2 {
    public Object owner;
    public Object callback;
    public final Object payload;
    public final long startTime;
    public final Object extra;

    public OfflineHtmlCallback(Object owner, Object payload, long startTime, Object extra) {
        this.owner = owner;
        this.payload = payload;
        this.startTime = startTime;
        this.extra = extra;
    }

    public OfflineHtmlCallback(ResourceLoader2 resourceLoader, String url, String local, long startTime) {
        this.owner = resourceLoader;
        this.payload = url;
        this.extra = local;
        this.startTime = startTime;
    }

    @Override
    public final void d(String ev, String state) {
        // A null ev leaves taskResult null, which is still passed on to both q4.k_2 calls.
        l4.a_2 taskResult = null;
        if (ev != null) {
            taskResult = l4.a_2.a(ev, state);
        }

        q4.k_2 controller = (q4.k_2) this.owner;
        q4.e event = (q4.e) this.payload;
        q4.k_2.b(controller, "setValue", event, taskResult);
        q4.k_2.c(controller, this.startTime, event, taskResult);

        q4.k_2 ctl2 = (q4.k_2) this.owner;
        t4.m_2 cb = (t4.m_2) extra;

        // The follow-up is posted only when extra is set, and it runs later on the Handler found
        // at ctl2.h.b.b, not inline.
        if (cb != null) {
            x4.c propertyInfo = event.i();
            l4.c target;
            // The target wraps event.k() when the event's i() info exists and g() is true,
            // otherwise the event itself.
            if (propertyInfo != null && propertyInfo.g()) {
                target = new l4.c(ctl2, event.k());
            } else {
                target = new l4.c(ctl2, event);
            }

            q4.h_2 task = new q4.h_2(cb, taskResult, target);
            q4.d_2 executor = ctl2.h;
            ((Handler) executor.b.b).post(task);
        }
    }

    @Override
    public final void accept(Object o) {
        Throwable t = (Throwable) o;

        t.getMessage();

        // A non-null path from resolvePath counts as HTML success.
        boolean htmlSuccess = FileHelper.resolvePath((String) payload, (String) extra, true) != null;
        boolean success = false;

        String.format("handle, done offline html: %s, htmlSuccess: %s, success: %s, used: %dms",
                ((ResourceLoader2) this.owner).url, String.valueOf(htmlSuccess), success, System.currentTimeMillis() - startTime);

        // The loader's listener gets the local path, extra, on success and on failure alike; a
        // null listener silently drops the outcome.
        if (htmlSuccess) {
            UrlCallback listener = ((ResourceLoader2) this.owner).listener;
            if (listener != null) {
                listener.onLoaded((String) extra);
            }

            return;
        }

        UrlCallback listener = ((ResourceLoader2) this.owner).listener;
        if (listener != null) {
            listener.onFailed((String) extra);
        }
    }

    @Override
    public final void onLoaded(String str) {
        SdkInitializer sdkInitializer = (SdkInitializer) owner;
        ((OfflineConfig) payload).getHtmlUrl();
        System.currentTimeMillis();
        // onLoaded and onFailed both move the SdkInitializer on to the next entry, so one failed
        // page does not stop the sequence.
        sdkInitializer.requestNext((Iterator) this.extra);
    }

    @Override
    public final void onFailed(String str) {
        SdkInitializer sdkInitializer = (SdkInitializer) owner;
        System.currentTimeMillis();
        sdkInitializer.requestNext((Iterator) this.extra);
    }
}
