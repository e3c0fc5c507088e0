/*
 * Opens the board editor from the menu, picks pieces from its palette by screen position and
 * places them by cell. It then reads the editor model to check both placed kings, and that
 * choosing the same piece again on an occupied cell empties that cell.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.editor.EditorModel;

import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.tile.Cell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BoardEditorTest {

    @Test
    public void thePalettePlacesAndClearsPieces() throws Exception {
        Phone phone = new Phone();
        phone.start();
        phone.run("wait 4");
        phone.run("tap menu");
        phone.run("tap New Game");
        phone.run("tap Board Editor");
        phone.run("wait 1");
        phone.run("tap 594 340"); // the white king of the palette
        // The command takes the column first, so this places a piece at row 0, column 4, which is
        // read back below as Cell.of(0, 4).
        phone.run("cell 4 0");
        phone.run("tap 594 1753"); // the black king
        phone.run("cell 3 7");
        phone.run("tap 162 340"); // the white rook
        phone.run("cell 0 0");
        phone.run("cell 0 0"); // the same piece again clears the cell

        // The editor's state hangs off the preview view of the current board screen.
        EditorModel editor = LauncherTestSupport.screen().previewView.state;
        assertEquals(Integer.valueOf(LandazoPieceType.WHITE_KING.getId()), editor.board.getPiece(Cell.of(0, 4)));
        assertEquals(Integer.valueOf(LandazoPieceType.BLACK_KING.getId()), editor.board.getPiece(Cell.of(7, 3)));
        assertFalse(editor.board.hasPiece(Cell.of(0, 0)));
    }
}
