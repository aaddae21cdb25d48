/*
 * Passes a ResponseHolder on to a ResourceTask. The mode is fixed at construction and selects a
 * branch in accept and in handleResponse, and every branch acts the same way. Status 200 sends the
 * value, cast to String, to onLoaded. Any other status goes to handleError with a null second
 * argument.
 */
package com.fenreria.sdk;

import app.functional.ValueConsumer;

public final class ResultConsumer implements ValueConsumer {
    public final int mode;
    public final ResourceTask listener;

    public ResultConsumer(ResourceTask rewardedVideoPresenter, int i) {
        this.mode = i;
        this.listener = rewardedVideoPresenter;
    }

    public final void handleResponse(ResponseHolder response) {
        String body;
        ResourceTask listener = this.listener;
        switch (mode) {
            case 0:
                if (response.code == 200) {
                    // A status-200 value that is not a String fails this cast with
                    // ClassCastException.
                    body = (String) response.value;
                    listener.onLoaded(body);
                } else {
                    listener.handleError(response, null);
                }
                break;
            case 1:
                if (response.code == 200) {
                    body = (String) response.value;
                    listener.onLoaded(body);
                } else {
                    listener.handleError(response, null);
                }
                break;
            default:
                if (response.code == 200) {
                    body = (String) response.value;
                    listener.onLoaded(body);
                } else {
                    listener.handleError(response, null);
                }
        }
    }

    @Override
    public final void accept(Object obj) {
        // Any argument other than a ResponseHolder fails this cast.
        ResponseHolder response = (ResponseHolder) obj;
        switch (mode) {
            case 0:
                handleResponse(response);
                break;
            case 1:
                handleResponse(response);
                break;
            default:
                handleResponse(response);
        }
    }
}
