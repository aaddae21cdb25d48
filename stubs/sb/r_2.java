// Stand-in for a callback type of an outside SDK (Firebase): none of its members is called here.
package sb;

public interface r_2 {
}
