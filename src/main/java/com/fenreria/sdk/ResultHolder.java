/*
 * Holds one Disposable in a final field for later access.
 */
package com.fenreria.sdk;

public final class ResultHolder {
    public final disposables.Disposable value;

    public ResultHolder(disposables.Disposable value) {
        this.value = value;
    }
}
