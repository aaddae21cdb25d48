/*
 * Holds one image cell whose size comes from a given dimension. A click on the image calls
 * performClick on the MediaClickListener, which is cast to MediaView.
 */
package app.strings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.holders.BaseViewHolder;

import com.garterix.inhouse.ui.nativead.MediaView;

public final class MediaViewHolder extends BaseViewHolder implements View.OnClickListener {

    public final ImageView imageView;
    public final MediaClickListener listener;

    public MediaViewHolder(View view, int itemWidth, MediaClickListener listener) {
        super(view);
        this.imageView = view.findViewById(2131362249);
        this.listener = listener;
        // Width is 9/16 of the given size, height is the size itself.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth * 9 / 16, itemWidth);
        // The integer math truncates: itemWidth 100 gives 900/16 = 56 wide by 100 high. The params
        // are applied only if the layout has the image view.
        if (!(this.imageView == null)) {
            this.imageView.setLayoutParams(layoutParams);
        }
        BaseViewHolder.attachViews(this, this.imageView);
    }

    @Override
    public final void onClick(View view) {
        // Clicks on any other view select no listener, so nothing happens; a non-null listener
        // must be a MediaView for the cast below.
        MediaClickListener mediaClick = view.getId() == 2131362249 ? this.listener : null;
        if (mediaClick != null) {
            ((MediaView) mediaClick).performClick();
        }
    }
}
