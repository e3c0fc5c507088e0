/*
 * Wraps textures in TextureRegionDrawables. The texture is either given, loaded through
 * AssetLoader, or a shared one-pixel white texture tinted to a color. Several public methods are
 * other names that pass straight to loadDrawable or solid.
 */
package images;

import assets.AssetLoader;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import logging.ClassBinding;

/**
 * Builds drawables from textures, asset files and plain colors.
 */
public final class ImageUtils {
    /**
     * Created on the first call to solid and then shared by every solid drawable. Making it needs
     * the GL context, so solid must run on the render thread.
     */
    private static Texture white;

    private ImageUtils() {
    }

    public static void setTexture(Image image, Texture texture) {
        image.setDrawable(toDrawable(texture));
    }

    public static Drawable toDrawable(Texture texture) {
        return new TextureRegionDrawable(new TextureRegion(texture));
    }

    /**
     * A drawable that fills its area with one color.
     */
    public static Drawable solid(Color color) {
        if (white == null) {
            // A single white pixel stretches to any size, and tinting it gives any color.
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            white = new Texture(pixmap);
            // The texture already holds the pixel, so the pixmap is no longer needed.
            pixmap.dispose();
        }
        // tint returns a new drawable that carries the color, so the shared white texture is never
        // recolored.
        return new TextureRegionDrawable(new TextureRegion(white)).tint(color);
    }

    public static Drawable backgroundDrawable(Color color) {
        return solid(color);
    }

    /**
     * The texture file as a drawable, loaded through the manager.
     */
    public static Drawable loadDrawable(ClassBinding log, AssetManager manager, String file) {
        return toDrawable(AssetLoader.load(log, manager, file, Texture.class));
    }

    public static Drawable createDrawable(ClassBinding log, AssetManager manager, String file) {
        return loadDrawable(log, manager, file);
    }

    public static Drawable fromAssets(ClassBinding log, AssetManager manager, String file) {
        return loadDrawable(log, manager, file);
    }
}
