/*
 * Holds one shared logger for the okio package.
 */
package okio;

import java.util.logging.Logger;

public abstract class Okio {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");

}
