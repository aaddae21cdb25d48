// Stand-in for Firebase Realtime Database (a database service): hears the end of a write.
package t4;

public interface m_2 {
    void a(l4.a_2 error, l4.c ref);
}
