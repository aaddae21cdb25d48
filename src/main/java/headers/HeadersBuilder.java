package headers;

import java.util.ArrayList;

/**
 * Collects header lines as name and value pairs.
 */
public final class HeadersBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>();

    /** Splits a "name: value" line at its first colon; a line without one is a value with no name. */
    public void addLine(String line) {
        int colon = line.indexOf(':');
        if (colon == -1) {
            namesAndValues.add("");
            namesAndValues.add(line.trim());
        } else {
            namesAndValues.add(line.substring(0, colon).trim());
            namesAndValues.add(line.substring(colon + 1).trim());
        }
    }

    public Headers build() {
        return new Headers(namesAndValues.toArray(new String[0]));
    }
}
