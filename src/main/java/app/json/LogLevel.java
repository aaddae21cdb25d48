package app.json;

/**
 * How much a part of the SDK logs.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
