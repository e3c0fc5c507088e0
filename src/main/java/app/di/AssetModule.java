/*
 * Supplies one of two asset-related objects, chosen by kind. Kind 0 builds a new AssetManager on
 * every get(), and any other kind returns the shared SharedObjects.DEFAULT instance. The AppModule
 * is only null-checked before either result.
 */
package app.di;

import com.badlogic.gdx.assets.AssetManager;

import java.util.Objects;

import javax.inject.Provider;
import app.shared.SharedObjects;

public final class AssetModule implements Provider {
    public final int kind;
    public final AppModule module;

    public AssetModule(AppModule appModule, int k) {
        this.kind = k;
        this.module = appModule;
    }

    @Override
    public Object get() {
        Object assetManager;
        switch (this.kind) {
            case 0:
                Objects.requireNonNull(this.module);
                assetManager = new AssetManager();
                return assetManager;
            default:
                Objects.requireNonNull(this.module);
                assetManager = SharedObjects.DEFAULT;
                return assetManager;
        }
    }
}
