/*
 * Abstract ImageView with a refreshContent hook that DownloadListener2 calls on download events.
 */
package app.nativead;

import android.widget.ImageView;

public abstract class NativeImageView extends ImageView {
    protected NativeImageView() {
        super(null);
    }

    public abstract void refreshContent();
}
