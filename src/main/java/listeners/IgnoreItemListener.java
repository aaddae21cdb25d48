package listeners;

/** The screen of the ignore list, which its rows report to. */
public interface IgnoreItemListener {
}
