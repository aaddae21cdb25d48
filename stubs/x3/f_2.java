// Stand-in for a callback type of an outside SDK (Firebase): none of its members is called here.
package x3;

public interface f_2 {
}
