/*
 * Builds container components from a type code fixed at construction. Code 0 assembles a
 * HeartbeatController from the container's Context, the OptionsHolder application id, the set of
 * ModuleAdapter registrations, a UserAgentSource provider and an Executor looked up under the
 * stored dependency key.
 */
package app.heartbeat;

import android.content.Context;

import app.billing2.UserAgentSource;
import app.components.NativeViewHolder;
import app.options.OptionsHolder;
import app.relay.Dependency;
import app.relay.Factory;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Factory {
    public final int type;
    public final Dependency provider;

    public ComponentFactory(Dependency dependency, int i) {
        this.type = i;
        this.provider = dependency;
    }

    @Override
    public final Object create(NativeViewHolder switchW2Impl) {
        switch (type) {
            case 0:
                final Context context = (Context) switchW2Impl.get(Context.class);
                final OptionsHolder dependencyOptions = (OptionsHolder) switchW2Impl.get(OptionsHolder.class);
                return new HeartbeatController(context, dependencyOptions.getApplicationId(), switchW2Impl.setOf(ModuleAdapter.class), 
                            switchW2Impl.getProvider(UserAgentSource.class), (Executor) switchW2Impl.get(provider));
            default:
                // Any code other than 0 lands here and passes the stored dependency and the
                // container on unchanged.
                return RemoteConfigRegistrar.a(provider, switchW2Impl);
        }
    }
}
