/*
 * Adapts one wrapped Provider into a Provider of another object. Each get call fetches the wrapped
 * value, casts it to the type that kind expects, and wraps it in a newly constructed object, so
 * every call returns a fresh instance.
 */
package app.tasks;

import android.app.Activity;

import api.ApiClient;
import api.ApiClientProvider;

import app.event.EventBus;

import java.util.concurrent.Executor;

import settings.SettingsRepository;
import settings.SettingsStore;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {

    public final Provider provider;

    // Selects which object is built from the wrapped provider's value.
    public final int kind;

    public ProviderFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) provider.get();
                return new NotificationHelper(activity);
            }
            case 1: {
                SettingsStore store = (SettingsStore) provider.get();
                return new SettingsRepository(store);
            }
            case 2: {
                Executor executor = (Executor) provider.get();
                return new EventBus<>(executor);
            }
            // Kind 3 and any other unmatched kind build an ApiClientProvider; a wrapped value of
            // the wrong type throws ClassCastException.
            default: {
                ApiClient client = (ApiClient) provider.get();
                return new ApiClientProvider<>(client);
            }
        }
    }
}
