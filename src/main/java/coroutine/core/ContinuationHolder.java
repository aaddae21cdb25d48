/*
 * Holds one shared CoroutineScope, set once at class load to GlobalScope after a non-null check.
 */
package coroutine.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import com.google.gson.internal.bind.ViewHelpers;

public abstract class ContinuationHolder {

    public static final CoroutineScope defaultScope;

    static {
        GlobalScope scope = GlobalScope.INSTANCE;
        ViewHelpers.checkNotNull(3, scope);
        defaultScope = scope;
    }
}
