package app.jsbridge;

/**
 * A bridge call whose text is not a call: no "method", or "params" that are not an object.
 */
public final class JsCallException extends Exception {
}
