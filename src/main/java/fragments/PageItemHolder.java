/*
 * A pager page that inflates one layout and fills its icon, title and subtitle from resource ids
 * set before the view is created, where 0 means not set.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.eltefen.viruscleaner.R;

/**
 * One page of a pager: an optional icon, a title and a subtitle. The screen recolours the texts
 * through titleView and subtitleView.
 */
public class PageItemHolder extends Fragment {
    public TextView titleView;
    public TextView subtitleView;
    public int iconRes;
    public int titleRes;
    public int subtitleRes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_home_page, container, false);
        ImageView iconView = view.findViewById(R.id.image_view);
        // These fields stay null until onCreateView has run, so recolouring the texts must wait
        // until the view exists.
        this.titleView = view.findViewById(R.id.title);
        this.subtitleView = view.findViewById(R.id.subtitle);
        // An icon id of 0 hides the image view entirely instead of leaving an empty space.
        if (this.iconRes != 0) {
            iconView.setImageResource(this.iconRes);
        } else {
            iconView.setVisibility(View.GONE);
        }
        // A title id of 0 keeps whatever text the layout defines, while a subtitle id of 0 hides
        // its view below.
        if (this.titleRes != 0) {
            this.titleView.setText(this.titleRes);
        }
        if (this.subtitleRes != 0) {
            this.subtitleView.setText(this.subtitleRes);
        } else {
            this.subtitleView.setVisibility(View.GONE);
        }
        return view;
    }
}
