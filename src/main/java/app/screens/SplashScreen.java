/*
 * Splash page showing one logo image scaled to fit, on a background taken from its SplashConfig.
 * The image is loaded once in the constructor, and each world resize clears the table and re-adds
 * the same image with the new width as its preferred width.
 */
package app.screens;

import geom.Bounds;
import images.ImageUtils;
import logging.ClassBinding;
import logging.Injector;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

@AutoFactory
public class SplashScreen extends Screen {
    public final ClassBinding gameRef;
    public final Image logoImage;
    public final SplashConfig splashState;

    public SplashScreen(@Provided Injector injector, @Provided AssetManager manager, Bounds bounds, SplashConfig splashState) {
        // The binding for this class is passed to ImageUtils.loadDrawable together with the asset
        // manager and the configured image path.
        gameRef = injector.bind(SplashScreen.class);
        this.splashState = splashState;
        logoImage = new Image(ImageUtils.loadDrawable(gameRef, manager, splashState.imagePath), Scaling.fit);
        setBackground(ImageUtils.backgroundDrawable(splashState.background));
        validate();
        // Clearing first keeps the page to a single cell, since each Table add appends a new cell.
        clearChildren();
        add(logoImage).prefWidth(bounds.width);
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public void onWorldSizeChanged(Bounds bounds) {
        validate();
        clearChildren();
        add(logoImage).prefWidth(bounds.width);
    }

    @Override
    public void onShow() {
    }

    @Override
    public String getTitle3() {
        return "Splash";
    }
}
