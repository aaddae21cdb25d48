package header;

/** The header row of the scan results. */
public final class HeaderItem {
}
