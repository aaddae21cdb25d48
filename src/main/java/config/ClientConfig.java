package config;

/**
 * Settings of a billing query builder; none are set.
 */
public final class ClientConfig {
}
