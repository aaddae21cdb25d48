// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.impl.mediation.debugger.ui.f;

import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.sdk.n_2;

public class a_2 {
    public static void a(a_2 screen, n_2 sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, c item) {
    }
}
