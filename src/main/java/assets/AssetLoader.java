/*
 * Loads assets synchronously through the caller's AssetManager: an asset that is not yet loaded is
 * queued and then waited for, and a loaded one is fetched straight away. Every public entry point
 * ends in the five-argument load, and the named variants only pass their arguments on. get first
 * asks a FileHandleResolver whether the file exists. Only GdxRuntimeException turns into null.
 */
package assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;

import logging.ClassBinding;

/**
 * Loads one asset through the caller's AssetManager at once, or hands on the one it already
 * holds. A file that can't be loaded is logged and gives null.
 */
public final class AssetLoader {

    private AssetLoader() {
    }

    public static <T> T load(ClassBinding log, AssetManager manager, String file, Class<T> type) {
        // Sets smooth to false, so textures keep whatever filter they already have.
        return load(log, manager, file, type, false);
    }

    /**
     * With smooth set, a texture is drawn with linear filtering when it is scaled.
     */
    public static <T> T load(ClassBinding log, AssetManager manager, String file, Class<T> type, boolean smooth) {
        T asset;
        try {
            // isLoaded is checked together with the type, so the same file loaded under another
            // type counts as not loaded.
            if (!manager.isLoaded(file, type)) {
                // A null log is allowed; get passes null, so its loads stay silent.
                if (log != null) {
                    log.debug("Loading %s", file);
                }
                manager.load(file, type);
                // finishLoadingAsset blocks until this one file is loaded, so the get below finds
                // it; without it, get would throw because the asset would only be queued.
                manager.finishLoadingAsset(file);
            }
            asset = manager.get(file, type);
        } catch (GdxRuntimeException e) {
            // Only GdxRuntimeException reaches here; any other exception goes on to the caller.
            if (log != null) {
                log.error("Can't load %s: %s", file, e.getMessage());
            }
            return null;
        }
        // The filter is set only after a successful load and only on a Texture, so other types
        // ignore smooth; it is set again on every call, even for a texture loaded earlier.
        if (smooth && asset instanceof Texture) {
            ((Texture) asset).setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
        return asset;
    }

    public static <T> T loadOrNull(ClassBinding log, AssetManager manager, String file, Class<T> type, boolean smooth) {
        return load(log, manager, file, type, smooth);
    }

    public static <T> T loadCached(ClassBinding log, AssetManager manager, String file, Class<T> type, boolean smooth) {
        return load(log, manager, file, type, smooth);
    }

    public static <T> T loadTexture(ClassBinding log, AssetManager manager, String file, Class<T> type, boolean smooth) {
        return load(log, manager, file, type, smooth);
    }

    public static <T> T loadAsset(ClassBinding log, AssetManager manager, String file, Class<T> type, boolean smooth) {
        return load(log, manager, file, type, smooth);
    }

    public static <T> T loadShared(ClassBinding log, AssetManager manager, String file, Class<T> type, boolean smooth) {
        return load(log, manager, file, type, smooth);
    }

    public static <T> T getTexture(ClassBinding log, AssetManager manager, String file, Class<T> type) {
        return load(log, manager, file, type);
    }

    public static <T> T getAsset(ClassBinding log, AssetManager manager, String file, Class<T> type) {
        return load(log, manager, file, type);
    }

    /**
     * As load, for a file that the resolver finds; null when it finds none.
     */
    public static <T> T get(AssetManager manager, FileHandleResolver resolver, String file, Class<T> type) {
        // A file that is already loaded skips the resolver check; otherwise, a file the resolver
        // cannot find returns null before any load is attempted.
        if (!manager.isLoaded(file, type) && !resolver.resolve(file).exists()) {
            return null;
        }
        // With a null logger, a failure here gives null without being logged.
        return load(null, manager, file, type);
    }
}
