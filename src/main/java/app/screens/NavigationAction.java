package app.screens;

/**
 * Menu action that resumes the current game when scid is 1 and starts a new game for any other
 * value.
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
            default -> owner.gameRef.newGame();
        }
    }
}
