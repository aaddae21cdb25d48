// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, c item);
    }
}
