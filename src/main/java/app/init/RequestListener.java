/*
 * Declares four callbacks for the stages of a request: start, response, error and completion.
 */
package app.init;

import app.nativead.AdError2;
import app.nativead.NativeAdLoader;

public interface RequestListener {

    void onRequestStart(NativeAdLoader result, AdError2 errorResult);

    void onResponse(Cancellable creator, Describable error);

    void onError(NativeAdLoader errorCallback);

    void onComplete2(NativeAdLoader completeCallback);
}
