/*
 * Bundles everything a database connection is built from into immutable fields: log config, two
 * token sources typed Object, task runner, client name, app id and cache path.
 */
package remote;

import logs.LogConfig;

import runners.TaskRunner;

/** What a database connection needs: logs, the two token sources, runner, names and SSL cache. */
public final class SslRequest {
    public final LogConfig logConfig;
    public final Object primaryAuth;
    public final Object secondaryAuth;
    public final TaskRunner runner;
    public final String clientName;
    public final String appId;
    public final String cachePath;

    /**
     * Arguments are stored as given, with no null or format checks.
     */
    public SslRequest(LogConfig logConfig, Object primaryAuth, Object secondaryAuth, TaskRunner runner, String clientName, String appId, String cachePath) {
        this.logConfig = logConfig;
        this.primaryAuth = primaryAuth;
        this.secondaryAuth = secondaryAuth;
        this.runner = runner;
        this.clientName = clientName;
        this.appId = appId;
        this.cachePath = cachePath;
    }
}
