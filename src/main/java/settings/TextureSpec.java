/*
 * Holds one board's texture choices. The constructor copies its five arguments into public final
 * fields and does nothing else, so the references never change afterwards. cellValues keeps the
 * caller's own CellValues object, not a copy.
 */
package settings;

import board.CellValues;

/**
 * The board's textures: the base image (or, without one, dimmed cell tiles), an optional front
 * frame, whether names carry a "rowsxcolumns" prefix, and the frame value of each cell.
 */
public final class TextureSpec {

    public final String textureName;

    public final String frameTextureName;

    public final boolean dimmed;

    public final boolean prefixWithDimension;

    public final CellValues cellValues;

    public TextureSpec(String textureName, String frameTextureName, boolean dimmed,
                       boolean prefixWithDimension, CellValues cellValues) {
        this.textureName = textureName;
        this.frameTextureName = frameTextureName;
        this.dimmed = dimmed;
        this.prefixWithDimension = prefixWithDimension;
        this.cellValues = cellValues;
    }
}
