// Stand-in for Firebase Realtime Database (a database service): hears the server's answer to one request.
package o4;

public interface s_2 {
    void d(String status, String reason);
}
