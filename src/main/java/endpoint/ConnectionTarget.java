package endpoint;

/** The host and namespace a connection goes to, and whether it is secure. */
public final class ConnectionTarget {
    public final String host;
    public final String namespace;
    public final boolean secure;

    public ConnectionTarget(String host, String namespace, boolean secure) {
        this.host = host;
        this.namespace = namespace;
        this.secure = secure;
    }
}
