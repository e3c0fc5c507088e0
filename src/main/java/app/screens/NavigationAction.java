package app.screens;

/**
 * Menu action: scid 1 is the leaderboards button (icon 1), any other value the shop button
 * (icon 46).
 */
public final class NavigationAction implements Runnable {
    /**
     * Switch case variable
     * */
    public final int scid;
    public final MenuScreen owner;

    public NavigationAction(MenuScreen ms, int id) {
        scid = id;
        owner = ms;
    }

    @Override
    public final void run() {
        switch (scid) {
            case 1 -> owner.gameRef.continueGame();
            // the shop button (icon 46) opens the coin shop's theme chooser
            default -> owner.gameRef.showOptions();
        }
    }
}
