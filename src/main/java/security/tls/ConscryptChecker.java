package security.tls;

import org.conscrypt.Conscrypt;

/**
 * Reports whether the loaded Conscrypt is version 2.1.0 or later, and exposes the
 * TlsSettings.enabled flag.
 */
public abstract class ConscryptChecker {

    public static boolean isConscryptVersionSupported() {
        // Examples: 1.9.0 gives false, 2.0.5 false, 2.1.0 true, 2.4.1 true, 3.0.0 true.
        boolean valid = false;

        Conscrypt.Version version = Conscrypt.version();
        if (version.major() == 2) {
            if (version.minor() == 1) {
                // patch is compared with zero, so any 2.1.x with a non-negative patch passes.
                if (version.patch() >= 0) {
                    valid = true;
                }
            } else if (version.minor() > 1) {
                valid = true;
            }

        } else if (version.major() > 2) {
            valid = true;
        }

        return valid;
    }

    public static boolean isEnabled() {
        return TlsSettings.enabled;
    }
}
