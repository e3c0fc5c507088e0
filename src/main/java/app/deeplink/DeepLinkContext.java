/*
 * Holds a KeyProvider, a GameStorage and a Ref of Context2 in final fields, set once by the
 * constructor.
 */
package app.deeplink;

import game.Context2;

import app.di.KeyProvider;

import ref.Ref;

public class DeepLinkContext {
    public final KeyProvider app;
    public final GameStorage storage;
    public final Ref<Context2> tracker;

    public DeepLinkContext(KeyProvider keyProvider, GameStorage gameStorage, Ref<Context2> ref) {
        this.app = keyProvider;
        this.storage = gameStorage;
        this.tracker = ref;
    }
}
