/*
 * Builds an image file name for a piece. It takes the piece's toString, converts it from
 * UPPER_UNDERSCORE to UPPER_CAMEL with NameCase, then appends the stored labels suffix and ".png".
 */
package app.landazo;

import com.rensalix.serializable.landazo.models.LandazoPieceType;

import java.util.Objects;

import app.text.NameCase;
import ui.board.LabelSource;

public final class PieceImageNamer implements LabelSource<LandazoPieceType> {
    /**
     * This suffix starts empty, so names end in just ".png" until accept replaces it.
     */
    public String labels = "";


    @Override
    public void accept(String labels) {
        this.labels = labels;
    }

    @Override
    public String label(LandazoPieceType piece) {
        NameCase from = NameCase.UPPER_UNDERSCORE;
        NameCase to = NameCase.UPPER_CAMEL;
        String name = piece.toString();
        Objects.requireNonNull(from);
        Objects.requireNonNull(to);
        Objects.requireNonNull(name);
        return new StringBuilder().append(to != from ? from.convert(to, name) : name)
                .append(labels).append(".png").toString();

    }
}
