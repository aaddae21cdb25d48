package app.billing2;

/**
 * Tells the user agent that heartbeats are recorded under.
 */
public interface UserAgentSource {

    String getUserAgent();
}
