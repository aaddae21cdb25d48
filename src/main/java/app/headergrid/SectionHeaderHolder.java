package app.headergrid;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The title row of a header grid; its layout is the TextView itself.
 */
public final class SectionHeaderHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public SectionHeaderHolder(View view) {
        super(view);
        this.titleView = (TextView) view;
    }
}
