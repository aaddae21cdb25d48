// Stand-in for Firebase's component factory (a Firebase service): builds a component from its container.
package c1;

public interface a_2 {
    Object a(c2.l_2 container);
}
