package app.deeplink;

import context.AppContext;

import app.di.KeyProvider;

import util.Ref;

/**
 * Holds the key provider, game storage and a reference to the app context.
 */
public class DeepLinkContext {
    public final KeyProvider app;
    public final GameStorage storage;
    public final Ref<AppContext> tracker;

    public DeepLinkContext(KeyProvider keyProvider, GameStorage gameStorage, Ref<AppContext> ref) {
        this.app = keyProvider;
        this.storage = gameStorage;
        this.tracker = ref;
    }
}
