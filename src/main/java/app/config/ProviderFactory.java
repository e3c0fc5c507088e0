/*
 * One Provider class that builds seven kinds of objects, chosen by the selector, each from a
 * single source provider. Every get() call constructs a new object and calls source.get() again.
 * Selector 4 is the exception: it hands the source provider itself to WhoseFactoryImpl instead of
 * its value.
 */
package app.config;

import com.rensalix.serializable.tile.Dimension;

import app.event.EventDispatcher;

import app.landazo.LandazoGame;
import app.landazo.LandazoMoveDecoder;
import app.landazo.LandazoMoveFactory;
import game.WhoseFactoryImpl;

import app.rules.GameContext;
import app.rules.MoveApplier;

import logging.Injector;

import app.screens.AvatarMenuProviders;
import app.screens.LevelRegistry;

import mellevo.ErrorForwarder;

public final class ProviderFactory
        implements javax.inject.Provider {
    public final int selector;
    public final javax.inject.Provider sourceprovider;

    public ProviderFactory(javax.inject.Provider provider, int index) {
        this.selector = index;
        this.sourceprovider = provider;
    }

    @Override
    public Object get() {
        // Example: selector 3 casts the source's value to Dimension and wraps it in a
        // LandazoMoveDecoder. Any selector above 5 or below 0 takes the LevelRegistry branch, and
        // a source value of the wrong type fails with ClassCastException.
        switch (this.selector) {
            case 0: {
                Injector injector = (Injector)this.sourceprovider.get();
                return new RemoteConfigImpl(injector);
            }
            case 1: {
                return new ErrorForwarder((EventDispatcher)this.sourceprovider.get());
            }
            case 2: {
                return new LandazoMoveFactory((LandazoGame)this.sourceprovider.get());
            }
            case 3: {
                return new LandazoMoveDecoder((Dimension)this.sourceprovider.get());
            }
            case 4: {
                return new WhoseFactoryImpl(this.sourceprovider);
            }
            case 5: {
                GameContext gameContext = (GameContext)this.sourceprovider.get();
                return new MoveApplier<>(gameContext);
            }
            default: {
                return new LevelRegistry((AvatarMenuProviders)this.sourceprovider.get());
            }
        }
    }
}
