/*
 * Changes the piece type shown by an existing image on the board's cell layer.
 */
package board;

import assets.AssetLoader;
import com.badlogic.gdx.graphics.Texture;
import images.ImageUtils;
import pieces.PieceType;
import ui.board.RotatingImage;

/**
 * Gives a piece a new type: its image takes the type's texture and turn.
 */
public final class PieceTypeStep implements Runnable {

    public final Board<?> board;

    public final int pieceId;

    public final PieceType type;

    public final int kind;

    public PieceTypeStep(Board<?> board, int pieceId, PieceType type, int kind) {
        this.board = board;
        this.pieceId = pieceId;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void run() {
        final RotatingImage image = board.cellLayer.images.get(pieceId);
        // A piece with no image is skipped without error.
        if (image == null) {
            return;
        }
        // The order is fixed: the type is stored on the image first, then the texture is loaded
        // from the path the context's labeler gives for that type, and the rotation is updated
        // last.
        image.tile = type;
        final RotatingImage.ImageContext context = image.context;
        ImageUtils.setTexture(image, AssetLoader.loadAsset(
            image.logger, context.assets, context.labeler.label(type), Texture.class, true));
        image.updateRotation();
    }
}
