/*
 * Stores four null-checked providers in public fields: one each for the widget factory, the font
 * set, the platform and the game service.
 */
package app.screens;

import app.games.GameService;
import app.rating.WidgetFactory;
import device.Platform;
import text.FontSet;
import javax.inject.Provider;

public final class LeaderboardPanelFactory {

    public final Provider<WidgetFactory> uiProvider;

    public final Provider<FontSet> gameProvider;

    public final Provider<Platform> serviceProvider;

    public final Provider<GameService> leaderboardServiceProvider;

    /**
     * Indexes 1 to 4 follow the parameter order, so the error message names which argument was
     * null.
     */
    public LeaderboardPanelFactory(
              Provider<WidgetFactory> uiProvider
            , Provider<FontSet> gameProvider
            , Provider<Platform> serviceProvider
            , Provider<GameService> leaderboardServiceProvider
        ) {
            this.uiProvider = requireNonNull(uiProvider, 1);
            this.gameProvider = requireNonNull(gameProvider, 2);
            this.serviceProvider = requireNonNull(serviceProvider, 3);
            this.leaderboardServiceProvider = requireNonNull(leaderboardServiceProvider, 4);
      }

    /**
     * Returns the reference so the check and the assignment fit in one line; a null reference
     * throws NullPointerException carrying the argument index.
     */
    public static <T> T requireNonNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(androidx.activity.e_2.i("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }

  }
