/*
 * Builds an Android View for an ad from a NativeViewHolder.
 */
package adinstance;

import android.view.View;

import nativead.NativeViewHolder;

public interface ViewFactory {
    View createView(NativeViewHolder holder);
}
