/*
 * Builds a RotatingImage.ImageContext for Landazo pieces from four collaborators, taking each from
 * its provider on every get(), so each call makes a new context. The module is only checked for
 * null.
 */
package app.landazo;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.landazo.models.LandazoPieceType;

import java.util.Objects;

import ui.board.RotatingImage;
import ui.board.TilePredicate;
import logging.Injector;
import javax.inject.Provider;

public final class AssetLoaderProvider
implements Provider {
    public final LandazoAppModule module;
    public final Provider<AssetManager> assetManager;
    public final Provider<Injector> rulesProvider;
    public final Provider<TilePredicate<LandazoPieceType>> cacheProvider;
    public final Provider<PieceImageNamer> prefsProvider;
    
    public AssetLoaderProvider(
        final LandazoAppModule module,
        final Provider<AssetManager> assetManager,
        final Provider<Injector> rulesProvider,
        final Provider<TilePredicate<LandazoPieceType>> cacheProvider,
        final Provider<PieceImageNamer> prefsProvider
    ) {
        this.module = module;
        this.assetManager = assetManager;
        this.rulesProvider = rulesProvider;
        this.cacheProvider = cacheProvider;
        this.prefsProvider = prefsProvider;
    }
    
    @Override
    public Object get() {
        // All four providers run before the module check, so their side effects happen even when
        // the module is null. The context takes the namer first and the manager second, which is
        // not the order of the fields.
        AssetManager manager = assetManager.get();
        Injector injector = rulesProvider.get();
        TilePredicate<LandazoPieceType> predicate = cacheProvider.get();
        PieceImageNamer namer = prefsProvider.get();
        Objects.requireNonNull(module);
        return new RotatingImage.ImageContext<>(namer, manager, injector, predicate);
    }
}
