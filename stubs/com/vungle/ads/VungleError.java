// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads;

public class VungleError extends k3_2 {
    public static final int NO_SERVE = 10001;

    public VungleError(int code, String message) {
        super(code, message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
