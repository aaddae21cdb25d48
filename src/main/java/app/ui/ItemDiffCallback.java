package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.model3.AppResult;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AppResult item1 = (AppResult) obj;
        AppResult item2 = (AppResult) obj2;
        // Identity is the package name, so item1.packageName must not be null.
        return item1.packageName.equals(item2.packageName);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        AppResult item1 = (AppResult) obj;
        AppResult item2 = (AppResult) obj2;
        // Contents compare by item equality, so a changed item with the same package name is
        // rebound.
        return item1.equals(item2);
    }

    public ItemDiffCallback(int i) {
    }
}
