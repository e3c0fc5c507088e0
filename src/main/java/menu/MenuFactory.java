/*
 * Bundles what desktop menus are built from and makes their entries: plain items, store-link items
 * that share through the rater when chosen, and a full-screen toggle. The toggle keeps the
 * windowed size in two mutable fields between calls, so the same instance must handle both
 * directions of the switch.
 */
package menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

import java.util.List;

import device.Platform;
import platform.ShareHandler;
import platform.ShareLink;
import platform.ShareLinkMap;

/**
 * What the desktop menu bar is built from: the game's own entries, the switches of the optional
 * entries, the rater and the links to the other games.
 */
public final class MenuFactory {
    public final ItemSource gameItemSource;
    public final ItemSource playItemSource;
    public final Switch replaySettings;
    public final Command customCommand;
    public final ShareHandler appRater;
    public final ShareLinkMap shareLinks;

    /** The window size to go back to when full screen ends. */
    public int windowWidth;
    /**
     * Set together with windowWidth, and only when this class switches to full screen; both stay 0
     * until the first such switch.
     */
    public int windowHeight;

    public MenuFactory(ItemSource gameItemSource, ItemSource playItemSource, Switch replaySettings,
            Command customCommand, ShareHandler appRater, ShareLinkMap shareLinks) {
        this.gameItemSource = gameItemSource;
        this.playItemSource = playItemSource;
        this.replaySettings = replaySettings;
        this.customCommand = customCommand;
        this.appRater = appRater;
        this.shareLinks = shareLinks;
    }

    /**
     * Same as MenuItem.create; key may be null, as linkItem passes it.
     */
    public MenuItem item(String label, Character key, Object action) {
        return MenuItem.create(label, key, action);
    }

    /** An entry that opens the link in the given platform's store. */
    public MenuItem linkItem(Platform platform, ShareLink link) {
        // The lambda captures link and platform, so shareOn runs only when the entry is chosen,
        // with the link's url and referrer.
        return MenuItem.create(link.name, null, (Runnable) () -> appRater.shareOn(link.url, link.referrer, platform));
    }

    public void toggleFullScreen() {
        Graphics graphics = Gdx.graphics;
        // Because the current mode is checked each time, every call flips between windowed and
        // full screen.
        if (graphics.isFullscreen()) {
            graphics.setWindowedMode(windowWidth, windowHeight);
        } else {
            // The size is saved before leaving windowed mode so that the next call can restore it;
            // a 1280 by 720 window is stored here and later passed back to setWindowedMode.
            windowWidth = graphics.getWidth();
            windowHeight = graphics.getHeight();
            // Uses the current display mode, which keeps the monitor at its present resolution.
            graphics.setFullscreenMode(graphics.getDisplayMode());
        }
    }

    /** Gives a menu's game-specific entries. */
    public interface ItemSource {
        List<MenuItem> items();
    }

    public static final class Switch {
        public final boolean enabled;

        public Switch(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** The game's custom command; type names its label. */
    public static final class Command {
        public final boolean enabled;
        public final int type;

        public Command(boolean enabled, int type) {
            this.enabled = enabled;
            this.type = type;
        }
    }
}
