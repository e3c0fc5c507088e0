/*
 * Wraps one upstream Provider and, for the branch chosen by switchId, returns its value cast to
 * the expected type, with null rejected. Every branch follows the same sequence: fetch from the
 * upstream provider, require a non-null module, then require a non-null result. The upstream get()
 * therefore runs even when the module is missing. The value is returned as it is, since this class
 * builds nothing itself.
 */
package app.landazo;

import ai.DefaultDifficultyValue;
import javax.inject.Provider;
import pieceview.VisibleState;
import landazo.search.LandazoMoveScorer;
import storage.DataStore;

import java.util.Objects;

public final class NullCheckedProvider implements Provider {
    /**
     * Fixed at construction. Ids 0 to 6 each select a type, and any other id behaves like id 3.
     */
    public final int switchId;
    public final LandazoAppModule module;
    /**
     * A raw Provider, so the cast in each branch is the only type check. A value of the wrong type
     * fails with ClassCastException on get(), not at construction.
     */
    public final Provider provider;
    
    public NullCheckedProvider(final LandazoAppModule module, Provider provider, final int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public Object get() {
        switch (switchId) {
            case 0: {
                // A null result passes the cast, so the explicit check below is what turns a
                // missing resolver into a NullPointerException carrying the binding message.
                LandazoSideResolver resolver = (LandazoSideResolver) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(resolver, "Cannot return null from a non-@Nullable @Provides method");
                return resolver;
            }
                
            case 1: {
                DefaultDifficultyValue difficultyValue = (DefaultDifficultyValue) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(difficultyValue, "Cannot return null from a non-@Nullable @Provides method");
                return difficultyValue;
            }
                
            case 2: {
                DataStore dataStore = (DataStore) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
                return dataStore;
            }
                
            case 3: {
                LandazoGameState gameState = (LandazoGameState) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(gameState, "Cannot return null from a non-@Nullable @Provides method");
                return gameState;
            }
                
            case 4: {
                LandazoMoveScorer moveScorer = (LandazoMoveScorer) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(moveScorer, "Cannot return null from a non-@Nullable @Provides method");
                return moveScorer;
            }
                
            case 5: {
                LandazoGameController controller = (LandazoGameController) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
                return controller;
            }
                
            case 6: {
                VisibleState visibleState = (VisibleState) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(visibleState, "Cannot return null from a non-@Nullable @Provides method");
                return visibleState;
            }
                
            // Identical to case 3, so an unknown switchId silently yields a LandazoGameState
            // instead of failing.
            default: {
                LandazoGameState gameState = (LandazoGameState) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(gameState, "Cannot return null from a non-@Nullable @Provides method");
                return gameState;
            }
        }
    }
}
