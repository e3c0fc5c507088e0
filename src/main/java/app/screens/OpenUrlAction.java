/*
 * Opens the tutorial config's link through the libGDX net module, but only when the link is set.
 */
package app.screens;

import com.badlogic.gdx.Gdx;

public class OpenUrlAction implements Runnable {
    public final TutorialPage owner;

    public OpenUrlAction(TutorialPage tutorialPage) {
        owner = tutorialPage;
    }

    @Override public void run() {
        var uri = owner.config.imagePath;
        if (uri != null) {
            try {
                Gdx.net.openURI(uri);
            }
            catch(RuntimeException ex) {
                // A RuntimeException from openURI is caught and dropped, so the tap simply has no
                // effect.
                ex.getMessage();
            }
        }
    }
}
