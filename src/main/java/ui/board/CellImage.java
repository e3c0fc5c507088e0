/*
 * Shows one texture, loaded by name from the asset manager, over a board coordinate in a HUD
 * group. showAt records the coordinate and builds the image on first use; a null coordinate only
 * hides it. updatePosition then places the image from the board's layout size and the coordinate's
 * position. clear removes the image from its group so the next showAt builds a fresh one.
 */
package ui.board;

import androidx.lifecycle.n_2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Coordinate;

import logging.ClassBinding;
import logging.Injector;
import board.Board;
import layout.Point;
import assets.AssetLoader;
import board.BoardView;

public final class CellImage<COORD extends Coordinate> {

    public final ClassBinding logger;
    public final AssetManager assets;

    /**
     * Asset name of the texture; it is read only when the image is first created.
     */
    public String text;
    public final float scale;
    /**
     * Applied once, as an alpha action, when the image is built; setting it later does not change
     * an image that already exists.
     */
    public Float alpha;

    public Image image;
    public COORD coordinate;

    public CellImage(Injector injector,
                     AssetManager assets,
                     String text,
                     float scale) {
        this.logger = injector.forClass(CellImage.class);
        this.assets = assets;
        this.text = text;
        this.scale = scale;
    }

    /**
     * Also drops the coordinate, so updatePosition does nothing until showAt runs again; with no
     * image, the coordinate is left as is.
     */
    public void clear() {
        if (image != null) {
            image.remove();
            image = null;
            coordinate = null;
        }
    }

    /**
     * Does nothing unless an image exists and a coordinate is set; the board is cast to Board for
     * both its layout size and the coordinate's position.
     */
    public void updatePosition(BoardView<?, COORD, ?> board) {
        if (image != null && coordinate != null) {
            n_2.A(image, ((Board) board).getLayoutSize());
            Point point = ((Board) board).getPosition(coordinate);
            n_2.z(image, point.x, point.y);
        }
    }

    public void showAt(Group hud, COORD coordinate) {
        this.coordinate = coordinate;
        // A null coordinate hides the image but keeps it in its group, and because the stored
        // coordinate is now null, updatePosition skips it.
        if (coordinate == null) {
            if (image != null) {
                image.setVisible(false);
            }
            return;
        }

        // The texture is loaded and the actor added to hud only once; later calls reuse it even
        // when a different hud is passed, and scale is fixed at this point.
        if (image == null) {
            Texture texture = AssetLoader.getAsset(logger, assets, text, Texture.class);
            image = new Image(texture);
            image.setScale(scale);
            // Untouchable like the pieces, so the cell under it can still take the keys' focus.
            image.setTouchable(Touchable.disabled);
            if (alpha != null) {
                image.addAction(Actions.alpha(alpha));
            }
            hud.addActor(image);
        }

        // Restores visibility after an earlier null call; showAt never moves the image, so placing
        // it is left to updatePosition.
        image.setVisible(true);
    }
}
