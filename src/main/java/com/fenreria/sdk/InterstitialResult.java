package com.fenreria.sdk;

/**
 * The outcome that an interstitial load event reports under "result".
 */
public final class InterstitialResult {
}
