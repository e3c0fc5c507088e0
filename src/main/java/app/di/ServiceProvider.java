/*
 * Builds one of four objects from two positional providers, chosen by id: a DialogService,
 * PlatformSettings, a GameStarter or an AssetLoader. Each call resolves both providers and returns
 * a new instance.
 */
package app.di;

import android.app.Activity;

import com.badlogic.gdx.assets.AssetManager;

import java.util.concurrent.Executor;

public final class ServiceProvider implements javax.inject.Provider {
    public final int id;
    public final javax.inject.Provider provider1;
    public final javax.inject.Provider provider2;

    public ServiceProvider(javax.inject.Provider provider1, javax.inject.Provider provider2, int id) {
        this.id = id;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public Object get() {
        // Ids 0 to 2 pick their own case; any other value, negative included, falls to the
        // AssetLoader case.
        switch (id) {
            case 0: {
                // Provider 1 must yield the Activity and provider 2 the Executor that dialogs hand
                // callbacks to; wrong wiring fails here as a ClassCastException.
                Activity activity = (Activity) provider1.get();
                Executor executor = (Executor) provider2.get();

                return new DialogService(activity, executor);
            }
            case 1: {
                device.Platform adLoader = (device.Platform) provider1.get();
                app.adconfig.GameType gameType = (app.adconfig.GameType) provider2.get();

                return new app.adconfig.PlatformSettings(adLoader, gameType);
            }
            case 2: {
                app.board2.GameUi game = (app.board2.GameUi) provider1.get();
                app.event.EventDispatcher bus = (app.event.EventDispatcher) provider2.get();

                return new app.board2.GameStarter<>(game, bus);
            }
            default: {
                logging.Injector injector = (logging.Injector) provider1.get();
                AssetManager assetManager = (AssetManager) provider2.get();

                return new xc.AssetLoader(injector, assetManager);
            }
        }
    }
}
