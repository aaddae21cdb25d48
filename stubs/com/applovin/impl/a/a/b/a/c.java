// Stand-in for an AppLovin SDK internal view (an ad service): its click hook does nothing here.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c {
    public static void a(c target, View view) {
    }
}
