// Stand-in for an AppLovin SDK internal view (an ad service): its click hook does nothing here.
package com.applovin.impl.a.a;

import android.view.View;

public class a_2 {
    public static void e(a_2 target, View view) {
    }
}
