package signature;

/** The result of a signature check. */
public final class SignatureResult {
}
