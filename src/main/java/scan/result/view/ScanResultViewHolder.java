/*
 * Row holder for scan results that looks up its icon and four text views once in the constructor.
 * It keeps the adapter so that ResultClickListener can reach the adapter's listener.
 */
package scan.result.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.function.result.ScanResultAdapter;

public final class ScanResultViewHolder extends RecyclerView.ViewHolder {

    public final ScanResultAdapter adapter;
    public final View root;
    public final ImageView icon;
    public final TextView nameText;
    public final TextView packageText;
    public final TextView descriptionText;
    public final TextView dateText;

    public ScanResultViewHolder(ScanResultAdapter scanResultAdapter, View view) {
        super(view);
        adapter = scanResultAdapter;
        root = view;
        icon = (ImageView) view.findViewById(R.id.iconView);
        nameText = (TextView) view.findViewById(R.id.titleView);
        packageText = (TextView) view.findViewById(R.id.subtitleView);
        // Going by the ids, descriptionText is bound to the size view and dateText to the path
        // view.
        descriptionText = (TextView) view.findViewById(R.id.sizeView);
        dateText = (TextView) view.findViewById(R.id.pathView);
    }


}
