/*
 * Holds four providers, each checked for null by the constructor and numbered by its 1-based
 * parameter position in the error message. The parameter names differ from the fields they fill,
 * for example gameFactory goes into injectorProvider and fontFactory into widgetFactoryProvider.
 */
package app.screens;

import javax.inject.Provider;
import logging.Injector;
import app.rating.WidgetFactory;

import com.badlogic.gdx.assets.AssetManager;

import java.util.Locale;

/**
 * Holds the providers of the tutorial page (TutorialPage); all four must be non-null.
 */
public final class SplashScreenFactory {
    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<Injector> injectorProvider;
    public final Provider<Locale> localeProvider;
    public final Provider<WidgetFactory> widgetFactoryProvider;

    public SplashScreenFactory(Provider<Injector> gameFactory,
        Provider<AssetManager> assetFactory,
        Provider<WidgetFactory> fontFactory,
        Provider<Locale> localeFactory) {
        this.injectorProvider = requireArgument(gameFactory, 1);
        this.assetManagerProvider = requireArgument(assetFactory, 2);
        this.widgetFactoryProvider = requireArgument(fontFactory, 3);
        this.localeProvider = requireArgument(localeFactory, 4);
    }

    /**
     * Returns the reference so it can be assigned inline; for null it throws with the fixed text
     * and the index passed to e_2.i, the same message form as BoardScreenFactory.checkNotNull.
     */
    public static <T> T requireArgument(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(androidx.activity.e_2.i("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }
}
