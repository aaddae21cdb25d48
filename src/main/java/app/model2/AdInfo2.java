/*
 * Copies two strings from an s_2 object into immutable fields.
 */
package app.model2;

import com.fenreria.sdk.s_2;

public final class AdInfo2 {

    public final String primaryValue;
    public final String secondaryValue;

    /**
     * The fields take whatever values source holds at construction time. A null source throws
     * NullPointerException.
     */
    public AdInfo2(s_2 source) {
        this.primaryValue = source.a_5;
        this.secondaryValue = source.b;
    }

    public final String getSecondaryValue() {
        return this.secondaryValue;
    }

}
