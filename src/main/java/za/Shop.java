/*
 * Holds eleven collaborators, from an executor and an event dispatcher to share handling,
 * tracking, caching and formatting. The constructor assigns each argument to its final field and
 * does nothing else.
 */
package za;

import java.util.concurrent.Executor;

import app.event.EventDispatcher;
import app.screens.BooleanFlag;
import input.InputHandler;
import platform.ShareHandler;
import platform.ShareLinkMap;
import ref.Ref;

/**
 * The shop binding of app.di.GameProviderFactory: what its pages are built from.
 */
public final class Shop {
    public final Executor executor;
    public final BooleanFlag flag;
    public final Ref ref;
    public final EventDispatcher events;
    public final InputHandler input;
    public final gd.Options options;
    public final ShareLinkMap links;
    public final ShareHandler shareHandler;
    /**
     * Tracker is a type in this same package, so it needs no import.
     */
    public final Tracker tracker;
    public final Cache cache;
    public final Formatter formatter;

    public Shop(Executor executor, BooleanFlag flag, Ref ref, EventDispatcher events, InputHandler input,
            gd.Options options, ShareLinkMap links, ShareHandler shareHandler, Tracker tracker, Cache cache,
            Formatter formatter) {
        this.executor = executor;
        this.flag = flag;
        this.ref = ref;
        this.events = events;
        this.input = input;
        this.options = options;
        this.links = links;
        this.shareHandler = shareHandler;
        this.tracker = tracker;
        this.cache = cache;
        this.formatter = formatter;
    }
}
