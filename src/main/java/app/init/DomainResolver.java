/*
 * Looks up a replacement domain for a URL's host in a shared host-to-domain map taken from a
 * static config object, and returns null when there is no usable mapping.
 */
package app.init;

import com.fenreria.sdk.q3_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public final class DomainResolver {

    public static final q3_2 config = new q3_2(0);

    public static String resolveDomain(String value) {
        Map domains = config.a;
        if (domains != null) {
            URL url;
            String host = null;
            try {
                url = new URL(value);
                host = url.getHost();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            if (host != null) {
                String domain = (String) domains.get(host);
                // Only a value that contains a dot and does not start with one is returned: "x.y"
                // passes, while ".y" or "x" gives null.
                if (domain != null && domain.contains(".") && !domain.startsWith(".")) {
                    return (domain);
                }
            }
        }
        return null;
    }
}
