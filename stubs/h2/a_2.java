// Stand-in for the event transport's scheduler (Google's data transport service): keeps the events handed to it, uploads none.
package h2;

import java.util.ArrayList;
import java.util.logging.Logger;

public class a_2 {
    public static final Logger f = Logger.getLogger("TransportScheduler");
    public final e2.BackendRegistry c;
    public final k2.c e;
    public final ArrayList events = new ArrayList();

    public a_2(e2.BackendRegistry c, k2.c e) {
        this.c = c;
        this.e = e;
    }

    public synchronized void persist(d2.q_2 transportContext, d2.h_2 event) {
        this.events.add(event);
    }
}
