/*
 * Adds vertical insets to the items of a vertical list. The full spacing goes above the first item
 * and below the last, and half goes on each side of the others, so adjacent items end up a full
 * spacing apart.
 */
package app.lists;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect currentRect, @NonNull View view,
                                     @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (parent.getAdapter() == null) {
            return;
        }
        int itemCount = parent.getAdapter().getItemCount();
        // The first-item branch also handles the last-item case, so a single-item list gets full
        // spacing below it.
        if (position == 0) {
            currentRect.top = spacing;
            // With spacing 20, the first item gets top 20 and bottom 10, middle items get 10 and
            // 10, and the last item gets top 10 and bottom 20. Integer division rounds halves
            // down, so spacing 15 gives halves of 7.
            currentRect.bottom = itemCount == 1 ? spacing : spacing / 2;
        } else {
            currentRect.top = spacing / 2;
            if (position == itemCount - 1) {
                currentRect.bottom = spacing;
            } else {
                currentRect.bottom = spacing / 2;
            }
        }
    }
}
