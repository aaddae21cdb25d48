package model;

import com.garterix.ads.mediation.adapter.NetworkAdapter;

/**
 * The ad networks the mediation knows, each with the class name of its adapter. A network whose
 * adapter is not in the app has none.
 */
public enum NetworkKey {
    ADMOB("com.garterix.ads.mediation.admob.AdmobAdapter"),
    APPLOVIN("com.garterix.ads.mediation.applovin.AppLovinAdapter"),
    PANGLE("com.garterix.ads.mediation.pangle.PangleAdapter"),
    LIFTOFF("com.garterix.ads.mediation.liftoff.LiftoffAdapter"),
    IRONSOURCE("com.garterix.ads.mediation.ironsource.IronSourceAdapter"),
    MINTEGRAL("com.garterix.ads.mediation.mintegral.MintegralAdapter"),
    ADCOLONY("com.garterix.ads.mediation.adcolony.AdColonyAdapter"),
    META("com.garterix.ads.mediation.meta.MetaAdapter"),
    FENRERIA("com.garterix.ads.mediation.fenreria.FenreriaAdapter"),
    INHOUSE("com.garterix.ads.mediation.inhouse.InHouseAdapter");

    public final String adapterClassName;
    /** The network's name in the ad config ("admob", "inhouse"), matched ignoring case. */
    public final String key = name().toLowerCase(java.util.Locale.ROOT);

    NetworkKey(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    /**
     * A new adapter for this network, or null when its class is missing.
     */
    public final NetworkAdapter findAdapter() {
        try {
            return (NetworkAdapter) Class.forName(this.adapterClassName).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
