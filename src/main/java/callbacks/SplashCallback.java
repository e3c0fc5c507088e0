/*
 * Closes the splash screen once its delay ends and goes on with the next step.
 */
package callbacks;

import app.game.input.BoardScreen;
import app.screens.SplashScreen;

/**
 * Runs when the splash delay is over: kind 1 takes the splash screen off the stack, so the main
 * screen beneath it shows, then runs the follow-up call.
 */
public final class SplashCallback implements Runnable {
    public final SplashScreen splash;
    public final BoardScreen<?, ?, ?, ?> screen;
    public final Runnable next;
    public final int kind;

    public SplashCallback(SplashScreen splash, BoardScreen<?, ?, ?, ?> screen, Runnable next, int kind) {
        this.splash = splash;
        this.screen = screen;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind falls through the switch and does nothing.
        switch (kind) {
            case 1:
                // The splash is popped only while it is still the top screen, so a screen pushed
                // over it is not closed; next runs either way.
                if (screen.peekScreen() == splash) {
                    screen.goBack();
                }
                next.run();
                return;
        }
    }
}
