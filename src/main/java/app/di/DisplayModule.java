/*
 * Selects by selector among four pass-through display services and one fixed splash configuration.
 * Kinds 0 to 3 read the source provider and cast the value to the event logger, sprite loader,
 * text source or remote config type. They return it after null-checking both the context and the
 * value. The default kind also calls the source, but provideSettings ignores the Platform it
 * receives and builds a new SplashConfig from constants on every call.
 */
package app.di;

import com.badlogic.gdx.graphics.Color;

import java.util.Objects;

import app.analytics.FirebaseEventLogger;
import app.config.RemoteConfigImpl;
import app.graphics.SpriteLoader;
import javax.inject.Provider;
import app.screens.SplashConfig;
import device.Platform;

public final class DisplayModule implements Provider {
    public final PurchaseContext context;
    public final Provider source;
    /**
     * 0 gives the tracker, 1 the sprite loader, 2 the text source and 3 the remote config; any
     * other value gives the splash settings.
     */
    public final int selector;

    public DisplayModule(PurchaseContext context, Provider source, int kind) {
        this.selector = kind;
        this.context = context;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (selector) {
            case 0:
                return provideTracker(context, (FirebaseEventLogger) source.get());
            case 1:
                return provideSpriteCreator(context, (SpriteLoader) source.get());
            case 2:
                return provideSessionProvider(context, (EmptyTextSource) source.get());
            case 3:
                return provideRemoteConfig(context, (RemoteConfigImpl) source.get());
            default:
                return provideSettings(context, (Platform) source.get());
        }
    }

    public static FirebaseEventLogger provideTracker(PurchaseContext context, FirebaseEventLogger firebaseEventLogger) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(firebaseEventLogger, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseEventLogger;
    }

    public static SpriteLoader provideSpriteCreator(PurchaseContext context, SpriteLoader spriteLoader) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(spriteLoader, "Cannot return null from a non-@Nullable @Provides method");
        return spriteLoader;
    }

    public static EmptyTextSource provideSessionProvider(PurchaseContext context, EmptyTextSource empty) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(empty, "Cannot return null from a non-@Nullable @Provides method");
        return empty;
    }

    public static RemoteConfigImpl provideRemoteConfig(PurchaseContext context, RemoteConfigImpl remoteConfigWrapper) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(remoteConfigWrapper, "Cannot return null from a non-@Nullable @Provides method");
        return remoteConfigWrapper;
    }

    /**
     * Each call yields a new config with the flag true, the image splashimage.jpg, white as the
     * color and 2.0 as the last value. A null platform is accepted because it is never read.
     */
    public static SplashConfig provideSettings(PurchaseContext context, Platform platform) {
        Objects.requireNonNull(context);
        Color color = Color.WHITE;
        return new SplashConfig(true, "splashimage.jpg", color, 2.0f);
    }
}
