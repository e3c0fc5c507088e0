package app.screens;

import javax.inject.Provider;
import logging.Injector;
import app.rating.WidgetFactory;

import com.badlogic.gdx.assets.AssetManager;

import java.util.Locale;

/**
 * Holds providers for splash screen construction; all four must be non-null.
 */
public final class SplashScreenFactory {
    public final Provider<AssetManager> assetFactory;
    public final Provider<Injector> gameFactory;
    public final Provider<Locale> localeFactory;
    public final Provider<WidgetFactory> fontFactory;

    public SplashScreenFactory(Provider<Injector> gameFactory,
        Provider<AssetManager> assetFactory,
        Provider<WidgetFactory> fontFactory,
        Provider<Locale> localeFactory) {
        // Indexes 1 to 4 match the constructor's parameter order.
        this.gameFactory = checkNotNull(gameFactory, 1);
        this.assetFactory = checkNotNull(assetFactory, 2);
        this.fontFactory = checkNotNull(fontFactory, 3);
        this.localeFactory = checkNotNull(localeFactory, 4);
    }

    /**
     * Same null check as the board factory; fails fast with the argument index.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(androidx.activity.e_2.i("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }
}
