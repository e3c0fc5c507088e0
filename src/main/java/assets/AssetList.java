/*
 * Stores the given list as an Iterable without copying it, so holders of this object can only
 * iterate it.
 */
package assets;

import java.util.List;

/**
 * The asset files that the launcher copies into private storage at start.
 */
public final class AssetList {
    public final Iterable<String> files;

    public AssetList(List<String> files) {
        this.files = files;
    }
}
