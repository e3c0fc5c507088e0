/*
 * Keeps an event dispatcher and a share handler together in two final fields, so they can be
 * passed as one object; it has no behaviour.
 */
package app.game;

import app.event.EventDispatcher;
import platform.ShareHandler;

/**
 * Joins the store and share handler to the event dispatcher that the screens use.
 */
public final class ShareBinding {
    public final EventDispatcher events;
    public final ShareHandler shareHandler;

    public ShareBinding(EventDispatcher events, ShareHandler shareHandler) {
        this.events = events;
        this.shareHandler = shareHandler;
    }
}
