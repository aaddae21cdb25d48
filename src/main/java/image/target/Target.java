package image.target;

import android.graphics.drawable.Drawable;

import app.lifecycle.LifecycleListener;
import app.request.Request;

public interface Target extends LifecycleListener {

    void removeCallback(SizeCallback cb);

    void setRequest(Request request);

    void onResourceReady(Object resource);

    void onLoadStarted(Drawable placeholder);

    Request getRequest();

    void onLoadCleared(Drawable placeholder);

    /**
     * The size arrives through cb, either at once or after a later layout pass.
     */
    void getSize(SizeCallback cb);

    void onLoadFailed(Drawable errorDrawable);
}
