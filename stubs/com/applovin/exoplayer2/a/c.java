// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.exoplayer2.a;

import metrics.DropReason;

public class c {
    public final String key;
    public final DropReason reason;
    public final long count;

    public c(String key, DropReason reason, long count) {
        this.key = key;
        this.reason = reason;
        this.count = count;
    }
}
