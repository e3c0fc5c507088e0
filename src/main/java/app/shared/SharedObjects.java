/*
 * One AssetManager, created when the class loads and shared by every user of DEFAULT.
 */
package app.shared;

import com.badlogic.gdx.assets.AssetManager;

/**
 * Objects shared by the whole process.
 */
public final class SharedObjects {
    public static final AssetManager DEFAULT = new AssetManager();

    private SharedObjects() {
    }
}
