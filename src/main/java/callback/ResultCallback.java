/*
 * Receives either a produced result, which it may map to a returned object, or an AdError2.
 */
package callback;

import v4.AdError2;

public interface ResultCallback {
    public Object onSuccess(Object result);
    public void onError(AdError2 error);
}
