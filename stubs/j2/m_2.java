// Stand-in for the event transport's event store (Google's data transport service): runs each guarded step at once, one at a time.
package j2;

public class m_2 implements k2.c {
    public synchronized Object h(k2.CriticalSection section) {
        return section.execute();
    }
}
