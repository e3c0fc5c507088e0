// Stand-in for the ads SDK's controller, built over the app's logger factory, ads-removed state,
// executor, event buses and menu platform hooks. No ad network is reached, so it loads and shows
// nothing; it only holds what it is built with.
package ads;

import java.util.concurrent.Executor;

import app.event.EventDispatcher;
import app.modules.AdsState;
import app.screens.PlatformBridge;
import logging.Injector;

public final class AdsController {
    public final Injector injector;
    public final Ads ads;
    public final AdsState adsState;
    public final Executor executor;
    public final EventDispatcher events;
    public final EventDispatcher uiEvents;
    public final PlatformBridge platform;

    public AdsController(Injector injector, Ads ads, AdsState adsState, Executor executor,
            EventDispatcher events, EventDispatcher uiEvents, PlatformBridge platform) {
        this.injector = injector;
        this.ads = ads;
        this.adsState = adsState;
        this.executor = executor;
        this.events = events;
        this.uiEvents = uiEvents;
        this.platform = platform;
    }
}
