package providers;

import java.util.concurrent.Executor;

/** A source of tokens; subscribers hear of each change on their executor. */
public interface ProviderAdapter {
    void subscribe(Executor executor, Object callback);
}
