package item;

/** The ad row among the scan results. */
public final class AdItem {
}
