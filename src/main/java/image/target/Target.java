/*
 * Contract an image request uses to drive its destination: attach and read back the request, ask
 * for the size through callbacks that can be withdrawn, and report load start, success, failure
 * and clearing. Lifecycle events arrive through LifecycleListener.
 */
package image.target;

import com.bumptech.glide.request.target.SizeReadyCallback;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;

public interface Target extends LifecycleListener {

    void removeCallback(SizeReadyCallback cb);

    void setRequest(Request request);

    void onResourceReady(Object resource);

    void onLoadStarted(Drawable placeholder);

    Request getRequest();

    void onLoadCleared(Drawable placeholder);

    void getSize(SizeReadyCallback cb);

    void onLoadFailed(Drawable errorDrawable);
}
