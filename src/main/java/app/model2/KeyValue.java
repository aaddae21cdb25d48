/*
 * Unpacks a ResourceHub pair into a typed kind and a string value.
 */
package app.model2;

import ads.core.ResourceHub;

public final class KeyValue {

    public final EntryType kind;
    public final String value;


    public KeyValue(ResourceHub resourceHub) {
        // Both casts throw ClassCastException if first is not an EntryType or second is not a
        // String.
        this.kind = (EntryType) resourceHub.first;
        this.value = (String) resourceHub.second;
    }

}
