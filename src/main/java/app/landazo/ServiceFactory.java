/*
 * Wraps one upstream Provider and returns its value for the branch chosen by switchId, cast to the
 * expected type and checked for null. The default branch is the exception and builds an
 * IndexHolder instead. In the checked branches the upstream get() runs first, then the module
 * check, then the result check. A value of the wrong type fails with ClassCastException, and a
 * null value fails with NullPointerException carrying the binding message.
 */
package app.landazo;

import app.rules.PermissiveCellFilter;
import app.board2.DifficultyDescriber;
import javax.inject.Provider;
import persistence.Listener;
import platform.PromoSharer;
import app.screens.IndexHolder;
import landazo.search.LandazoMoveGenerator;
import device.Platform;

import java.util.Objects;

public final class ServiceFactory implements Provider {
    public final int switchId;
    public final LandazoAppModule module;
    /**
     * A raw type, so each branch's cast is where the type of the upstream value is enforced.
     */
    public final Provider provider;
    
    public ServiceFactory(final LandazoAppModule module, final Provider provider, final int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public Object get() {
        switch (switchId) {
            case 0: {
                // A null sharer passes the cast and is caught only by the check two lines below.
                PromoSharer sharer = (PromoSharer) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(sharer, "Cannot return null from a non-@Nullable @Provides method");
                return sharer;
            }
                
            case 1: {
                Listener listener = (Listener) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
                return listener;
            }
                
            case 2: {
                PermissiveCellFilter filter = (PermissiveCellFilter) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(filter, "Cannot return null from a non-@Nullable @Provides method");
                return filter;
            }
                
            case 3: {
                // The move generator is returned as it is. This wrapper adds the checks but does
                // not build or configure the generator.
                LandazoMoveGenerator generator = (LandazoMoveGenerator) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(generator, "Cannot return null from a non-@Nullable @Provides method");
                return generator;
            }
                
            case 4: {
                DifficultyDescriber describer = (DifficultyDescriber) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(describer, "Cannot return null from a non-@Nullable @Provides method");
                return describer;
            }
                
            // Every id from 5 up, and any negative id, ends here and gets a new IndexHolder(2) on
            // each call.
            default: {
                Platform platform = (Platform) provider.get();
                Objects.requireNonNull(module);
                return new IndexHolder(2);
            }
        }
    }
}
