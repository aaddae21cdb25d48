package scan.result.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.function.result.ScanResultAdapter;

/**
 * Caches one scan result row's views plus its adapter, so click listeners can reach the adapter's
 * listener.
 */
public final class ScanResultViewHolder extends RecyclerView.ViewHolder {

    public final ScanResultAdapter adapter;
    public final View rootView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView sizeView;
    public final TextView pathView;

    /**
     * Views are looked up once; an ID missing from the layout leaves that field null.
     */
    public ScanResultViewHolder(ScanResultAdapter scanResultAdapter, View view) {
        super(view);
        adapter = scanResultAdapter;
        rootView = view;
        iconView = (ImageView) view.findViewById(R.id.iconView);
        titleView = (TextView) view.findViewById(R.id.titleView);
        subtitleView = (TextView) view.findViewById(R.id.subtitleView);
        sizeView = (TextView) view.findViewById(R.id.sizeView);
        pathView = (TextView) view.findViewById(R.id.pathView);
    }


}
