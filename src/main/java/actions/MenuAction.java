/*
 * Each run calls continueGame on the menu's session; kind is stored, but run never reads it.
 */
package actions;

import app.screens.OnlineMenu;

/**
 * A button of the online menu; kind 6 is the leaderboards button of its footer (icon 1).
 */
public final class MenuAction implements Runnable {
    public final OnlineMenu menu;
    public final int kind;

    public MenuAction(OnlineMenu menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final void run() {
        menu.session.continueGame();
    }
}
