package items;

import nativead.NativeViewHolder;

/**
 * Where native ads go in a list: the ad row's layout, the content position of the first ad, the
 * number of content items between ads, and the views the ad is bound into. id is the 1-based
 * number of an ad row in the list.
 */
public final class AdSlot {
    public final int layoutId;
    public final int startPosition;
    public final NativeViewHolder viewHolder;
    public final int interval;
    public int id;

    public AdSlot(int layoutId, int startPosition, NativeViewHolder viewHolder, int interval) {
        this.layoutId = layoutId;
        this.startPosition = startPosition;
        this.viewHolder = viewHolder;
        this.interval = interval;
    }
}
