package consent;

/**
 * Told when the user's consent to personalised ads changes.
 */
public interface ConsentListener {
    void onConsentChanged(boolean enabled);
}
