// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package handlers;

import inject.ValueProvider;
import oblanex.internal.SessionHandler;

public final class SessionHandlerFactory {
    public static final ValueProvider<SessionHandler> provider = SessionHandler::new;

    private SessionHandlerFactory() {
    }
}
