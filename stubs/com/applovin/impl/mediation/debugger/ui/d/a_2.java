// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
