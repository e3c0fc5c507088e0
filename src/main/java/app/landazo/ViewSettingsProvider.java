package app.landazo;

import java.util.Objects;

import javax.inject.Provider;
import app.board.flip.CellFlipper;

/**
 * Returns a new board flip flag set to true on every call. The module is only checked for null.
 */
public final class ViewSettingsProvider implements Provider {
    public final LandazoAppModule module;
    
    public ViewSettingsProvider(final LandazoAppModule module) {
        this.module = module;
    }
    
    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new CellFlipper.FlipFlag(true);
    }
}
