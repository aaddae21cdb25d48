/*
 * A process-wide flag, false until set; volatile, so every thread sees the latest write.
 */
package security.tls;

public final class TlsSettings {

    public static volatile boolean enabled;
}
