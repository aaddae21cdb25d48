// Stand-in for Firebase's encoder config (a Firebase service): where report encoders are registered.
package b5;

public interface a_2 {
}
