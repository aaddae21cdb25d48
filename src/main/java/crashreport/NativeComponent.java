package crashreport;

/**
 * The native crash reporting component, once it is available.
 */
public interface NativeComponent {
}
