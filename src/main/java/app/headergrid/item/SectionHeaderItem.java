package app.headergrid.item;

/**
 * A full-width title row between the groups of a header grid.
 */
public final class SectionHeaderItem {
    public final String title;

    public SectionHeaderItem(String title) {
        this.title = title;
    }
}
