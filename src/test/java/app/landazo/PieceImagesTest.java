/*
 * Checks that PieceImageNamer gives every piece type, in every piece set it accepts, the name of
 * an image file that exists under src/main/assets.
 */
package app.landazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rensalix.serializable.landazo.models.LandazoPieceType;

import java.io.File;

import org.junit.Test;

public class PieceImagesTest {

    @Test
    public void everyPieceOfEverySetNamesAnImageThatIsThere() {
        PieceImageNamer namer = new PieceImageNamer();
        // No set has been accepted yet, so this label is the plain one with no set suffix.
        assertEquals("WhitePromotedPawn.png", namer.label(LandazoPieceType.WHITE_PROMOTED_PAWN));
        for (String suffix : new String[] {"_ada", "_cambodian", "", "3D", "_staunty"}) {
            // accept switches the namer to this set, so every label in the inner loop carries its
            // suffix.
            namer.accept(suffix);
            for (LandazoPieceType type : LandazoPieceType.values()) {
                String name = namer.label(type);
                assertTrue(name, new File("src/main/assets", name).isFile());
            }
        }
    }
}
