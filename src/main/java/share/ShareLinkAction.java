/*
 * Runnable bound to one ShareLink. Running it asks the screen's recordSource to open the store
 * page for that link's url, passing along its referrer.
 */
package share;

import app.screens.MoreAppsScreen;
import platform.ShareLink;

/**
 * A game of the "More Apps" list (kind 8): opens its store page.
 */
public final class ShareLinkAction implements Runnable {
    public final MoreAppsScreen screen;
    public final ShareLink app;
    public final int kind;

    public ShareLinkAction(MoreAppsScreen screen, ShareLink app, int kind) {
        this.screen = screen;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void run() {
        screen.recordSource.openStore(app.url, app.referrer);
    }
}
