package signature;

/** Takes the results of signature checks. */
public final class SignatureHandler {
}
