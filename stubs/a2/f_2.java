// Stand-in for the event transport's schedule callback (Google's data transport service): told null when an event is handed on, else why not.
package a2;

public interface f_2 {
    void b(Exception error);
}
