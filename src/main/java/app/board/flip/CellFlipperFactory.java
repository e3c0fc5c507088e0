/*
 * Builds a new CellFlipper on each get() call, taking the settings source, board geometry and flip
 * flag from their providers at that moment, so each flipper holds the values current when it was
 * built. Because the Provider type is raw, get() returns Object and callers must cast the result
 * to CellFlipper.
 */
package app.board.flip;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;
import app.session.BoardGeometry;
import sources.SettingsSource;

final public class CellFlipperFactory implements Provider {
    final public Provider<SettingsSource> sessionProvider;

    final public Provider<BoardGeometry<Cell, Dimension>> geometryProvider;

    final public Provider<CellFlipper.FlipFlag> flipProvider;

    public CellFlipperFactory(Provider<SettingsSource> sessionProvider,
                              Provider<BoardGeometry<Cell, Dimension>> geometryProvider,
                              Provider<CellFlipper.FlipFlag> flipProvider) {
        this.sessionProvider = sessionProvider;
        this.geometryProvider = geometryProvider;
        this.flipProvider = flipProvider;
    }

    @Override
    public Object get() {
        // The providers are called in the same order as the constructor arguments.
        final SettingsSource session = sessionProvider.get();
        final BoardGeometry<Cell, Dimension> geometry = geometryProvider.get();
        final CellFlipper.FlipFlag flip = flipProvider.get();
        return new CellFlipper(session, geometry, flip);
    }
}
