/*
 * Raw Provider that builds one of three objects from two inner providers, picked by kind: 0 gives
 * a StorageSession, 1 a SettingsBinding, and any other value a ShareBinding. In every case first
 * must supply an EventDispatcher and second the dependency that kind needs. Both are fetched again
 * on each get, and a provider of the wrong type fails with a ClassCastException.
 */
package app.screens;

import app.adconfig.PlatformSettings;
import app.content.ContentLoader;
import app.event.EventDispatcher;
import app.game.ShareBinding;
import javax.inject.Provider;
import app.storage.SettingsBinding;
import platform.ShareHandler;

public final class ServiceProvider implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public ServiceProvider(Provider provider, Provider provider2, int kind) {
        this.kind = kind;
        this.first = provider;
        this.second = provider2;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new StorageSession((EventDispatcher) this.first.get(), (ContentLoader) this.second.get());
            case 1:
                return new SettingsBinding((EventDispatcher) this.first.get(), (PlatformSettings) this.second.get());
            default:
                return new ShareBinding((EventDispatcher) this.first.get(), (ShareHandler) this.second.get());
        }
    }
}
