// Stand-in for the event transport's upload backend (Google's data transport service): sends nothing, hands events on as they are.
package b2;

import d2.h_2;

public class d_2 implements e2.g_2 {
    public h_2 a(h_2 event) {
        return event;
    }
}
