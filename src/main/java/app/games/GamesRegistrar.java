/*
 * Implements GamesModule with no members and only binds its own class with the injector when
 * built.
 */
package app.games;

import app.gamedata.GamesModule;
import logging.Injector;
import ref.Ref;

public final class GamesRegistrar implements GamesModule {
    public GamesRegistrar(Injector injector, Ref<Object> provider) {

        injector.bind(GamesRegistrar.class);
    }
}
