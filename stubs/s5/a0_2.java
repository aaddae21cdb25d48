// Stand-in for a callback type of an outside SDK (Firebase): none of its members is called here.
package s5;

public interface a0_2 {
}
