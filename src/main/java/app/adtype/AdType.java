package app.adtype;

/**
 * The ad formats an in-house ad request asks for; code is the value sent as "adsType". The
 * in-house ad activity picks its controller by the ordinal (2 interstitial to 5 app wall).
 */
public enum AdType {
    BANNER("banner"),
    NATIVE("native"),
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded"),
    APP_OPEN("app_open"),
    APP_WALL("app_wall");

    public final String code;

    AdType(String code) {
        this.code = code;
    }
}
