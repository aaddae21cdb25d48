// Stand-in for the AppLovin MAX SDK (an ad service): loads nothing, answers no fill.
package com.applovin.mediation;

public interface MaxError {
    int NO_FILL = 204;

    int getCode();

    String getMessage();
}
