/*
 * Immutable pair: a flag for whether ads run and an int banner state, both fixed at construction.
 */
package app.modules;

/**
 * Ad settings of the build: whether ads run, and the banner state whose default turns banners on.
 */
public final class AdConfig {
    public final boolean enabled;
    public final int bannerState;

    public AdConfig(boolean enabled, int bannerState) {
        this.enabled = enabled;
        this.bannerState = bannerState;
    }
}
