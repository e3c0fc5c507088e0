/*
 * Narrows the board view to concrete hooks: setting the style, laying out again and changing the
 * size each forward to one abstract method that a subclass implements.
 */
package board;

import com.rensalix.serializable.tile.DimensionType;

/**
 * Base of the board actor: the layout hooks that the board view's style, size and relayout calls
 * come down to.
 */
public abstract class BoardBase extends BoardView {

    public abstract float getLabelX();

    public abstract void applyTextureName(String name);

    public abstract void applyDimension(DimensionType dimension);

    public abstract float getShadowSize();

    public abstract float getSpacing();

    public abstract void refresh();

    @Override
    public void setStyle(String textureName) {
        applyTextureName(textureName);
    }

    @Override
    public void relayout() {
        refresh();
    }

    @Override
    public void setDimensionType(DimensionType dimension) {
        applyDimension(dimension);
    }

    /**
     * Returns BoardBase instead of a plain view, so callers of the factory get the hooks without
     * casting.
     */
    public interface Factory extends BoardView.BoardFactory {

        @Override
        BoardBase create(DimensionType dimension);
    }
}
