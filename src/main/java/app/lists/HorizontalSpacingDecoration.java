/*
 * Adds horizontal insets to the items of a horizontal RecyclerView. The outer edges of the first
 * and last items get the full spacing and inner edges get a quarter, so neighbours sit about
 * spacing/2 apart.
 */
package app.lists;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public HorizontalSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect currentRect, @NonNull View view,
                                     @NonNull RecyclerView parent,
                                     @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        if (parent.getAdapter() == null) {
            return;
        }

        int itemCount = parent.getAdapter().getItemCount();

        // With spacing 16, the first item gets left 16 and right 4, middle items get 4 and 4, and
        // the last item gets left 4 and right 16. A one-item list takes this branch and gets right
        // 4. A view with no adapter position (-1) falls into the else branch.
        if (position == 0) {
            currentRect.left = spacing;
            currentRect.right = spacing / 4;
        } else {
            currentRect.left = spacing / 4;
            if (position == itemCount - 1) {
                currentRect.right = spacing;
            } else {
                currentRect.right = spacing / 4;
            }
        }
    }
}
