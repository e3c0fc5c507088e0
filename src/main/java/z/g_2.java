/*
 * Runnable that logs the handled link's URL at debug level, then dispatches UserActionEvent 0
 * through the handler's event database. The owner must be a DeepLinkHandlerImpl.
 */
package z;

import app.deeplink.DeepLinkHandlerImpl;
import app.event.UserActionEvent;

/**
 * Runs for every parsed deep link: reports it as handled.
 */
public final class g_2 implements Runnable {
    public final Object owner;
    public final String url;
    public final int kind;

    public g_2(Object owner, String url, int kind) {
        this.owner = owner;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        DeepLinkHandlerImpl handler = (DeepLinkHandlerImpl) this.owner;
        handler.logger.debug("Deep link handled %s", this.url);
        handler.dependencies.eventDb.dispatch(new UserActionEvent(0));
    }
}
