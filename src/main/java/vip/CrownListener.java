package vip;

/**
 * The screen that hosts an ActionBarAdView with its crown (premium) button.
 */
public interface CrownListener {
}
