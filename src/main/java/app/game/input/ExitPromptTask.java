/*
 * Runnable whose behaviour is chosen by mode. Mode 0 handles leaving the app: on the
 * GOOGLE_INSTANT platform it builds a two-option screen from board_common texts and shows it
 * through statsTracker, and on any other platform it calls exitApp directly. Any other mode
 * vibrates for 200 ms when the VIBRATION preference is true.
 */
package app.game.input;

import com.badlogic.gdx.Gdx;

import java.util.Objects;

import app.rating.Screen;
import device.Platform;
import prefs.VibrationPrefs;

public final class ExitPromptTask implements Runnable {
    public final int mode;
    public final BoardScreen game;

    public ExitPromptTask(BoardScreen game, int mode) {
        this.mode = mode;
        this.game = game;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                BoardScreen game = this.game;
                GameContext context = game.context;
                if (context.platform == Platform.GOOGLE_INSTANT) {
                    Screen screen = new Screen("", context.textBundle.get("board_common", "Install / Preregister?"));
                    // "No, exit" runs BoardResetTask mode 2, which calls exitApp. "Yes" runs
                    // DeferredGameCall mode 1. The options appear in the order they are added.
                    Screen.Option exit = new Screen.Option(game.context.textBundle.get("board_common", "No, exit"), new BoardResetTask(game, 2));
                    screen.options.add(exit);
                    Screen.Option yes = new Screen.Option(game.context.textBundle.get("board_common", "Yes"), new DeferredGameCall(game, 1));
                    screen.options.add(yes);
                    game.context.statsTracker.showScreen(game, screen);
                } else {
                    context.localeProvider.exitApp();
                }
                return;
            }
            default: {
                BoardScreen game2 = this.game;
                Objects.requireNonNull(game2);
                // Both catches swallow RuntimeExceptions, so a null preferences object, a failed
                // read or a failed vibrate ends the task silently. A null game still throws,
                // because that check sits outside the try.
                try {
                    VibrationPrefs preferences = game2.context.vibrationPrefs;
                    Objects.requireNonNull(preferences);
                    try {
                        boolean enabled = preferences.preferences.getBoolean("VIBRATION");
                        if (enabled) {
                            Gdx.input.vibrate(200);
                        }
                    } catch (RuntimeException runtimeException) {}
                } catch (RuntimeException runtimeException) {}
                return;
            }
        }
    }
}
