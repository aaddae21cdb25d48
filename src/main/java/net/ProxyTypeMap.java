/*
 * Lookup from a Proxy.Type ordinal to a switch case number. DIRECT maps to 1 and HTTP to 2; any
 * other type, such as SOCKS, stays 0.
 */
package net;

import java.net.Proxy;

public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] map = new int[Proxy.Type.values().length];
        map[Proxy.Type.DIRECT.ordinal()] = 1;
        map[Proxy.Type.HTTP.ordinal()] = 2;
        $SwitchMap$java$net$Proxy$Type = map;
    }
}
