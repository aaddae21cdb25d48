// Stand-in for a callback type of an outside SDK (Firebase): none of its members is called here.
package na;

public interface h_2 {
}
