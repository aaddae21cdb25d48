/*
 * Immutable location of one database: host name, namespace and whether the connection is secure.
 */
package store;

/** Where the database lives. */
public final class HostInfo {
    public final String host;
    public final String namespace;
    public final boolean secure;

    public HostInfo(String host, String namespace, boolean secure) {
        this.host = host;
        this.namespace = namespace;
        this.secure = secure;
    }
}
