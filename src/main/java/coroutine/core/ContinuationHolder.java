package coroutine.core;

import app.functions.CoroutineScope;

import com.google.gson.internal.bind.m_2;

public abstract class ContinuationHolder {

    public static final CoroutineScope defaultScope;

    static {
        // defaultScope always ends up as the GlobalScopeImpl singleton.
        GlobalScopeImpl scope = GlobalScopeImpl.instance;
        m_2.I(3, scope);
        defaultScope = scope;
    }
}
