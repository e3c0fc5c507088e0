/*
 * Hands out small Landazo-specific values chosen by switchId. Each get() creates a new object,
 * except for the GameType constant, and every branch requires a non-null module first.
 */
package app.landazo;

import app.adconfig.GameType;
import app.board2.NullMoveSource;
import javax.inject.Provider;
import app.game.input.ToggleState;
import app.screens.SizeLimits;

import java.util.Objects;

/**
 * Builds small fixed values selected by switchId. Every id above 3 returns the ToggleState from
 * the default branch.
 */
public final class ServiceProvider implements Provider {
    public final int switchId;
    public final LandazoAppModule module;
    
    public ServiceProvider(final LandazoAppModule module, final int switchId) {
        this.switchId = switchId;
        this.module = module;
    }
    
    @Override
    public Object get() {
        switch (switchId) {
            case 0: {
                Objects.requireNonNull(module);
                GameType gameType = GameType.LANDAZO;
                // GameType.LANDAZO is a constant, so this check can only fail if the constant
                // itself is null, and the binding forbids that.
                Objects.requireNonNull(gameType, "Cannot return null from a non-@Nullable @Provides method");
                return gameType;
            }
                
            case 1:
                Objects.requireNonNull(module);
                return new SizeLimits(0);
                
            case 2:
                Objects.requireNonNull(module);
                // The settings holder receives this provider's module itself, so it works with the
                // same module instance that was just checked.
                return new LandazoSettingsHolder(module);
                
            case 3:
                Objects.requireNonNull(module);
                // A new NullMoveSource is created on each call, so no two callers share one.
                return new NullMoveSource<>();
                
            default:
                Objects.requireNonNull(module);
                return new ToggleState(true, 1, false);
        }
    }
}
