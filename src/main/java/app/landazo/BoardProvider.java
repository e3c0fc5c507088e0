/*
 * Serves five board-related bindings from one class, and the switchId fixed at construction
 * decides which one each get() returns. Ids 0 and 2 build a new object on every call, ids 1 and 3
 * return a constant or a factory value, and every other id returns the shared LandazoAppSpec.
 */
package app.landazo;

import app.adconfig.GameApp;
import board.BoardPalette;
import com.rensalix.serializable.tile.Dimension;
import javax.inject.Provider;
import palette.Palettes;

import java.util.Objects;

public final class BoardProvider implements Provider {
    public final int switchId;
    public final LandazoAppModule module;
    
    public BoardProvider(final LandazoAppModule module, final int switchId) {
        this.switchId = switchId;
        this.module = module;
    }
    
    @Override
    public Object get() {
        // Each branch checks the module for null before it builds anything, so a null module fails
        // with NullPointerException for every id.
        switch (switchId) {
            case 0:
                Objects.requireNonNull(module);
                return new LandazoAiDifficultyConfig(module);
                
            case 1: {
                Objects.requireNonNull(module);
                GameApp gameApp = GameApp.LANDAZO;
                // The check with a message turns a null constant into an immediate
                // NullPointerException, because this binding is not marked nullable.
                Objects.requireNonNull(gameApp, "Cannot return null from a non-@Nullable @Provides method");
                return gameApp;
            }
                
            case 2:
                Objects.requireNonNull(module);
                return new BoardPalette(Palettes.BOARD);
                
            case 3: {
                Objects.requireNonNull(module);
                // Landazo is played on 8 rows by 8 columns, and LandazoMoveDecoder relies on this
                // column count.
                Dimension dimension = Dimension.of(8, 8);
                Objects.requireNonNull(dimension, "Cannot return null from a non-@Nullable @Provides method");
                return dimension;
            }
                
            // Every id outside 0 to 3, such as 4 or -1, lands here.
            default:
                Objects.requireNonNull(module);
                return LandazoAppSpec.INSTANCE;
        }
    }
}
