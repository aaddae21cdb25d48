/*
 * Spaces the items of a vertical list evenly by splitting one spacing value between neighbours.
 */
package app.lists;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// Puts half the spacing above and below each item; the first item gets no top gap.
public final class VerticalGapDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public VerticalGapDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect currentRect, @NonNull View view,
                                     @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (parent.getAdapter() == null) {
            return;
        }
        // With spacing 12, neighbours end up 6 + 6 = 12 apart and the last item keeps 6 below it.
        // A view with no adapter position (-1) is treated as a non-first item.
        if (position != 0) {
            currentRect.top = spacing / 2;
        }
        currentRect.bottom = spacing / 2;
    }
}
