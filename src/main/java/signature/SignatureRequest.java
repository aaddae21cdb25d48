package signature;

import disposables.AtomicDisposable;

/** A subscription to a signature check; disposable holds what cancels it. */
public final class SignatureRequest {
    public final AtomicDisposable disposable;

    public SignatureRequest(AtomicDisposable disposable) {
        this.disposable = disposable;
    }
}
