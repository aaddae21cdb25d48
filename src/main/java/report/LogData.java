package report;

/**
 * Part of a crash report; the SDK only passes it on.
 */
public final class LogData {
}
