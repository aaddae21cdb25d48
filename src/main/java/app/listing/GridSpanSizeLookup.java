/*
 * Sizes each row of GridListScreen's grid. A position whose adapter view type is 1002 takes one
 * column, and any other spans all spanCount columns, both read from the screen on each call.
 */
package app.listing;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridListScreen screen;

    public GridSpanSizeLookup(GridListScreen screen) {
        this.screen = screen;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        GridListScreen screen = this.screen;
        return screen.adapter.getItemViewType(i) == 1002 ? 1 : screen.spanCount;
    }
}
