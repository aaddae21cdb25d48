package scan.result.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row's root view and its button, looked up once here.
 */
public final class IconViewHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    public final ImageView button;

    public IconViewHolder(View view) {
        super(view);
        rootView = view;
        button = (ImageView) view.findViewById(2131362033);
    }
}
