/*
 * Image for one piece type. Its texture is loaded under the name the context's labeler gives the
 * tile. It is turned 180 degrees when the context's predicate accepts the tile. ImageContext
 * groups the asset manager, the logger source, the labeler and the predicate that every image
 * built from it reads.
 */
package ui.board;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import assets.AssetLoader;
import logging.ClassBinding;
import logging.Injector;
import pieces.PieceType;

public final class RotatingImage<TYPE extends PieceType> extends Image {

    public final ImageContext<TYPE> context;
    public final ClassBinding logger;

    public TYPE tile;

    public RotatingImage(ImageContext<TYPE> context, TYPE tile) {
        // super must run first, so the texture is fetched through the context argument before any
        // field is assigned.
        super(AssetLoader.loadAsset(
            context.loggerFactory.forClass(RotatingImage.class),
            context.assets,
            context.labeler.label(tile),
            Texture.class,
            true));
        this.context = context;
        this.logger = context.loggerFactory.forClass(RotatingImage.class);
        this.tile = tile;

        updateRotation();
    }

    /**
     * Uses the current tile; after tile is reassigned, this must be called again to update the
     * rotation, while the texture stays the one loaded in the constructor.
     */
    public final void updateRotation() {
        if (context.predicate.test(tile)) {
            setRotation(180);
        } else {
            setRotation(0);
        }
    }

    public static class ImageContext<TYPE extends PieceType> {
        public final AssetManager assets;
        public final Injector loggerFactory;
        public final LabelSource<TYPE> labeler;
        public final TilePredicate<TYPE> predicate;

        public ImageContext(LabelSource<TYPE> labeler,
                            AssetManager assets,
                            Injector loggerFactory,
                            TilePredicate<TYPE> predicate) {
            this.labeler = labeler;
            this.assets = assets;
            this.loggerFactory = loggerFactory;
            this.predicate = predicate;
        }
    }
}
