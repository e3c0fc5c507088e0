/*
 * Stores five null-checked providers in public fields, in the order of the one-player settings
 * panel's provided parameters: font set, widget factory, translator, game app and player mode.
 */
package app.screens;

import app.adconfig.GameApp;
import app.rating.WidgetFactory;
import app.tasks.PlayerMode;
import text.FontSet;
import javax.inject.Provider;
import localization.Translator;

public final class OnePlayerSettingsPanelFactory {

    public final Provider<FontSet> gameProvider;

    public final Provider<WidgetFactory> uiProvider;

    public final Provider<Translator> storeProvider;

    public final Provider<GameApp> gameSettingsProvider;

    public final Provider<PlayerMode> playerProvider;

    /**
     * Each provider is checked in order, with its one-based position as the index, so a null
     * translator provider reports index 3.
     */
    public OnePlayerSettingsPanelFactory(
              Provider<FontSet> gameProvider
            , Provider<WidgetFactory> uiProvider
            , Provider<Translator> storeProvider
            , Provider<GameApp> gameSettingsProvider
            , Provider<PlayerMode> playerProvider
        ) {
            this.gameProvider = requireNonNull(gameProvider, 1);
            this.uiProvider = requireNonNull(uiProvider, 2);
            this.storeProvider = requireNonNull(storeProvider, 3);
            this.gameSettingsProvider = requireNonNull(gameSettingsProvider, 4);
            this.playerProvider = requireNonNull(playerProvider, 5);
      }

    /**
     * Returns the reference so it can be assigned in the same line; a null reference throws
     * NullPointerException whose message carries the argument index.
     */
    public static <T> T requireNonNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(androidx.activity.e_2.i("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }

  }
