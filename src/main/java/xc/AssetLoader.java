/*
 * Pairs an Injector with an AssetManager, both fixed at construction; the class has no behaviour
 * of its own.
 */
package xc;

import com.badlogic.gdx.assets.AssetManager;

import logging.Injector;

/**
 * The asset loading binding of the graph over the asset manager; nothing reads its members.
 */
public final class AssetLoader {
    public final Injector injector;
    public final AssetManager assets;

    public AssetLoader(Injector injector, AssetManager assets) {
        this.injector = injector;
        this.assets = assets;
    }
}
