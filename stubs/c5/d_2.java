// Stand-in for Firebase's JSON encoder builder (a Firebase service): keeps the encoder registered for each type.
package c5;

import java.util.HashMap;

public final class d_2 implements b5.a_2 {
    public final HashMap encoders = new HashMap();

    public final d_2 a(Class type, Object encoder) {
        this.encoders.put(type, encoder);
        return this;
    }
}
