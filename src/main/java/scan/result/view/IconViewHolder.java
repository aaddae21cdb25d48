package scan.result.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row's root view and its icon ImageView, looked up once here.
 */
public final class IconViewHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    public final ImageView iconView;

    public IconViewHolder(View view) {
        super(view);
        rootView = view;
        iconView = (ImageView) view.findViewById(2131362033);
    }
}
