package signature;

import disposables.Disposable;

/** A source of signature checks. */
public interface SignatureVerifier {
    Disposable subscribe(SignatureRequest request);
}
