package app.inject;

/**
 * Gives a value when asked, possibly made on first use.
 */
public interface Provider {

    Object get();
}
