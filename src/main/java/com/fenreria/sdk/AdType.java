/*
 * Lists ad formats, pairing each with the class that implements it and a string type code. The
 * thirteen codes are all distinct, so a code picks out exactly one constant.
 */
package com.fenreria.sdk;

public enum AdType {
    NATIVE_IMG_S_ONE(BaseEvent2.class, "23"),
    NATIVE_IMG_S_THREE(BaseSource.class, "2"),
    NATIVE_IMG_B(BaseEvent2.class, "3"),
    NATIVE_VIDEO(NativeVideoAd.class, "5"),

    INTERSTITIAL(BannerAdObject.class, "7"),
    REWARDED_VIDEO(BaseSdkEvent.class, "8"),
    REWARDED_VIDEO1(RewardedVideoAd1.class, "9"),
    REWARDED_VIDEO2(AbstractWebCommand.class, "10"),
    REWARDED_VIDEO3(InterstitialAdObject.class, "11"),
    REWARDED_VIDEO4(NullContextBase.class, "12"),
    REWARDED_VIDEO201(BaseLoader.class, "201"),

    SPLASH_IMG(BaseTracker.class, "19"),
    SPLASH_VIDEO(AbstractWebRequest.class, "21");

    /**
     * E.g. 2 or 7
     */
    public final String typeCode;

    /**
     * E.g. {@link NativeVideoAd} or {@link BannerAdObject}
     */
    public final Class adClass;

    /**
     * Takes the class first and the code second, the reverse of the field order.
     */
    AdType(Class adClass, String typeCode) {
        this.typeCode = typeCode;
        this.adClass = adClass;
    }
}
