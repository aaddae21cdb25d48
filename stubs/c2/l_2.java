// Stand-in for Firebase's component container (a Firebase service): what a component factory is given.
package c2;

public interface l_2 {
}
