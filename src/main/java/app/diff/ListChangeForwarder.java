/*
 * Connects an AsyncListDiffer to a ListAdAdapter. On each committed list change, the adapter's
 * helper receives onListChanged twice, the old list before the new one. getHelper must return a
 * ListHelper, or the cast fails.
 */
package app.diff;

import androidx.recyclerview.widget.AsyncListDiffer;

import com.garterix.ads.mediation.inhouse.templates.recycler.ListAdAdapter;

import app.adlist.ListHelper;

import java.util.List;

public final class ListChangeForwarder implements AsyncListDiffer.ListListener {

    public final ListAdAdapter adapter;

    public ListChangeForwarder(ListAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCurrentListChanged(List prev, List current) {
        // Both the previous and the current list are handed to the adapter's helper.
        ((ListHelper) adapter.getHelper()).onListChanged(prev);
        ((ListHelper) adapter.getHelper()).onListChanged(current);
    }
}
