/*
 * Sizes each row of HeaderGridScreen's grid. A position whose adapter view type is 1005 spans all
 * spanCount columns and any other takes one column, with both values read from the screen on each
 * call.
 */
package app.listing;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final HeaderGridScreen screen;

    public HeaderSpanSizeLookup(HeaderGridScreen screen) {
        this.screen = screen;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        HeaderGridScreen screen = this.screen;
        if (screen.adapter.getItemViewType(i) == 1005) {
            return screen.spanCount;
        }
        return 1;
    }
}
