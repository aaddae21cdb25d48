/*
 * Passes a Throwable to callback.handleError with a null first argument; every kind value makes
 * the same call, and a non-Throwable value fails the cast.
 */
package com.fenreria.sdk;

public final class ErrorConsumer implements app.functional.ValueConsumer {

	public final ResourceTask callback;
	public final int kind;

	public ErrorConsumer(ResourceTask callback, int kind) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final void accept(Object obj) {
		switch (this.kind) {
			case 0: {
				callback.handleError(null, (Throwable)obj);
				return;
			}
			case 1:
				callback.handleError(null, (Throwable)obj);
				return;
			default: {
				callback.handleError(null, (Throwable)obj);
			}
		}
	}

}
