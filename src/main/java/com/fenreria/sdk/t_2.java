package com.fenreria.sdk;

import core.DatabasePath;

import snapshot.EmptyNode;
import snapshot.Node;
import snapshot.StringNode;

/**
 * Shared helpers; w gives the priority node of a write at path: none, or the given text.
 */
public final class t_2 {
    // The default callbacks of a subscription that wants no results: values are dropped, an error
    // is printed, the end does nothing.
    public static final app.functional.ValueConsumer d = value -> {
    };
    public static final app.functional.ValueConsumer e = error -> ((Throwable) error).printStackTrace();
    public static final functional.CompletionAction c_3 = () -> {
    };

    public static Node w(DatabasePath path, Object priority) {
        if (priority == null) {
            return EmptyNode.empty;
        }
        return new StringNode(String.valueOf(priority), EmptyNode.empty);
    }

    /**
     * The error that the Pangle mediation reports, in the Pangle adapter's error domain.
     */
    public static com.google.android.gms.ads.AdError n(int code, String message) {
        return new com.google.android.gms.ads.AdError(code, message, "com.google.ads.mediation.pangle");
    }
}
